/*
 * Lets the user withdraw part of the balance held in the shared AccountViewModel, confirmed by a
 * four-character verification code. Every action goes to the host activity through
 * OnFragmentInteractionListener: requesting a code, submitting the withdrawal and going back.
 * Requesting a code also starts a Timer whose ticks reach timeHandler on the fragment's thread,
 * where a countdown runs on the button and then restores it. The typed amount is capped to the
 * balance while typing and again on submit. A success flag in the view model sends the user back
 * to the account screen.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.account;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryBasicInfo;
import com.brimerel.zdb.backagaindelivery.util.BackAgainUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link AccountCashFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class AccountCashFragment extends Fragment implements View.OnClickListener {

    private AccountViewModel accountViewModel;
    private LinearLayout accountcashBack;
    private Button gainYzmBtn;
    private Button accountcash_submit;
    private TextView accountcash_amount;
    private EditText accountcash_money;
    private EditText accountcash_yzm;
    private DeliveryBasicInfo basicInfo;
    /**
     * Countdown state shared by the timer ticks: 100 means the next tick starts a run, 0 means the
     * next tick ends it.
     */
    private int time = 100;
    private Timer mTimer;
    private TimerTask mTimerTask;

    /*****************************************handler的使用开始********************************************/
    Handler timeHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            //更新ui
            if (time == 100) {
                gainYzmBtn.setOnClickListener(null);
                gainYzmBtn.setText("剩余" + time + " 秒");
                time--;
            } else if (time == 0) {
                gainYzmBtn.setText("发送");
                mTimer.cancel();
                gainYzmBtn.setOnClickListener(AccountCashFragment.this);
                time = 100;
            } else {
                gainYzmBtn.setText("剩余" + time + " 秒");
                time--;
            }

        }
    };
    /*****************************************handler的使用结束********************************************/

    private OnFragmentInteractionListener mListener;

    public AccountCashFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        /*****************************************获取view的使用开始********************************************/
        accountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        View view = inflater.inflate(R.layout.fragment_account_cash, container, false);
        accountcashBack = view.findViewById(R.id.accountcashBack);
        accountcash_amount = view.findViewById(R.id.accountcash_amount);
        accountcash_money = view.findViewById(R.id.accountcash_money);//提现金额
        accountcash_yzm = view.findViewById(R.id.accountcash_yzm);
        accountcash_submit = view.findViewById(R.id.accountcash_submit);
        gainYzmBtn = view.findViewById(R.id.gainYzmBtn);
        // Observed with this view as owner, so the observer of a cash screen left earlier cannot
        // take a later success. The flag is reset to false before navigating back so a later
        // observer does not see the old success and leave at once.
        accountViewModel.getIsCash_Success().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    accountViewModel.setIsCash_Success(false);
                    if (mListener != null) {
                        mListener.backAccountFragment();
                    }
                }
            }
        });
        /*****************************************获取view的使用结束********************************************/

        /*****************************************设置view的处理开始********************************************/
        accountcashBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.backAccountFragment();
                }
            }
        });
        gainYzmBtn.setOnClickListener(this);
        accountcash_submit.setOnClickListener(this);

        accountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        // A snapshot taken when the view is built; later balance updates reach neither this field
        // nor the label.
        basicInfo = accountViewModel.getBasicInfoLiveData().getValue();
        if (basicInfo != null) {
            accountcash_amount.setText(BackAgainUtils.DoubleToString(basicInfo.getAMOUNT()));
        }
        accountcash_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (content.length() > 0) {
                    // Without a balance there is nothing to cap against, so the amount stays as
                    // typed.
                    if (basicInfo == null) {
                        return;
                    }
                    int money = Integer.valueOf(content);
                    if (basicInfo.getAMOUNT() < money) {
                        accountcash_money.setText(String.valueOf((int) basicInfo.getAMOUNT()));
                    }
                }
            }
        });

        /*****************************************设置view的处理结束********************************************/
        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other host fails as soon as the fragment is
        // attached.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that later callbacks, which all check for null, reach no activity.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.gainYzmBtn) {
            if (mListener != null) {
                mListener.gainYzmforCash();
            }

            /*****************************************handler的调用开始********************************************/
            //第一次计时前再点一次：先停掉上一个计时器
            if (mTimer != null) mTimer.cancel();
            // A new Timer and task every time, because a cancelled Timer accepts no further tasks
            // and a TimerTask can be scheduled only once.
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    timeHandler.sendMessage(message);
                }
            };
            // The first tick comes after one second, then one each second, each sent as a message
            // to timeHandler.
            mTimer.schedule(mTimerTask, 1000, 1000);
            /*****************************************handler的调用结束********************************************/
        } else if (v.getId() == R.id.accountcash_submit) {
            // Checks run in this order and each failure stops the submit: empty amount, missing
            // balance, amount over the balance (which is also capped in the field), then a code
            // that is not exactly four characters long.
            String money = accountcash_money.getText().toString();
            if ("".equals(money)) {
                Toast.makeText(getActivity(), "请输入提现金额", Toast.LENGTH_LONG).show();
                return;
            }
            int moneyInt = Integer.valueOf(money);
            if (basicInfo == null) {
                return;
            }
            if (basicInfo.getAMOUNT() < moneyInt) {
                accountcash_money.setText(String.valueOf((int) basicInfo.getAMOUNT()));
                return;
            }
            String yzm = accountcash_yzm.getText().toString();
            if ("".equals(yzm) || yzm.length() != 4 ) {
                Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_LONG).show();
                return;
            }
            if (mListener != null) {
                // Only the whole-number amount and the code are passed on. The screen leaves only
                // when isCash_Success turns true in the observer above.
                mListener.deliveryCash(moneyInt, yzm);
            }
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        void backAccountFragment();

        void gainYzmforCash();

        void deliveryCash(int money, String yzm);
    }
}
