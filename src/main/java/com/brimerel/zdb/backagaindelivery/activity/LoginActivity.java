/*
 * Signs a delivery user in. onCreate restores the remember-password state from shared preferences
 * and shows the agreement dialog until it has been accepted. onClick either reuses the stored
 * phone and encrypted password, or checks and encrypts what was typed, before calling
 * BackAgainApi.login. The reply reaches callBackString, which caches the user and token through
 * CacheManager, starts the session service, opens MainActivity and, when remembering is on, stores
 * the phone and encrypted password for the next launch. The logining flag is set before a request
 * and cleared in both callbacks, so a second tap sends nothing while a login is pending.
 */
package com.brimerel.zdb.backagaindelivery.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.brimerel.zdb.backagaindelivery.AppConfig;
import com.brimerel.zdb.backagaindelivery.AppContext;
import com.brimerel.zdb.backagaindelivery.BackAgainService;
import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.api.BackAgainApi;
import com.brimerel.zdb.backagaindelivery.api.HttpUrlCallBack;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryMan;
import com.brimerel.zdb.backagaindelivery.bean.Result;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;
import com.brimerel.zdb.backagaindelivery.util.BackAgainUtils;
import com.brimerel.zdb.backagaindelivery.util.SpUtil;
import com.brimerel.zdb.backagaindelivery.util.StringUtils;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView login_btn;
    private EditText phone,password;
    private LinearLayout login_forget;

    private AppContext mAppContext;
    private BackAgainService backAgainService;
    private Context mContext;
    private SharedPreferences sp;
    private ImageView rememberPswImg;
    private AlertDialog agreementPrivacyDialog;
    /**
     * True from the moment a login request is sent until onResponse or onFailure runs; onClick
     * sends no request while it is set.
     */
    private boolean logining = false;

    /**
     * Values prepared for the login request; passwordStr holds the encrypted form, and that same
     * form is what gets stored under rememberPsw.
     */
    private String phoneStr,passwordStr;

    static {
        // Loads the native library behind encryptByPublicKey once, when the class is first loaded,
        // so the native method can be called by any instance.
        System.loadLibrary("native-lib");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackAgainUtils.setWindowStatusBarColor(LoginActivity.this, R.color.status_bar_bg);
        setContentView(R.layout.activity_login);

        mAppContext = (AppContext) getApplication();
        mContext = this;

        findView();

        mAppContext = (AppContext) getApplication();
        mContext = this;

        sp = SpUtil.getSharePerference(LoginActivity.this);
        boolean isRememberPsw = SpUtil.isRememberPsw(sp);
        if(isRememberPsw){
            rememberPswImg.setImageResource(R.drawable.remember2);
            String rememberPhone = SpUtil.getString(sp,"rememberPhone");
            if(isRememberPsw && rememberPhone != null && !"".equals(rememberPhone)){
                phone.setText(rememberPhone);
                phone.setSelection(rememberPhone.length());
                // The asterisks are only a placeholder: on the remembered path onClick sends the
                // stored rememberPsw value and never reads this box.
                password.setText("***************");
                password.setSelection(password.getText().toString().length());
            }
        }else{
            rememberPswImg.setImageResource(R.drawable.remember1);
        }

        // The agreement dialog is shown on every launch until its agree button writes
        // hasShowPrivacy as true.
        sp = SpUtil.getInstance().getSharePerference(LoginActivity.this);
        boolean hasShowPrivacy = SpUtil.hasShowPrivacy(sp);
        if (!hasShowPrivacy) {
            showAgreementPrivacyDialog();
        }

    }

    public void findView(){
        phone = findViewById(R.id.phone);
        password=findViewById(R.id.password);
        login_forget = findViewById(R.id.login_forget);
        login_forget.setOnClickListener(this);
        rememberPswImg = findViewById(R.id.rememberPswImg);
        rememberPswImg.setOnClickListener(this);
        login_btn=findViewById(R.id.login_btn);
        login_btn.setOnClickListener(this);
    }

    /**
     * Returns early when a dialog is already showing, so repeated calls don't stack dialogs.
     * Declining kills the app's own process; agreeing records hasShowPrivacy and dismisses the
     * dialog.
     */
    public void showAgreementPrivacyDialog() {
        if (agreementPrivacyDialog != null && agreementPrivacyDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder agreementPrivacyDialogBuilder = new AlertDialog.Builder(this);
        View agreementPrivacyLayout = LayoutInflater.from(this).inflate(R.layout.agreementprivacydialog, null);
        agreementPrivacyLayout.setFocusable(false);
        TextView agreementprivacy_txt = agreementPrivacyLayout.findViewById(R.id.agreementprivacyTxt);
        TextView agreementBtn = agreementPrivacyLayout.findViewById(R.id.agreeBtn);
        TextView notUseBtn = agreementPrivacyLayout.findViewById(R.id.notUseBtn);

        notUseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Process.killProcess(Process.myPid());
            }
        });
        agreementBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is assigned by show() further down, before the user can tap, so this
                // check normally passes.
                if (agreementPrivacyDialog != null) {
                    SpUtil.setBooleanSharedPerference(sp, "hasShowPrivacy", true);
                    agreementPrivacyDialog.dismiss();
                }
            }
        });

        // The span ranges below are character offsets into this literal with an exclusive end, so
        // any change to the text must move 101–107 and 108–114 to keep the links and colour on the
        // intended words.
        SpannableString spString = new SpannableString("请您务必审慎阅读、充分理解'服务协议'和'隐私政策'各条款,包括但不限于;在您使用客官再来骑手版相关功能时,我们需要收集您的网络信息、设备信息(如:Android ID)等以便为您提供专业服务。您可阅读《服务协议》、《隐私政策》了解详细信息。如果您同意,请点击'同意'开始接受我们的服务。");
        //设置服务协议样式
        spString.setSpan(new URLSpan("https://www.app.example/agreement.html"), 101, 107, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spString.setSpan(new URLSpan("https://www.app.example/privacy1.html"), 108, 114, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spString.setSpan(new ForegroundColorSpan(Color.parseColor("#66CDAA")), 101, 107, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spString.setSpan(new ForegroundColorSpan(Color.parseColor("#66CDAA")), 108, 114, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the URLSpans respond to taps; without it the text would only be
        // coloured.
        agreementprivacy_txt.setMovementMethod(LinkMovementMethod.getInstance());
        agreementprivacy_txt.setText(spString);

        agreementPrivacyDialogBuilder.setView(agreementPrivacyLayout);
        // show() both creates and displays the dialog, so its window attributes can only be read
        // and changed after this call.
        agreementPrivacyDialog = agreementPrivacyDialogBuilder.show();
        agreementPrivacyDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = agreementPrivacyDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Moves the dialog up from the centre by a tenth of the screen height: on a 2000 px tall
        // display, 2000 × 0.5 × -0.2 gives y = -200.
        layoutParams.y = (int) (displayMetrics.heightPixels * 0.5f * -0.2);
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_forget) {
            Intent intent = new Intent(this, ForgetActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.login_btn) {
            // When remembering is on and a phone is stored, the typed fields are skipped and the
            // stored encrypted password is sent unchanged. Otherwise the typed phone must pass the
            // mobile check, the password must be non-empty, and it is encrypted natively.
            String rememberPhone = SpUtil.getString(sp,"rememberPhone");
            String rememberPsw = SpUtil.getString(sp,"rememberPsw");
            boolean isRememberPsw = SpUtil.isRememberPsw(sp);
            if(isRememberPsw && rememberPhone != null && !"".equals(rememberPhone)){
                phoneStr = rememberPhone;
                passwordStr = rememberPsw;
            }else{
                // 验证手机号正则表达式
                boolean isMobile = StringUtils.isMobileNumber(phone.getText().toString());
                if(!isMobile){
                    Toast.makeText(
                            getApplicationContext(),
                            "手机号码有误",
                            Toast.LENGTH_LONG).show();
                    return;
                }

                if ("".equals(password.getText().toString())) {
                    Toast.makeText(
                            getApplicationContext(),
                            "请输入密码",
                            Toast.LENGTH_LONG).show();
                    return;
                }

                try {
                    passwordStr = encryptByPublicKey(password.getText().toString().trim());
                    // Every plus sign in the encrypted text becomes an underscore before the text
                    // is sent or stored.
                    passwordStr = passwordStr.replace("+","_");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if(!logining) {
                logining = true;
                DeliveryMan delivery = new DeliveryMan();
                // The phone is always read from the input box, even on the remembered path, where
                // onCreate filled it with the stored phone.
                delivery.setPHONE(phone.getText().toString().trim());
                delivery.setPASSWORD(passwordStr);
                // The response arrives later through callBackString, not as a return value.
                BackAgainApi.login(delivery,mAppContext.getAppId(),"2",mAppContext,callBackString);
            }
        } else if (v.getId() == R.id.rememberPswImg) {
            // Toggles remembering. Turning it off clears both boxes but leaves the stored phone
            // and password in preferences. Turning it on refills the boxes from a stored phone,
            // with asterisks standing in for the password.
            boolean isRememberPsw = SpUtil.isRememberPsw(sp);
            if(isRememberPsw){
                rememberPswImg.setImageResource(R.drawable.remember1);
                SpUtil.setBooleanSharedPerference(sp,"isRememberPsw",false);
                phone.setText("");
                password.setText("");
            }else{
                rememberPswImg.setImageResource(R.drawable.remember2);
                SpUtil.setBooleanSharedPerference(sp,"isRememberPsw",true);
                String rememberPhone = SpUtil.getString(sp,"rememberPhone");
                if(rememberPhone != null && !"".equals(rememberPhone)){
                    phone.setText(rememberPhone);
                    password.setText("***************");
                }
            }
        }
    }

    public native String encryptByPublicKey(String data);
    HttpUrlCallBack.CallBackString callBackString = new HttpUrlCallBack.CallBackString() {
        @Override
        public void onResponse(String response) {
            logining = false;
            // A null parse result falls through to the generic login_failure toast at the end.
            Result result = JSON.parseObject(response,Result.class);
            if(result != null){
                if(result.isSuccess()){
                    DeliveryMan delivery = JSON.parseObject(result.getObj().toString(),DeliveryMan.class);
                    // A STATE of -1 only shows a toast and skips all caching and navigation, yet
                    // finish() below still closes this screen.
                    if(delivery.getSTATE() == -1){
                        Toast.makeText(LoginActivity.this,"账号已冻结!",Toast.LENGTH_LONG).show();
                    }else {
                        // The user object, and the token taken from result.getMessage(), are
                        // cached under separate keys before the session service is started and
                        // MainActivity is opened.
                        CacheManager.saveObject(LoginActivity.this, delivery, "com.brimerel.zdb.backagaindelivery.current.delivery");
                        CacheManager.saveObject(LoginActivity.this, result.getMessage(), "com.brimerel.zdb_backagaindelivery.current.delivery.token");
                        DeliveryMan savedelivery = (DeliveryMan)CacheManager.readObject(LoginActivity.this,"com.brimerel.zdb.backagaindelivery.current.delivery");
                        Intent intent = new Intent();
                        intent.setAction("com.brimerel.zdb.backagaindelivery.session");
                        intent.setPackage("com.brimerel.zdb.backagaindelivery");
                        startService(intent);
                        CacheManager.saveObject(LoginActivity.this,mAppContext.getAppId(),"com.brimerel.zdb.backagaindelivery.current.client.id");
                        AppConfig.setBooleanSharedPreference(sp,"isFirst",false);

                        Intent mainIntent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(mainIntent);
                        //是否要保存账号密码
                        if(SpUtil.isRememberPsw(sp)){
                            // Stores the encrypted passwordStr rather than the typed text, so the
                            // remembered path in onClick can resend it without encrypting again.
                            SpUtil.setStringSharedPerference(sp, "rememberPhone", delivery.getPHONE());
                            SpUtil.setStringSharedPerference(sp, "rememberPsw", passwordStr);
                        }
                    }
                    finish();
                } else {
                    // A rejected login wipes any remembered phone and password and clears both
                    // boxes; the isRememberPsw setting itself stays on.
                    String rememberPhone = SpUtil.getString(sp,"rememberPhone");
                    if(SpUtil.isRememberPsw(sp) && rememberPhone != null && !"".equals(rememberPhone)){
                        SpUtil.setStringSharedPerference(sp,"rememberPhone","");
                        SpUtil.setStringSharedPerference(sp, "rememberPsw", "");
                        phone.setText("");
                        password.setText("");
                    }
                    // An empty server message is replaced with a default so the toast is never
                    // blank.
                    if("".equals(result.getMessage())){
                        result.setMessage("登录失败");
                    }
                    Toast.makeText(
                            getApplicationContext(),
                            result.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(
                        getApplicationContext(),
                        R.string.login_failure,
                        Toast.LENGTH_LONG).show();
            }

        }

        @Override
        public void onFailure(int code, String msg) {
            // Clearing the flag here as well as in onResponse lets the user retry after a network
            // failure.
            logining = false;
            Toast.makeText(
                    getApplicationContext(),
                    R.string.login_failure,
                    Toast.LENGTH_LONG).show();
        }
    };
}
