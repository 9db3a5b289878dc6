/*
 * Shows the order list from the activity-scoped HomeViewModel's getCompleteLiveData, with
 * pull-to-refresh and paged load-more both forwarded to the host. Two Boolean LiveData values
 * steer the list state. getIsRefresh_for_complete ends a refresh and re-enables paging.
 * getIsZero_for_complete ends a load and, when true, stops further paging. Load-more asks for the
 * page after the last order the view model currently holds.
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
import com.brimerel.zdb.backagaindelivery.adapter.CompleteListViewAdapter;
import com.brimerel.zdb.backagaindelivery.bean.OrderWM;
import com.brimerel.zdb.backagaindelivery.view.CustomListView;

import java.util.ArrayList;
import java.util.List;

public class Fragment4 extends Fragment implements CustomListView.OnRefreshListener, CustomListView.OnLoadMoreListener {

    private OnFragmentInteractionListener mListener;
    private CustomListView completeListview;

    private CompleteListViewAdapter completeListViewAdapter;
    private List<OrderWM> completeList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.home_fragment4, container, false);

        completeListview = view.findViewById(R.id.completeListview);
        completeListview.setOnRefreshListener(this);
        // Both gestures are wired here; whether load-more is allowed is set later by the two
        // Boolean observers.
        completeListview.setOnLoadListener(this);


        //接收数据
        final HomeViewModel homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        //判断空，最初默认进来时获取一次
        completeList =homeViewModel.getCompleteLiveData().getValue();
        // completeList now aliases the view model's list, possibly null. The adapter is created
        // here only when data already exists; otherwise it is created on the first delivery below.
        if (completeList!=null) {
            completeListViewAdapter = new CompleteListViewAdapter(getActivity(),completeList);
            completeListview.setAdapter(completeListViewAdapter);
        }

        //监听列表数据变化
        homeViewModel.getCompleteLiveData().observe(getViewLifecycleOwner(), new Observer<List<OrderWM>>() {
            @Override
            public void onChanged(List<OrderWM> tempList) {
                // Both states are ended on every delivery, because this one observer serves both a
                // refresh and a load-more.
                completeListview.onRefreshComplete();
                completeListview.onLoadMoreComplete();
                //初始第一次
                if (completeListViewAdapter == null) {
                    // This is the first delivery after onCreateView found no data, so the received
                    // list itself becomes the held list and the adapter is built over it.
                    completeList = tempList;
                    completeListViewAdapter = new CompleteListViewAdapter(getActivity(), completeList);
                    completeListview.setAdapter(completeListViewAdapter);
                }else {
                    // The held list takes the received list whole, so a refresh's first page
                    // replaces what was shown and loading more adds the rest.
                    if (tempList != completeList) {
                        completeList.clear();
                        completeList.addAll(tempList);
                    }
                    //刷新或加载更多都在这里
                    completeListViewAdapter.notifyDataSetChanged();
                }

            }
        });

        //刷新是否完成
        homeViewModel.getIsRefresh_for_complete().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // True ends the refresh state and turns paging back on, undoing an earlier stop
                // from an empty page; false changes nothing.
                if (isRefresh) {
                    completeListview.onRefreshComplete();
                    completeListview.setCanLoadMore(true);
                }

            }
        });



        //加载是否结果为0
        homeViewModel.getIsZero_for_complete().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isZero) {
                completeListview.onLoadMoreComplete();
                // The load state ends either way; only true disables load-more, until the refresh
                // observer above enables it again.
                if (isZero) {
                    completeListview.setCanLoadMore(false);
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

    @Override
    public void onRefresh() {
        if (mListener != null) {
            mListener.onRefreshCompleteList();
        }
    }

    @Override
    public void onLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mListener != null) {
            HomeViewModel homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
            List<OrderWM> tempList = homeViewModel.getCompleteLiveData().getValue();
            if (tempList != null && tempList.size() > 0) {
                //以列表最后一个订单编号继续加载
                int lastOrderId = tempList.get(tempList.size() - 1).getORDERID();
                mListener.onLoadMoreCompleteList(lastOrderId, 50);
            }
        }
    }


    public interface OnFragmentInteractionListener {
        void onRefreshCompleteList();
        //最后一个订单编号，加载条数
        void onLoadMoreCompleteList(int orderId,int pageSize);
    }

}
