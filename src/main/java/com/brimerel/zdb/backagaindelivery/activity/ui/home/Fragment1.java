/*
 * Shows the order list from the activity-scoped HomeViewModel's getQdLiveData and relays
 * pull-to-refresh to the host through onRefreshQdList. The fragment owns one list object, qdList,
 * and one adapter built over it. New data is copied into that list and the adapter is told to
 * redraw, so data changes do not rebuild it. The adapter is rebuilt only when the first location
 * arrives after the view started without one.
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
import com.brimerel.zdb.backagaindelivery.adapter.QdListViewAdapter;
import com.brimerel.zdb.backagaindelivery.bean.OrderWM;
import com.brimerel.zdb.backagaindelivery.view.CustomListView;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Fragment1 extends Fragment implements CustomListView.OnRefreshListener {

    private OnFragmentInteractionListener mListener;
    private CustomListView qdListview;
    private QdListViewAdapter qdListViewAdapter;
    private LatLng latLng;
    //接收数据
    List<OrderWM> qdList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.home_fragment1, container, false);

        qdListview = view.findViewById(R.id.qdListview);
        qdListview.setOnRefreshListener(this);
        // Pull-to-refresh only; this list has no paging.
        qdListview.setCanLoadMore(false);

        HomeViewModel homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        List<OrderWM> tempList = homeViewModel.getQdLiveData().getValue();

        // Copies rather than aliases the view model's list, so later clear calls on qdList leave
        // the LiveData value untouched; an empty or missing value leaves qdList as it was.
        if (tempList!=null && tempList.size()>0) {
            qdList.clear();
            qdList.addAll(tempList);
        }
        latLng=homeViewModel.getLatlng().getValue();
        //判断空，最初默认进来时获取一次
        if (qdList!=null) {
            qdListViewAdapter = new QdListViewAdapter(getActivity(),qdList,latLng);


            qdListview.setAdapter(qdListViewAdapter);
        }

        //监听定位变化
        homeViewModel.getLatlng().observe(getViewLifecycleOwner(), new Observer<LatLng>() {
            @Override
            public void onChanged(LatLng latLngData) {
                //之前没有定位数据时，刷新列表
                if (latLng == null && qdList != null) {
                    qdListViewAdapter = new QdListViewAdapter(getActivity(), qdList, latLngData);
                    qdListview.setAdapter(qdListViewAdapter);
                    System.out.println("LatLng  qdListViewAdapter.notifyDataSetChanged===============================================");
                }
                latLng = latLngData;
            }

        });

        //监听抢单配送数据
        homeViewModel.getQdLiveData().observe(getViewLifecycleOwner(), new Observer<List<OrderWM>>() {
            @Override
            public void onChanged(List<OrderWM> newQdList) {
                if (newQdList != null) {
                    // Ends the pull-to-refresh state and refills the shared list;
                    // notifyDataSetChanged then redraws the existing adapter, which holds this
                    // same qdList.
                    qdListview.onRefreshComplete();
                    qdList.clear();
                    for (OrderWM orderWM:newQdList) {
                        qdList.add(orderWM);
                    }

                    System.out.println("OrderWM  qdListViewAdapter.notifyDataSetChanged===============================================");
                    qdListViewAdapter.getQdList().size();
                    qdListViewAdapter.notifyDataSetChanged();


                }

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
        void onRefreshQdList();
    }

    /**
     * Forwards the pull-down to the host; the refresh state ends once a non-null list reaches the
     * observer above.
     */
    @Override
    public void onRefresh() {
        if (mListener != null) {
            mListener.onRefreshQdList();
        }
    }
}
