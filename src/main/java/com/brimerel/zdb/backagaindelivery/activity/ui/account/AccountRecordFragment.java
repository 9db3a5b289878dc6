/*
 * Shows the account's bill records in a CustomListView with pull-to-refresh and load-more, reading
 * the list from the activity-scoped AccountViewModel. Refresh and load-more requests go to the
 * host activity through OnFragmentInteractionListener. Results come back as LiveData changes,
 * which create or update the adapter. Two flags in the view model end the list's loading states:
 * isRefresh_for_complete turns load-more back on, and isZero_for_complete can turn it off. If the
 * view model holds no list yet when the view is built, a refresh is requested at once.
 */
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
import com.brimerel.zdb.backagaindelivery.adapter.AccountListViewAdapter;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryAccount;
import com.brimerel.zdb.backagaindelivery.view.CustomListView;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link AccountRecordFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class AccountRecordFragment extends Fragment implements CustomListView.OnRefreshListener, CustomListView.OnLoadMoreListener {
    private AccountViewModel accountViewModel;
    private CustomListView accountListview;
    private List<DeliveryAccount> accountList;
    private AccountListViewAdapter accountListViewAdapter;
    private LinearLayout accountBack;

    private OnFragmentInteractionListener mListener;

    public AccountRecordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        /*****************************************获取view的使用开始********************************************/
        accountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        View view = inflater.inflate(R.layout.fragment_account_record, container, false);
        accountListview = view.findViewById(R.id.accountListview);
        // This fragment takes both listener roles, through onRefresh and onLoadMore below.
        accountListview.setOnRefreshListener(this);
        accountListview.setOnLoadListener(this);
        accountBack = view.findViewById(R.id.accountBack);
        /*****************************************获取view的使用结束********************************************/

        /*****************************************设置view的处理开始********************************************/
        accountBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.backAccountFragment();
                }
            }
        });

        final AccountViewModel accountViewModelRecord = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        // A list already in the view model, for example when coming back from another screen, is
        // shown at once without a new request.
        accountList = accountViewModelRecord.getAccountLiveData().getValue();
        if (accountList != null) {
            accountListViewAdapter = new AccountListViewAdapter(getActivity(), accountList);
            accountListview.setAdapter(accountListViewAdapter);
        }

        // If no adapter exists, one is built from the first list received. Both loading indicators
        // end on every change, whatever caused it.
        accountViewModelRecord.getAccountLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeliveryAccount>>() {
            @Override
            public void onChanged(List<DeliveryAccount> deliveryAccounts) {
                accountListview.onRefreshComplete();
                accountListview.onLoadMoreComplete();
                if (accountListViewAdapter == null) {
                    accountList = deliveryAccounts;
                    accountListViewAdapter = new AccountListViewAdapter(getActivity(), accountList);
                    accountListview.setAdapter(accountListViewAdapter);
                } else {
                    // The adapter keeps its own list, which takes the received list whole: a
                    // refresh's first page as well as a longer list after loading more.
                    if (deliveryAccounts != accountList) {
                        accountList.clear();
                        accountList.addAll(deliveryAccounts);
                    }
                    accountListViewAdapter.notifyDataSetChanged();
                }

            }
        });

        accountViewModelRecord.getIsRefresh_for_complete().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true acts; false leaves the list's loading state unchanged.
                if (aBoolean) {
                    accountListview.onRefreshComplete();//加载完毕
                    accountListview.setCanLoadMore(true);
                }

            }
        });

        accountViewModelRecord.getIsZero_for_complete().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // Load-more ends on every value, and only true also turns load-more off.
                accountListview.onLoadMoreComplete();//加载完毕
                if (aBoolean) {
                    accountListview.setCanLoadMore(false);
                }


            }
        });

        /*****************************************设置view的处理结束********************************************/
        if (accountList == null) {
            // Only when the view model had no list, so coming back to this screen does not reload.
            if (mListener != null) {
                mListener.onRefreshAccountList();
            }
        }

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

    @Override
    public void onRefresh() {
        if (mListener != null) {
            mListener.onRefreshAccountList();
        }
    }

    @Override
    public void onLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mListener != null) {
            List<DeliveryAccount> deliveryAccounts = accountViewModel.getAccountLiveData().getValue();
            if (deliveryAccounts != null && deliveryAccounts.size() > 0) {
                int id = deliveryAccounts.get(deliveryAccounts.size() - 1).getID();
                mListener.onLoadMoreAccountList(id, 50);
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

        void onRefreshAccountList();

        void onLoadMoreAccountList(int account, int limit);
    }
}
