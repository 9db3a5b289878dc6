/*
 * Changes the signed-in user's password through the bound BackAgainService. onCreate reads the
 * cached user, binds the session service and registers a receiver for the service's result
 * broadcasts. Tapping the code button asks the service to send a verification code to the cached
 * phone and starts a once-a-second countdown that timeHandler draws on the button. Submitting
 * validates both password entries and the code, encrypts the new password natively and hands it to
 * the service. The outcome arrives later as a broadcast: success logs out and closes the screen,
 * and failure shows the message and allows another submit.
 */
package com.brimerel.zdb.backagaindelivery.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.brimerel.zdb.backagaindelivery.AppContext;
import com.brimerel.zdb.backagaindelivery.BackAgainService;
import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryMan;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;
import com.brimerel.zdb.backagaindelivery.util.BackAgainUtils;
import com.brimerel.zdb.backagaindelivery.util.StatusBarUtils;
import com.brimerel.zdb.backagaindelivery.util.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class UpdatePsw2Activity extends AppCompatActivity implements View.OnClickListener {
    private EditText newPswEditText,confirmPswEditText,yzmEditText;
    private Button gainYzm;
    private Timer mTimer;

    private AppContext mAppContext;
    private BackAgainService backAgainService;
    private DeliveryMan delivery;

    /**
     * Seconds left on the countdown; 100 marks the idle state, and timeHandler resets it to 100
     * after the count reaches 0.
     */
    private int time = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setWindowStatusBarColor(UpdatePsw2Activity.this, R.color.status_bar_bg2);
        setContentView(R.layout.activity_updatepsw2);

        mAppContext = (AppContext) getApplication();

        // Reads the user object that LoginActivity caches under the same key; its phone is where
        // the code is requested.
        delivery = (DeliveryMan)CacheManager.readObject(UpdatePsw2Activity.this, "com.brimerel.zdb.backagaindelivery.current.delivery");

        Intent intent = new Intent();
        intent.setAction("com.brimerel.zdb.backagaindelivery.session");
        intent.setPackage("com.brimerel.zdb.backagaindelivery");

        // backAgainService is set only once onServiceConnected runs, so code or submit taps made
        // before then reach no service because of the null checks in onClick.
        bindService(intent, connection, Context.BIND_AUTO_CREATE);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.brimerel.zdb.backagainmerchant.gain.yzm.fail");
        filter.addAction("com.brimerel.zdb.backagaindelivery.receive.update.psw.success");
        filter.addAction("com.brimerel.zdb.backagaindelivery.receive.update.psw.fail");
        // RECEIVER_NOT_EXPORTED stops other apps from delivering these actions; the receiver is
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        LinearLayout back = findViewById(R.id.updatepswBack);
        back.setOnClickListener(this);

        newPswEditText = findViewById(R.id.updatepswNewPsw);
        confirmPswEditText = findViewById(R.id.updatepswConfirmPsw);
        yzmEditText = findViewById(R.id.updatepswYzm);
        gainYzm = findViewById(R.id.updatepswGainYzm);
        gainYzm.setOnClickListener(UpdatePsw2Activity.this);

        Button updatepswSubmit = findViewById(R.id.updatepswSubmit);
        updatepswSubmit.setOnClickListener(UpdatePsw2Activity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both the back key and the back button open LoginActivity and close this screen, rather
        // than returning to whatever launched it.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.updatepswBack) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if(view.getId() == R.id.updatepswGainYzm){
            System.out.println("updatepswGainYzm===========================================================1");
            try {
                if(backAgainService != null) {
                    System.out.println("updatepswGainYzm===========================================================2");
                    // A RemoteException shows a toast and returns before the countdown is
                    // scheduled, so the button stays clickable.
                    backAgainService.gainYzm(delivery.getPHONE(),"1", "30",mAppContext.getUserAgent());
                }
            } catch (RemoteException e) {
                Toast.makeText(getApplicationContext(), "获取验证码失败", Toast.LENGTH_LONG).show();
                return;
            }
            // A new Timer is created on each tap; one still running from an earlier tap (the
            // first tick removes the click listener) is cancelled, so one countdown runs at a time.
            if (mTimer != null) mTimer.cancel();
            mTimer = new Timer();
            TimerTask gainYzmTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    timeHandler.sendMessage(msg);
                }
            };
            // The first tick comes after one second, then one each second. Ticks go through
            // timeHandler because the TimerTask runs on the Timer's own thread and must not touch
            // views.
            mTimer.schedule(gainYzmTask, 1000, 1000);
        } else if(view.getId() == R.id.updatepswSubmit){
            // Checks run in a fixed order and the first failure shows its toast: new password
            // present, confirmation present, both equal, length at least 8,
            // BackAgainUtils.containCapitalAndLowercaseAndNumber passes, code present. For
            // example, a matching 7-character entry stops at the length check.
            if(newPswEditText.getText() != null && !StringUtils.isEmpty(newPswEditText.getText().toString())){
                if(confirmPswEditText.getText() != null && !StringUtils.isEmpty(confirmPswEditText.getText().toString())){
                    if(!confirmPswEditText.getText().toString().equals(newPswEditText.getText().toString())){
                        Toast.makeText(getApplicationContext(), "两次输入密码不一致!", Toast.LENGTH_LONG).show();
                    } else if(newPswEditText.getText().toString().length() < 8){
                        Toast.makeText(getApplicationContext(), "密码长度必须大于等于8位!", Toast.LENGTH_LONG).show();
                    } else if(!BackAgainUtils.containCapitalAndLowercaseAndNumber(newPswEditText.getText().toString()) ){
                        Toast.makeText(getApplicationContext(), "密码必须包含大写小写字母和数字", Toast.LENGTH_LONG).show();
                    } else if(yzmEditText.getText() == null || StringUtils.isEmpty(yzmEditText.getText().toString())){
                        Toast.makeText(getApplicationContext(), "请输入验证码!", Toast.LENGTH_LONG).show();
                    } else {
                        try {
                            // isDoing blocks repeat submits until a success or fail broadcast
                            // arrives, or the call throws.
                            if(backAgainService != null && !isDoing) {
                                isDoing = true;
                                // Only the new password is encrypted; the code is sent as typed.
                                String newPassword = encryptByPublicKey(newPswEditText.getText().toString().trim());
                                backAgainService.updatePassword2(newPassword, yzmEditText.getText().toString());
                            }
                        } catch (RemoteException e) {
                            isDoing = false;
                        } catch(Exception e){
                            isDoing = false;
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "请输入确认密码!", Toast.LENGTH_LONG).show();
                }
            } else{
                Toast.makeText(getApplicationContext(), "请输入新密码!", Toast.LENGTH_LONG).show();
            }
        }
    }

    boolean isDoing = false;
    public native String encryptByPublicKey(String data);

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface wraps the binder so that gainYzm and updatePassword2 are called through
            // the service interface.
            backAgainService = BackAgainService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            backAgainService = null;
        }
    };

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String message = intent.getStringExtra("message");

            // Each action's message extra is shown as is; only the success action also calls
            // AppContext.logout and closes the screen.
            if ("com.brimerel.zdb.backagainmerchant.gain.yzm.fail".equals(action)) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            } else if ("com.brimerel.zdb.backagaindelivery.receive.update.psw.success".equals(action)) {
                isDoing = false;
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                AppContext.logout();
                finish();
            } else if ("com.brimerel.zdb.backagaindelivery.receive.update.psw.fail".equals(action)) {
                isDoing = false;
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    };

    // Counts down the verification code button once per second
    Handler timeHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The first tick at 100 detaches the click listener and shows 100. A full run shows
            // 100 down to 1 over 100 ticks, and the 101st tick, at 0, restores the label, stops
            // the timer, reattaches the listener and resets time.
            if(time == 100){
                gainYzm.setOnClickListener(null);
                gainYzm.setText("剩余"+time+" 秒");
                time--;
            } else if(time == 0){
                gainYzm.setText("获取验证码");
                mTimer.cancel();
                gainYzm.setOnClickListener(UpdatePsw2Activity.this);
                time = 100;
            } else{
                gainYzm.setText("剩余"+time+" 秒");
                time--;
            }
        }
    };
    @Override
    protected void onDestroy() {
        // Unbinding, unregistering and cancelling the timer here keep the service connection, the
        // receiver and pending ticks from outliving the activity.
        unbindService(connection);
        unregisterReceiver(receiver);
        if (mTimer != null) mTimer.cancel();
        super.onDestroy();
    }
}
