/*
 * Collects the old password, new password, confirmation and verification code for a password
 * change, checks them locally, encrypts both passwords through a native method and hands
 * everything to the host activity through OnFragmentInteractionListener. Tapping the code button
 * asks the host to send a code and starts a Timer. Each Timer tick is posted to timeHandler, which
 * runs a 100-second countdown on the button and detaches its click listener until the countdown
 * ends. The host must implement the listener or onAttach throws, and onDetach clears it and
 * cancels the timer.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.privacysafe;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.util.BackAgainUtils;
import com.brimerel.zdb.backagaindelivery.util.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改密码
 */
public class UpdatePswFragment extends Fragment implements View.OnClickListener{

    private UpdatePswViewModel updatePswViewModel;

    /**
     * Seconds left in the countdown; 100 marks the idle state, which handleMessage tests to know a
     * countdown is starting, and the value is reset to 100 when it reaches 0.
     */
    private int time=100;
    private EditText updatepswOldPsw,updatepswNewPsw,updatepswConfirmPsw,updatepswYzm;
    private Button updatepswGainYzm,updatepswSubmit;
    private UpdatePswFragment.OnFragmentInteractionListener mListener;
    /**
     * Drives the once-a-second ticks; replaced on each code request and cancelled at zero or on
     * detach.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    static {
        // Loads the native library that supplies encryptByPublicKey, once when the class is first
        // loaded.
        System.loadLibrary("native-lib");
    }

    public UpdatePswFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_update_psw, container, false);
        updatePswViewModel = ViewModelProviders.of(this).get(UpdatePswViewModel.class);
        /**
         * 返回私密页
         */
        LinearLayout updatepswBack = root.findViewById(R.id.updatepswBack);
        updatepswBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.backPrivacySafeFragment();
                }
            }
        });

        updatepswOldPsw = root.findViewById(R.id.updatepswOldPsw);
        updatepswNewPsw = root.findViewById(R.id.updatepswNewPsw);
        updatepswConfirmPsw = root.findViewById(R.id.updatepswConfirmPsw);
        updatepswYzm = root.findViewById(R.id.updatepswYzm);
        updatepswGainYzm = root.findViewById(R.id.updatepswGainYzm);
        updatepswSubmit = root.findViewById(R.id.updatepswSubmit);

        updatepswGainYzm.setOnClickListener(this);
        updatepswSubmit.setOnClickListener(this);

        return root;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof UpdatePswFragment.OnFragmentInteractionListener) {
            mListener = (UpdatePswFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        if (mTimer != null) mTimer.cancel();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.updatepswGainYzm) {
            if (mListener != null) {
                mListener.gainYzmforUpdatePsw();
            }
            // A new Timer is made on every request; one still running from a tap before the first
            // tick (which removes this click listener) is cancelled, so one countdown runs at a time.
            if (mTimer != null) mTimer.cancel();
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    timeHandler.sendMessage(message);
                }
            };
            // First tick after 1000 ms, then every 1000 ms; the timer thread only posts message 1,
            // and timeHandler changes the button.
            mTimer.schedule(mTimerTask, 1000, 1000);
        }else if(view.getId() == R.id.updatepswSubmit){
            // Checks run in this order and stop at the first failure with a toast, so the user
            // sees one message at a time; the code field is checked only after the password rules
            // pass.
            if(updatepswOldPsw.getText()==null || StringUtils.isEmpty(updatepswOldPsw.getText().toString())) {
                Toast.makeText(getActivity(),"请输入旧密码!",Toast.LENGTH_LONG).show();
                return;
            }
            if(updatepswNewPsw.getText()==null || StringUtils.isEmpty(updatepswNewPsw.getText().toString())) {
                Toast.makeText(getActivity(),"请输入新密码!",Toast.LENGTH_LONG).show();
                return;
            }
            if(updatepswConfirmPsw.getText()==null || StringUtils.isEmpty(updatepswConfirmPsw.getText().toString())) {
                Toast.makeText(getActivity(),"请输入确认密码!",Toast.LENGTH_LONG).show();
                return;
            }
            if(!updatepswNewPsw.getText().toString().equals(updatepswConfirmPsw.getText().toString())) {
                Toast.makeText(getActivity(),"两次输入密码不一致!",Toast.LENGTH_LONG).show();
                return;
            }
            // Example: "Abc12345" (8 characters) passes this check, "Abc1234" (7) is rejected.
            if(updatepswNewPsw.getText().toString().length() < 8) {
                Toast.makeText(getActivity(),"密码长度必须大于等于8位!",Toast.LENGTH_LONG).show();
                return;
            }
            // A false result from BackAgainUtils stops submission with this toast.
            if(!BackAgainUtils.containCapitalAndLowercaseAndNumber(updatepswNewPsw.getText().toString())){
                Toast.makeText(getActivity(),"密码必须包含大写小写字母和数字",Toast.LENGTH_LONG).show();
                return;
            }
            if(updatepswYzm.getText()==null || StringUtils.isEmpty(updatepswYzm.getText().toString())) {
                Toast.makeText(getActivity(),"请输入验证码!",Toast.LENGTH_LONG).show();
                return;
            }
            // Both passwords go through the native encryption before being handed on, while the
            // code is passed as typed; if either encryption throws, the trace is printed and
            // updatePsw is never called, so nothing is submitted.
            if (mListener != null) {
                Editable newPsw = updatepswNewPsw.getText();
                String NPS = null;
                String OPS = null;
                try {
                    NPS = encryptByPublicKey(newPsw.toString());

                    Editable oldPsw = updatepswOldPsw.getText();
                    OPS = encryptByPublicKey(oldPsw.toString());
                    mListener.updatePsw(OPS,NPS,updatepswYzm.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Trace: tick 1 (at 1 s) sees 100, removes the click listener, shows 100 and leaves 99; ticks
     * 2 to 100 show 99 down to 1; tick 101 (at 101 s) sees 0, shows "发送", cancels the timer,
     * restores the listener and resets time to 100.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(time == 100){
                updatepswGainYzm.setOnClickListener(null);
                updatepswGainYzm.setText("剩余"+time+" 秒");
                time--;
            }else if(time == 0){
                updatepswGainYzm.setText("发送");
                mTimer.cancel();
                updatepswGainYzm.setOnClickListener(UpdatePswFragment.this);
                time=100;
            }else{
                updatepswGainYzm.setText("剩余"+time+" 秒");
                time--;
            }

        }
    };

    /**
     * Implemented in the library loaded by the static block; takes the plaintext password and
     * returns the string passed to updatePsw.
     */
    public native String encryptByPublicKey(String keyword);

    /**
     * Callbacks the host implements; updatePsw receives the encrypted old and new passwords and
     * the raw verification code.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
        void backPrivacySafeFragment();
        void gainYzmforUpdatePsw();
        void updatePsw(String oldPsw, String newPsw, String yzm);//旧密码，新密码，验证码
    }

}
