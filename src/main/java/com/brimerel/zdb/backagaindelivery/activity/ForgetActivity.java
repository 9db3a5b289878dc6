/*
 * Lets a rider who forgot the password sign in with a phone number and an SMS code, then moves
 * them on to set a new password. One click handler serves all three buttons. It checks the phone
 * number first, then either asks BackAgainApi for a code or submits the code for login. Asking for
 * a code starts a 60-second countdown that keeps the code button locked. The two callbacks parse
 * the server's JSON into Result. A failed code request ends the countdown early. A successful
 * login caches the rider, token and client id, starts the session service and opens
 * UpdatePsw2Activity.
 */
package com.brimerel.zdb.backagaindelivery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.brimerel.zdb.backagaindelivery.AppContext;
import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.api.BackAgainApi;
import com.brimerel.zdb.backagaindelivery.api.HttpUrlCallBack;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryMan;
import com.brimerel.zdb.backagaindelivery.bean.Result;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;
import com.brimerel.zdb.backagaindelivery.util.StatusBarUtils;
import com.brimerel.zdb.backagaindelivery.util.StringUtils;

/**
 * 忘记密码：手机号加短信验证码登录，登录成功后去设置新密码
 */
public class ForgetActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText phone, yzm;
    private Button gainYzm;
    private AppContext mAppContext;
    /**
     * Countdown for the last code request. It is kept in a field so that onDestroy and both
     * code-request failure paths can stop it.
     */
    private CountDownTimer timer;
    /**
     * True while a code login is in flight, so repeated taps on submit send only one request. Both
     * login callbacks clear it.
     */
    private boolean logining = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setWindowStatusBarColor(ForgetActivity.this, R.color.status_bar_bg2);
        setContentView(R.layout.activity_forget);
        // Held for the app id and passed to every API call on this screen.
        mAppContext = (AppContext) getApplication();

        phone = findViewById(R.id.forgetpswOldPsw);
        yzm = findViewById(R.id.forgetpswYzm);
        gainYzm = findViewById(R.id.forgetpswGainYzm);
        gainYzm.setOnClickListener(this);
        findViewById(R.id.forgetpswSubmit).setOnClickListener(this);
        findViewById(R.id.forgetpswBack).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that onTick and onFinish do not keep changing the button after
        // the screen is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The back button is checked before the phone number, so the screen can be left whatever
        // the field holds. Every other button needs a valid mobile number first.
        String phoneStr = phone.getText().toString().trim();
        if (v.getId() == R.id.forgetpswBack) {
            //返回登录页
            finish();
        } else if (!StringUtils.isMobileNumber(phoneStr)) {
            Toast.makeText(getApplicationContext(), "手机号码有误", Toast.LENGTH_LONG).show();
        } else if (v.getId() == R.id.forgetpswGainYzm) {
            // The request goes out before the button is locked. Its answer arrives in yzmCallBack,
            // which can end the countdown below.
            BackAgainApi.gainYzmForForget(phoneStr, "30", "2", mAppContext, yzmCallBack);
            //60秒倒计时，结束前不能再次获取
            gainYzm.setEnabled(false);
            // Runs for 60,000 ms and ticks every 1,000 ms. For example, 59,870 ms left shows 59
            // because of integer division. The button is enabled again only in onFinish.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    gainYzm.setText("剩余" + millisUntilFinished / 1000 + " 秒");
                }

                @Override
                public void onFinish() {
                    gainYzm.setText("获取验证码");
                    gainYzm.setEnabled(true);
                }
            }.start();
        } else if (v.getId() == R.id.forgetpswSubmit) {
            if (StringUtils.isEmpty(yzm.getText().toString().trim())) {
                Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_LONG).show();
            } else if (!logining) {
                logining = true;
                // The install's app id goes with the code, so the server sees the same client id
                // that is cached after login.
                BackAgainApi.yzmLogin(phoneStr, yzm.getText().toString().trim(), mAppContext, mAppContext.getAppId(), "2", loginCallBack);
            }
        }
    }

    private void showMessage(Result result, String defaultMessage) {
        // Uses the server's message when there is one. A null result, a null message or an empty
        // message all fall back to defaultMessage.
        String message = result == null || result.getMessage() == null || "".equals(result.getMessage()) ? defaultMessage : result.getMessage();
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    HttpUrlCallBack.CallBackString yzmCallBack = new HttpUrlCallBack.CallBackString() {
        @Override
        public void onResponse(String response) {
            // A reply that parses to null falls through to the failure branch, just like a Result
            // with success false.
            Result result = JSON.parseObject(response, Result.class);
            if (result != null && result.isSuccess()) {
                showMessage(result, "验证码已发送");
            } else {
                //获取失败时停止倒计时，可以重新获取
                timer.cancel();
                // cancel() alone does not run onFinish. It is called by hand so that the label
                // resets and the button is enabled again at once.
                timer.onFinish();
                showMessage(result, "获取验证码失败");
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            // A transport failure resets the countdown the same way as a refused request.
            timer.cancel();
            timer.onFinish();
            showMessage(null, "获取验证码失败");
        }
    };

    //与登录页相同：缓存骑手和token，启动Session服务，然后去设置新密码
    HttpUrlCallBack.CallBackString loginCallBack = new HttpUrlCallBack.CallBackString() {
        @Override
        public void onResponse(String response) {
            // Cleared before the result is checked, so every outcome allows another attempt.
            logining = false;
            Result result = JSON.parseObject(response, Result.class);
            if (result == null || !result.isSuccess()) {
                showMessage(result, "登录失败");
                return;
            }
            // The rider is in the result's obj; its string form is parsed again as DeliveryMan.
            DeliveryMan delivery = JSON.parseObject(result.getObj().toString(), DeliveryMan.class);
            // A STATE of -1 stops the flow here. Nothing is cached, and the rider stays on this
            // screen.
            if (delivery.getSTATE() == -1) {
                Toast.makeText(ForgetActivity.this, "账号已冻结!", Toast.LENGTH_LONG).show();
                return;
            }
            CacheManager.saveObject(ForgetActivity.this, delivery, "com.brimerel.zdb.backagaindelivery.current.delivery");
            // On a successful login, the result's message field is what gets cached under the
            // token key.
            CacheManager.saveObject(ForgetActivity.this, result.getMessage(), "com.brimerel.zdb_backagaindelivery.current.delivery.token");
            Intent intent = new Intent();
            intent.setAction("com.brimerel.zdb.backagaindelivery.session");
            intent.setPackage("com.brimerel.zdb.backagaindelivery");
            // Starts the session service by its action, limited to this app's own package.
            startService(intent);
            // The app id is cached as the client id alongside the rider and the token.
            CacheManager.saveObject(ForgetActivity.this, mAppContext.getAppId(), "com.brimerel.zdb.backagaindelivery.current.client.id");

            startActivity(new Intent(ForgetActivity.this, UpdatePsw2Activity.class));
            // Finishing means the back button from the new-password screen does not return here.
            finish();
        }

        @Override
        public void onFailure(int code, String msg) {
            logining = false;
            // On a transport failure a fixed string resource is shown instead of any server text.
            Toast.makeText(getApplicationContext(), R.string.login_failure, Toast.LENGTH_LONG).show();
        }
    };
}
