package com.brimerel.zdb.backagaindelivery.activity.ui.account;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryBasicInfo;
import com.brimerel.zdb.backagaindelivery.view.AnimatorNumberTextView;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link AccountFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class AccountFragment extends Fragment {
    /**
     * Shared with the other account fragments through the activity's ViewModelProvider, so all see
     * the same data.
     */
    private AccountViewModel accountViewModel;
    private AnimatorNumberTextView amountmoney;

    private OnFragmentInteractionListener mListener;

    public AccountFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        /*****************************************获取view的使用开始********************************************/
        accountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        amountmoney = view.findViewById(R.id.amountmoney);
        LinearLayout accountBack = view.findViewById(R.id.accountBack);
        LinearLayout ll_account_record = view.findViewById(R.id.ll_account_record);//账单明细
        LinearLayout ll_account_cash = view.findViewById(R.id.ll_account_cash);//钱包
        /*****************************************获取view的使用结束********************************************/

        /*****************************************设置view的处理开始********************************************/
        accountBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.openDrawerFromAccountFragment();
                }
            }
        });
        ll_account_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.goAccountRecordFragment();
                }
            }
        });
        ll_account_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.goAccountCashFragment();
                }
            }
        });


        accountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        // Observed with this view as owner, so the observer goes with the view.
        // deliveryBasicInfo is dereferenced directly, so a null value posted here throws.
        accountViewModel.getBasicInfoLiveData().observe(getViewLifecycleOwner(), new Observer<DeliveryBasicInfo>() {
            @Override
            public void onChanged(DeliveryBasicInfo deliveryBasicInfo) {
                // The amount goes through its String form to a Float, so a value such as 12.5 is
                // shown as 12.5f and animated by start().
                amountmoney.setNumber(Float.valueOf(String.valueOf(deliveryBasicInfo.getAMOUNT())));
                amountmoney.start();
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
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        void openDrawerFromAccountFragment();

        void goAccountRecordFragment();

        void goAccountCashFragment();
    }
}
