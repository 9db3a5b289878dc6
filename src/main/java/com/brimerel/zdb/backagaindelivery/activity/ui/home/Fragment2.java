/*
 * Shows the order list from the activity-scoped HomeViewModel's getQcLiveData, built together with
 * the current location from getLatlng, and forwards pull-to-refresh to the host through
 * onRefreshQcList. Each new list from the LiveData replaces the adapter outright instead of being
 * copied into a held list. The fragment therefore keeps a reference to the view model's own list.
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
import com.brimerel.zdb.backagaindelivery.adapter.QcListViewAdapter;
import com.brimerel.zdb.backagaindelivery.bean.OrderWM;
import com.brimerel.zdb.backagaindelivery.view.CustomListView;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Fragment2 extends Fragment implements CustomListView.OnRefreshListener {

    private OnFragmentInteractionListener mListener;
    private CustomListView qcListview;
    private QcListViewAdapter qcListViewAdapter;
    private List<OrderWM> qcList;
    private LatLng latLng;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.home_fragment2, container, false);

        qcListview = view.findViewById(R.id.qcListview);
        qcListview.setOnRefreshListener(this);
        qcListview.setCanLoadMore(false);

        //接收数据
        HomeViewModel homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        // Aliases the view model's current list, so the adapter works on that object itself.
        qcList = homeViewModel.getQcLiveData().getValue();
        latLng =homeViewModel.getLatlng().getValue();


        //判断空，最初默认进来时获取一次
        if (qcList!=null) {
            qcListViewAdapter = new QcListViewAdapter(getActivity(),qcList,latLng);
            qcListview.setAdapter(qcListViewAdapter);
        }

        //监听定位变化
        homeViewModel.getLatlng().observe(getViewLifecycleOwner(), new Observer<LatLng>() {
            @Override
            public void onChanged(LatLng latLngData) {
                //之前没有定位数据时，用新的定位重建列表
                if (latLng == null && qcList != null) {
                    qcListViewAdapter = new QcListViewAdapter(getActivity(), qcList, latLngData);
                    qcListview.setAdapter(qcListViewAdapter);
                }
                latLng = latLngData;
            }
        });

        //监听抢单取货数据
        homeViewModel.getQcLiveData().observe(getViewLifecycleOwner(), new Observer<List<OrderWM>>() {
            @Override
            public void onChanged(List<OrderWM> newQcList) {
                // Each delivery ends the refresh state, then swaps in a fresh adapter over the new
                // list and the latest latLng.
                qcList = newQcList;
                qcListview.onRefreshComplete();
                qcListViewAdapter = new QcListViewAdapter(getActivity(),newQcList,latLng);
                qcListview.setAdapter(qcListViewAdapter);
            }
        });

        return view;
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
    }


    public interface OnFragmentInteractionListener {
        void onRefreshQcList();
    }


    /**
     * Forwards the pull-down gesture; the refresh state ends when the next list reaches the data
     * observer above.
     */
    @Override
    public void onRefresh() {
        if (mListener != null) {
            mListener.onRefreshQcList();
        }
    }
}
