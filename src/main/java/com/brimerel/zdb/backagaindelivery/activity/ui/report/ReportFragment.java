/*
 * Shows the courier's daily or monthly report list, switched through a two-item pop-up menu, with
 * pull-to-refresh and load-more on a CustomListView. On creation it reads the current courier from
 * CacheManager and restores cached lists, keeping the day list only if it was saved on today's
 * date and the month list only if it was saved in the current month. Lists not restored are
 * requested from the host through refreshReportList. Results arrive as LiveData in the
 * activity-scoped ReportViewModel, and the observers rebuild the adapter only for the list that
 * matches cur_selected. The host must implement OnFragmentInteractionListener or onAttach throws.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.report;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.adapter.ReportListViewAdapter;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryMan;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryReportDay;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryReportMonth;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;
import com.brimerel.zdb.backagaindelivery.view.CustomListView;
import com.brimerel.zdb.backagaindelivery.view.PopMenu;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 报表
 */
public class ReportFragment extends Fragment implements CustomListView.OnLoadMoreListener,
        CustomListView.OnRefreshListener{

    private ReportViewModel reportViewModel;
    private DeliveryMan deliveryMan;
    /**
     * Decides which list the observers display and which kind onRefresh and onLoadMore request;
     * the other list is still kept up to date in memory.
     */
    private int cur_selected = 1;//1=日报表，2=月报表
    /**
     * Null means not loaded; onCreateView and the menu request a list only while it is null.
     */
    List<DeliveryReportDay> dayList=null;
    List<DeliveryReportMonth> monthList=null;
    private ReportListViewAdapter adapter;
    private CustomListView reportlistview;

    private LinearLayout ll_reportSet;
    private LinearLayout ll_column;
    private ReportFragment.OnFragmentInteractionListener mListener;
    private PopMenu popMenu;//弹出框


    public ReportFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_report, container, false);

        ll_column = root.findViewById(R.id.ll_column);

        /**
         * 报表设置
         */
        ll_reportSet = root.findViewById(R.id.ll_reportSet);
        ll_reportSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popMenu is created further down in onCreateView, but this runs only on a click,
                // after onCreateView has returned.
                popMenu.showAsDropDown(ll_reportSet);
            }
        });

        /**
         * 打开抽屉
         */
        LinearLayout reportBack = root.findViewById(R.id.reportBack);
        reportBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编写打开抽屉代码
                if (mListener != null) {
                    mListener.openDrawerFromReportFragment();
                }
            }
        });

        //实例化
        popMenu = new PopMenu(getActivity());
        popMenu.addItems(new String[]{"每日报表","每月报表"});
        //点击事件监听
        popMenu.setOnItemClickListener(popmenuItemClickListener);

        ll_column = root.findViewById(R.id.ll_column);

        reportlistview = root.findViewById(R.id.reportlistview);
        reportlistview.setCanLoadMore(true);//开启加载更多
        reportlistview.setOnRefreshListener(this);//刷新
        reportlistview.setOnLoadListener(this);//加载
        reportlistview.setEndRootViewPadding(1,1,1,1);
        reportlistview.setEndRootViewBackgroundColor(ContextCompat.getColor(getActivity(), R.color.food_details));

        //获取到缓存数据
        deliveryMan = (DeliveryMan) CacheManager.readObject(getActivity(), "com.brimerel.zdb.backagaindelivery.current.delivery");
        // Scoped to the activity rather than the fragment, so other users of the same activity get
        // this instance and can post results into it.
        reportViewModel = ViewModelProviders.of(getActivity()).get(ReportViewModel.class);

        // cal is set to now and read for today before the cache checks below, because they call
        // cal.setTime and overwrite it.
        cal.setTimeInMillis(System.currentTimeMillis());
        cur_year = cal.get(Calendar.YEAR);      //获取年
        cur_month = cal.get(Calendar.MONTH);
        cur_week = cal.get(Calendar.WEEK_OF_YEAR);
        cur_day = cal.get(Calendar.DAY_OF_YEAR);

        /**
         * 加载缓存的日列表
         */
        //日报表 用时间近似的判断缓存是否有效
        Object cache_day_time = CacheManager.readObject(getActivity(), "com.brimerel.zdb.backagaindelivery.delivery."+"report."+"day."+"list"+"_"+deliveryMan.getID()+"_"+"time");
        if (cache_day_time != null) {
            // The stored object is unboxed as a millisecond time, so it must be a Long.
            long time = (long)cache_day_time;
            Date date = new Date();
            date.setTime(time);
            cal.setTime(date);

            save_year = cal.get(Calendar.YEAR);      //获取年
            save_month = cal.get(Calendar.MONTH);
            save_week = cal.get(Calendar.WEEK_OF_YEAR);
            save_day = cal.get(Calendar.DAY_OF_YEAR);

            if(cur_year==save_year && cur_month==save_month && cur_day==save_day){
                // 缓存有效,读取
                // 同步读取
                Object cache_day_list = CacheManager.readObject(getActivity(), "com.brimerel.zdb.backagaindelivery.delivery."+"report."+"day."+"list"+"_"+deliveryMan.getID());
                if (cache_day_list != null) {
                    dayList = (List) cache_day_list;
                }
            }
        }

        /**
         * 加载缓存的月列表
         */
        Object cache_month_time = CacheManager.readObject(getActivity(), "com.brimerel.zdb.backagaindelivery.delivery."+"report."+"month."+"list"+"_"+deliveryMan.getID()+"_"+"time");
        if (cache_month_time != null) {
            long time = (long)cache_month_time;
            Date date = new Date();
            date.setTime(time);
            cal.setTime(date);

            save_year = cal.get(Calendar.YEAR);      //获取年
            save_month = cal.get(Calendar.MONTH);

            if(cur_year==save_year && cur_month==save_month){
                // 缓存有效,读取
                // 同步读取
                Object cache_month_list = CacheManager.readObject(getActivity(), "com.brimerel.zdb.backagaindelivery.delivery."+"report."+"month."+"list"+"_"+deliveryMan.getID());
                if (cache_month_list != null) {
                    monthList = (List) cache_month_list;
                }
            }
        }

        // Observers are bound to the view's lifecycle; a non-null list replaces the in-memory one,
        // and only when it is the selected kind does it end the refresh and load-more indicators
        // and get a new adapter.
        reportViewModel.getReportDayListLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeliveryReportDay>>() {
            @Override
            public void onChanged(List<DeliveryReportDay> newDayReportList) {
                if(newDayReportList != null){
                    dayList = newDayReportList;
                    if(cur_selected == 1) {
                        ll_column.setVisibility(View.VISIBLE);
                        reportlistview.onRefreshComplete();
                        reportlistview.onLoadMoreComplete();
                        adapter = new ReportListViewAdapter(getActivity(), dayList);
                        reportlistview.setAdapter(adapter);
                    }
                }

            }
        });

        reportViewModel.getReportMonthListLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeliveryReportMonth>>() {
            @Override
            public void onChanged(List<DeliveryReportMonth> newMonthReportList) {
                if(newMonthReportList != null){

                    monthList = newMonthReportList;
                    if(cur_selected == 2) {
                        ll_column.setVisibility(View.VISIBLE);
                        reportlistview.onRefreshComplete();
                        reportlistview.onLoadMoreComplete();
                        adapter = new ReportListViewAdapter(getActivity(), monthList);
                        reportlistview.setAdapter(adapter);
                    }
                }

            }
        });

        // Re-enables load-more after every completed refresh, undoing an earlier stop from an
        // is-zero flag.
        reportViewModel.getIsRefresh_for_complete().observe(getViewLifecycleOwner(),new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean refresh_Complete) {
                if(refresh_Complete){
                    reportlistview.onRefreshComplete();
                    reportlistview.setCanLoadMore(true);

                }

            }
        });

        // Load-more is stopped only while the matching kind is shown; a day flag arriving during
        // month view is ignored.
        reportViewModel.getDayReport_isZero_for_complete().observe(getViewLifecycleOwner(),new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean isZero) {
                if(isZero && cur_selected==1){
                    reportlistview.setCanLoadMore(false);
                }

            }
        });

        reportViewModel.getMonthReport_isZero_for_complete().observe(getViewLifecycleOwner(),new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean isZero) {
                if(isZero && cur_selected==2){
                    reportlistview.setCanLoadMore(false);
                }

            }
        });

        // With the default cur_selected of 1, a cached day list is shown at once; each missing
        // list is requested with option 1 or 2, 50 rows and the current year, so both requests can
        // go out in one creation.
        if(dayList != null){
            if(cur_selected == 1) {
                ll_column.setVisibility(View.VISIBLE);
                adapter = new ReportListViewAdapter(getActivity(), dayList);
                reportlistview.setAdapter(adapter);
            }

        }else{
            if (mListener != null) {
                mListener.refreshReportList(1,50,cur_year);
            }
        }

        if(monthList != null) {
            if(cur_selected == 2) {
                ll_column.setVisibility(View.VISIBLE);
                adapter = new ReportListViewAdapter(getActivity(), monthList);
                reportlistview.setAdapter(adapter);
            }
        }else{
            if (mListener != null) {
                mListener.refreshReportList(2,50,cur_year);
            }
        }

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
        if (context instanceof ReportFragment.OnFragmentInteractionListener) {
            mListener = (ReportFragment.OnFragmentInteractionListener) context;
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
        if(mListener != null){
            if(cur_selected ==1) {
                mListener.refreshReportList(1, 50,cur_year);
            }else if(cur_selected ==2){
                mListener.refreshReportList(2, 50,cur_year);
            }
        }

    }

    @Override
    public void onLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(mListener != null){
            if(cur_selected ==1) {
                mListener.loadReportList(1,dayList.get(dayList.size()-1).getID(), 50,cur_year);
            }else if(cur_selected ==2){
                mListener.loadReportList(2,monthList.get(monthList.size()-1).getID(),50,cur_year);
            }
        }

    }

    /**
     * Position 0 is the day report and 1 the month report, in the order they were added. Choosing
     * the kind already shown only closes the menu. Switching to a list already in memory shows it
     * directly and re-enables load-more; otherwise the list is requested and shown when its
     * observer receives it.
     */
    AdapterView.OnItemClickListener popmenuItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (position){
                case 0:
                    if(cur_selected != 1) {
                        cur_selected = 1;
                        if(dayList == null) {

                            if (mListener != null) {
                                mListener.refreshReportList(1, 50,cur_year);
                            }
                        }else{
                            ll_column.setVisibility(View.VISIBLE);
                            adapter = new ReportListViewAdapter(getActivity(), dayList);
                            reportlistview.setAdapter(adapter);
                            reportlistview.setCanLoadMore(true);
                        }
                    }

                    break;

                case 1:
                    if(cur_selected != 2) {
                        cur_selected = 2;
                        if (monthList == null) {

                            if (mListener != null) {
                                mListener.refreshReportList(2, 50,cur_year);
                            }
                        } else {
                            ll_column.setVisibility(View.VISIBLE);
                            adapter = new ReportListViewAdapter(getActivity(), monthList);
                            reportlistview.setAdapter(adapter);
                            reportlistview.setCanLoadMore(true);
                        }
                    }
                    break;
            }

            popMenu.dismiss();
        }
    };

    /**
     * Initialised with the fields, and set to now each time onCreateView reads the current date.
     */
    Calendar cal = Calendar.getInstance();
    /**
     * Today's date, read in onCreateView; cur_year is also passed in every list request.
     */
    int cur_year=0,cur_month=0,cur_week=0,cur_day =0;//日历头
    /**
     * The last cached timestamp, broken into fields for the validity checks.
     */
    int save_year=0,save_month=0,save_week=0,save_day =0;//缓存日期
    /**
     * option is 1 for day and 2 for month reports; this fragment always passes 50 as nfline and
     * the last shown item's ID as start_line.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
        void openDrawerFromReportFragment();
        void refreshReportList(int option, int nfline,int year);
        void loadReportList(int option, int start_line,int nfline,int year);

    }
}
