/*
 * Shows the order list from the activity-scoped HomeViewModel's getDeliveryLiveData and forwards
 * pull-to-refresh to the host through onRefreshDeliveryList. No location is involved, and the
 * adapter gets only the list. Whatever the LiveData already holds is shown at once in
 * onCreateView, and each later list replaces the adapter outright.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.adapter.DeliveryListViewAdapter;
import com.brimerel.zdb.backagaindelivery.bean.OrderWM;
import com.brimerel.zdb.backagaindelivery.view.CustomListView;

import java.util.List;

public class Fragment3 extends Fragment implements CustomListView.OnRefreshListener {

    private OnFragmentInteractionListener mListener;
    private CustomListView deliveryListview;
    private DeliveryListViewAdapter deliveryListViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.home_fragment3, container, false);

        deliveryListview = view.findViewById(R.id.deliveryListview);
        deliveryListview.setOnRefreshListener(this);
        // Refresh only; load-more is switched off for this list.
        deliveryListview.setCanLoadMore(false);

        HomeViewModel homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        List<OrderWM> deliveryList = homeViewModel.getDeliveryLiveData().getValue();
        //判断空，最初默认进来时获取一次
        if (deliveryList!=null) {
            deliveryListViewAdapter = new DeliveryListViewAdapter(getActivity(),deliveryList);
            deliveryListview.setAdapter(deliveryListViewAdapter);
        }
        //监听配送数据
        homeViewModel.getDeliveryLiveData().observe(getViewLifecycleOwner(), new Observer<List<OrderWM>>() {
            @Override
            public void onChanged(List<OrderWM> newDeliveryList) {
                //关闭刷新
                deliveryListview.onRefreshComplete();
                // A new adapter is built for every delivery instead of notifying the old one, so
                // the adapter always works on the latest list object.
                deliveryListViewAdapter = new DeliveryListViewAdapter(getActivity(),newDeliveryList);
                deliveryListview.setAdapter(deliveryListViewAdapter);

            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; otherwise attaching throws a RuntimeException.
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
    }



    public interface OnFragmentInteractionListener {
        void onRefreshDeliveryList();

    }

    /**
     * Forwards the pull-down to the host; this is how the fragment asks for fresh data.
     */
    @Override
    public void onRefresh() {
        if (mListener != null) {
            mListener.onRefreshDeliveryList();
        }
    }
}
