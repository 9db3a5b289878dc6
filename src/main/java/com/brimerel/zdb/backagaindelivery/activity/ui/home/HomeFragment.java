/*
 * Shows the courier's home screen: a header with the courier's area and a menu button, and four
 * order tabs backed by child fragments in a ViewPager. The courier record comes from CacheManager,
 * and the order lists come from a HomeViewModel shared at activity scope. Whenever the grab,
 * pickup or delivering list changes, checkTitleChange rebuilds the shared titles list with counts
 * and notifies the adapter so the tabs relabel. The root view and adapter are built once and
 * reused on later onCreateView calls, while the LiveData observers are registered again for each
 * new view lifecycle. The host activity must implement OnFragmentInteractionListener so the menu
 * button can open the drawer.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryMan;
import com.brimerel.zdb.backagaindelivery.bean.OrderWM;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    private HomeViewModel homeViewModel;
    private LinearLayout home_Back;
    private TextView home_area;
    private TabLayout title_tab;
    private ViewPager viewPager;
    /**
     * Shared with MyFragmentAdapter, which takes its page count and titles from here while getItem
     * indexes the fragment list, so it is kept at four entries to match the four pages.
     */
    private List<String> titles = new ArrayList<>();
    private List list = null;
    private DeliveryMan deliveryMan;
    MyFragmentAdapter adapter;
    //缓存根布局，再次创建视图时复用
    View root = null;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        //初始化数组并进行标签排序（再次创建视图时不重复添加）
        titles.clear();
        titles.add("待抢单");
        titles.add("待取餐");
        titles.add("配送中");
        titles.add("已完成");
        //初始化当前配送员
        deliveryMan = (DeliveryMan) CacheManager.readObject(getActivity(),
                "com.brimerel.zdb.backagaindelivery.current.delivery");
        //获取homeviewmodel
        homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        // A cached root may still be attached to the container of a previous view, and Android
        // raises an error when a view that already has a parent is added again, so it is detached
        // first.
        if(root!=null){
            ViewGroup parent = (ViewGroup) root.getParent();
            if(parent!=null){
                parent.removeView(root);
            }
        }else {
            root = inflater.inflate(R.layout.fragment_home, container, false);
            home_Back = root.findViewById(R.id.home_Back);
            //点击打开菜单
            home_Back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.openDrawerFromHomeFragment();
                    }
                }
            });
            //获取地区信息
            home_area = root.findViewById(R.id.home_area);
            //优先取二级域名，无二级域名取所属区，无区取所属市，无市取所属省份
            if (deliveryMan != null) {
                // An empty string counts as missing, e.g. DOMAIN "" with AREA set shows AREA; if
                // all four are blank, the layout's own text stays.
                if (deliveryMan.getDOMAIN() != null && !"".equals(deliveryMan.getDOMAIN())) {
                    home_area.setText(deliveryMan.getDOMAIN());
                } else if (deliveryMan.getAREA() != null&&!"".equals(deliveryMan.getAREA())) {
                    home_area.setText(deliveryMan.getAREA());
                } else if (deliveryMan.getCITY() != null&&!"".equals(deliveryMan.getCITY())) {
                    home_area.setText(deliveryMan.getCITY());
                } else if (deliveryMan.getPROVINCE() != null&&!"".equals(deliveryMan.getPROVINCE())) {
                    home_area.setText(deliveryMan.getPROVINCE());
                }
            }

            //初始化tab
            title_tab = root.findViewById(R.id.title_tab);
            //初始化viewpager
            viewPager = root.findViewById(R.id.viewPager);

            //数据源
            list = new ArrayList<Fragment>();
            Fragment1 f1 = new Fragment1();
            Fragment2 f2 = new Fragment2();
            Fragment3 f3 = new Fragment3();
            Fragment4 f4 = new Fragment4();
            list.add(f1);
            list.add(f2);
            list.add(f3);
            list.add(f4);
            //适配器,创建adapter
            adapter = new MyFragmentAdapter(getChildFragmentManager(), list);
            viewPager.setAdapter(adapter);
            // Tabs take their labels from the adapter's getPageTitle, so later
            // notifyDataSetChanged calls relabel them from titles.
            title_tab.setupWithViewPager(viewPager);
            //监听器
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                //当页面滚动时执行
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                //当某个页面被选中的时候
                @Override
                public void onPageSelected(int i) {
                }
                //当滚动状态改变时调用
                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }
        //注册livedata监听
        homeViewModel.getQdLiveData().observe(getViewLifecycleOwner(), new Observer<List<OrderWM>>() {
            @Override
            public void onChanged(List<OrderWM> orderWMList) {
                checkTitleChange();
            }
        });
        homeViewModel.getQcLiveData().observe(getViewLifecycleOwner(), new Observer<List<OrderWM>>() {
            @Override
            public void onChanged(List<OrderWM> orderWMList) {
                checkTitleChange();
            }
        });
        homeViewModel.getDeliveryLiveData().observe(getViewLifecycleOwner(), new Observer<List<OrderWM>>() {
            @Override
            public void onChanged(List<OrderWM> orderWMList) {
                checkTitleChange();
            }
        });

        return root;
    }

    public interface OnFragmentInteractionListener {
        //打开菜单
        void openDrawerFromHomeFragment();
    }

    private OnFragmentInteractionListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host does not implement the listener, so
        // mListener is set once attach succeeds.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Pages come from the fragment list, while the count and titles come from the outer titles
     * list, so both lists must stay the same length.
     */
    public class MyFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MyFragmentAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }
        //获取fragment对象
        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }
        //获取标题
        @Override
        public CharSequence getPageTitle(int i) {
            return titles.get(i);
        }
        //获取分类数量
        @Override
        public int getCount() {
            return titles.size();
        }
    }

    /**
     * 动态检查标题变化
     */
    public void checkTitleChange(){
        // Any of these may be null before its first set; that case is treated like an empty list
        // below.
        List<OrderWM> qcList = homeViewModel.getQcLiveData().getValue();
        List<OrderWM> qdList = homeViewModel.getQdLiveData().getValue();
        List<OrderWM> deliveryList = homeViewModel.getDeliveryLiveData().getValue();
        //清空当前数据集合
        titles.clear();
        //初始化数据
        String qd = "待抢单";
        String qc = "待取餐";
        String delivery = "配送中";
        String complete = "已完成";
        //拼接标题名称
        if(qdList != null && qdList.size() > 0){
            // Appends the count directly, e.g. a list of three turns 待抢单 into 待抢单3; null or empty
            // lists keep the plain label, and the completed tab never gets a count.
            qd =  qd + qdList.size();
        }
        if(qcList != null && qcList.size() > 0){
            qc = qc + qcList.size();
        }
        if(deliveryList != null && deliveryList.size() > 0){
            delivery = delivery + deliveryList.size();
        }
        //添加编号的标题至新集合
        titles.add(qd);
        titles.add(qc);
        titles.add(delivery);
        titles.add(complete);

        // Makes the tabs linked by setupWithViewPager re-read getPageTitle and show the new
        // labels.
        adapter.notifyDataSetChanged();
    }
}
