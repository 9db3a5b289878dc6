/*
 * Runs the rider's main screen. A navigation drawer swaps fragments into one container. Fragments
 * reach the activity through their listener interfaces. The activity forwards those calls to the
 * bound BackAgainService through call(), which sends nothing while the service is unbound. Replies
 * come back as broadcasts, and the receiver writes them into activity-scoped ViewModels that the
 * fragments read. Paged lists are merged in place. The activity also tracks the device location
 * for the service and for order actions. It pairs report replies with the requests that asked for
 * them. It routes picked pictures to the auth or feedback ViewModel by request code.
 */
package com.brimerel.zdb.backagaindelivery.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.baidu.mapapi.model.LatLng;
import com.brimerel.zdb.backagaindelivery.AppContext;
import com.brimerel.zdb.backagaindelivery.BackAgainService;
import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.activity.ui.account.AccountCashFragment;
import com.brimerel.zdb.backagaindelivery.activity.ui.account.AccountFragment;
import com.brimerel.zdb.backagaindelivery.activity.ui.account.AccountRecordFragment;
import com.brimerel.zdb.backagaindelivery.activity.ui.account.AccountViewModel;
import com.brimerel.zdb.backagaindelivery.activity.ui.auth.AuthFragment;
import com.brimerel.zdb.backagaindelivery.activity.ui.auth.AuthViewModel;
import com.brimerel.zdb.backagaindelivery.activity.ui.feedback.FeedBackFragment;
import com.brimerel.zdb.backagaindelivery.activity.ui.feedback.FeedBackViewModel;
import com.brimerel.zdb.backagaindelivery.activity.ui.home.Fragment1;
import com.brimerel.zdb.backagaindelivery.activity.ui.home.Fragment2;
import com.brimerel.zdb.backagaindelivery.activity.ui.home.Fragment3;
import com.brimerel.zdb.backagaindelivery.activity.ui.home.Fragment4;
import com.brimerel.zdb.backagaindelivery.activity.ui.home.HomeFragment;
import com.brimerel.zdb.backagaindelivery.activity.ui.home.HomeViewModel;
import com.brimerel.zdb.backagaindelivery.activity.ui.info.InfoFragment;
import com.brimerel.zdb.backagaindelivery.activity.ui.privacysafe.PrivacySafeFragment;
import com.brimerel.zdb.backagaindelivery.activity.ui.privacysafe.UpdatePswFragment;
import com.brimerel.zdb.backagaindelivery.activity.ui.report.ReportFragment;
import com.brimerel.zdb.backagaindelivery.activity.ui.report.ReportViewModel;
import com.brimerel.zdb.backagaindelivery.adapter.SelectFoodListViewAdapter;
import com.brimerel.zdb.backagaindelivery.bean.AuthDelivery;
import com.brimerel.zdb.backagaindelivery.bean.Constants;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryBasicInfo;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryMan;
import com.brimerel.zdb.backagaindelivery.bean.FeedBack;
import com.brimerel.zdb.backagaindelivery.bean.OrderWM;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;
import com.brimerel.zdb.backagaindelivery.util.BackAgainUtils;
import com.brimerel.zdb.backagaindelivery.util.PhotoUtils;
import com.brimerel.zdb.backagaindelivery.view.SwitchButton;
import com.google.android.material.navigation.NavigationView;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * 主界面：抽屉菜单切换各个fragment，绑定Session服务，把服务的广播结果交给各fragment的ViewModel
 */
public class MainActivity extends AppCompatActivity implements HomeFragment.OnFragmentInteractionListener,
        Fragment1.OnFragmentInteractionListener, Fragment2.OnFragmentInteractionListener,
        Fragment3.OnFragmentInteractionListener, Fragment4.OnFragmentInteractionListener,
        ReportFragment.OnFragmentInteractionListener, AccountFragment.OnFragmentInteractionListener,
        AccountRecordFragment.OnFragmentInteractionListener, AccountCashFragment.OnFragmentInteractionListener,
        AuthFragment.OnFragmentInteractionListener, InfoFragment.OnFragmentInteractionListener,
        PrivacySafeFragment.OnFragmentInteractionListener, UpdatePswFragment.OnFragmentInteractionListener,
        FeedBackFragment.OnFragmentInteractionListener, NavigationView.OnNavigationItemSelectedListener,
        LocationListener {

    //反馈图片的请求码，不与身份证照片的1、2冲突
    private static final int REQUEST_FEEDBACK_PHOTO = 6;
    /**
     * Request code for the location permission; onRequestPermissionsResult matches it before
     * starting location again.
     */
    private static final int REQUEST_LOCATION = 7;

    /**
     * Null until onServiceConnected and again after a disconnect. call() checks it before every
     * request.
     */
    private BackAgainService backAgainService;
    /**
     * Rider read from the cache that the login screens write. The drawer header is filled only
     * when it is non-null.
     */
    private DeliveryMan delivery;
    private DrawerLayout drawer;
    private LocationManager locationManager;
    private HomeViewModel homeViewModel;
    private ReportViewModel reportViewModel;
    private AccountViewModel accountViewModel;
    private AuthViewModel authViewModel;
    private FeedBackViewModel feedBackViewModel;
    private TextView numoftoday, numofmonth, amount, stateTxt;
    /**
     * Work-state switch in the drawer header. Checked means taking orders.
     */
    private SwitchButton state;
    //回退开关时不再发请求
    private boolean settingState = false;
    //刚提交过认证申请
    private boolean authApplied = false;
    //已发出的报表请求 {类型, 是否刷新}，按顺序对应服务器的回复
    private final ArrayDeque<int[]> reportAsked = new ArrayDeque<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackAgainUtils.setWindowStatusBarColor(MainActivity.this, R.color.status_bar_bg);
        setContentView(R.layout.activity_main);
        // Read once at creation; later changes to the cached rider are not picked up here.
        delivery = (DeliveryMan) CacheManager.readObject(this, Constants.CACHE_CURRENT_DELIVERY);

        //与fragment共用activity范围的ViewModel
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        reportViewModel = ViewModelProviders.of(this).get(ReportViewModel.class);
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        authViewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
        feedBackViewModel = ViewModelProviders.of(this).get(FeedBackViewModel.class);

        drawer = findViewById(R.id.drawer_layout);
        NavigationView navView = findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(this);
        View header = navView.getHeaderView(0);
        numoftoday = header.findViewById(R.id.numoftoday);
        numofmonth = header.findViewById(R.id.numofmonth);
        amount = header.findViewById(R.id.amount);
        stateTxt = header.findViewById(R.id.state_txt);
        state = header.findViewById(R.id.state);
        if (delivery != null) {
            ((TextView) header.findViewById(R.id.name)).setText(delivery.getNAME());
            ((TextView) header.findViewById(R.id.phone)).setText(delivery.getPHONE());
            //ISWORK: 0空闲中 1忙碌中 2休息中，只有休息中关闭开关
            state.setChecked(delivery.getISWORK() != 2);
        }
        // Also runs when no rider is cached, in which case the label follows the switch's default
        // position.
        stateTxt.setText(state.isChecked() ? "接单中" : "休息中");
        //切换工作状态
        state.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, final boolean isChecked) {
                // Checked sends work state 0 and unchecked sends 2, the ISWORK values used above.
                // The label changes only when the success broadcast arrives. A failure flips the
                // switch back with settingState set, so that flip sends nothing.
                if (!settingState) call(s -> s.updateWorkState(isChecked ? 0 : 2));
            }
        });

        // Only on a fresh start; after a recreation the fragment manager restores the fragment
        // that was shown.
        if (savedInstanceState == null) show(new HomeFragment());

        Intent intent = new Intent(Constants.INTENT_SERVICE_SESSION);
        intent.setPackage(getPackageName());
        // Binds by action within this app's package. BIND_AUTO_CREATE creates the service if it is
        // not yet running. onServiceConnected then triggers the first loads.
        bindService(intent, connection, Context.BIND_AUTO_CREATE);

        IntentFilter filter = new IntentFilter();
        // Every action handled in onReceive must be listed here; an action left out never reaches
        // the receiver.
        for (String action : new String[]{Constants.INTENT_ACTION_RECEIVE_LOGIN_SUCCESS, Constants.INTENT_ACTION_RECEIVE_LOGIN_FAIL,
                Constants.INTENT_ACTION_RECEIVE_WAITING_FOR_QD_LIST, Constants.INTENT_ACTION_RECEIVE_WAITING_FOR_QC_LIST,
                Constants.INTENT_ACTION_RECEIVE_WAITING_FOR_DELIVERY_LIST,
                Constants.INTENT_ACTION_RECEIVE_REFRESH_COMPLETE_LIST, Constants.INTENT_ACTION_RECEIVE_REFRESH_COMPLETE_LIST_ZERO,
                Constants.INTENT_ACTION_RECEIVE_LOAD_COMPLETE_LIST, Constants.INTENT_ACTION_RECEIVE_LOAD_COMPLETE_LIST_ZERO,
                Constants.INTENT_ACTION_RECEIVE_AUTHING_DELIVERY, Constants.INTENT_ACTION_RECEIVE_NO_AUTH_DELIVERY,
                Constants.INTENT_ACTION_RECEIVE_QIANG_DAN_SUCCESS, Constants.INTENT_ACTION_RECEIVE_QIANG_DAN_FAIL,
                Constants.INTENT_ACTION_RECEIVE_QU_CAN_SUCCESS, Constants.INTENT_ACTION_RECEIVE_QU_CAN_FAIL,
                Constants.INTENT_ACTION_RECEIVE_SONG_DA_SUCCESS, Constants.INTENT_ACTION_RECEIVE_SONG_DA_FAIL,
                Constants.INTENT_ACTION_RECEIVE_UPDATE_DELIVERY_WORK_STATE_SUCCESS, Constants.INTENT_ACTION_RECEIVE_UPDATE_DELIVERY_WORK_STATE_FAIL,
                Constants.INTENT_ACTION_RECEIVE_REFRESH_REPORT_1_SUCCESS, Constants.INTENT_ACTION_RECEIVE_REFRESH_REPORT_2_SUCCESS,
                Constants.INTENT_ACTION_RECEIVE_LOAD_REPORT_1_SUCCESS, Constants.INTENT_ACTION_RECEIVE_LOAD_REPORT_2_SUCCESS,
                Constants.INTENT_ACTION_RECEIVE_REPORT_LIST_ZERO, Constants.INTENT_ACTION_RECEIVE_REFRESH_REPORT_FAIL,
                Constants.INTENT_ACTION_RECEIVE_LOAD_REPORT_FAIL, Constants.INTENT_ACTION_RECEIVE_CURRENT_DELIVERY_BASIC_INFO,
                Constants.INTENT_ACTION_RECEIVE_REFRESH_ACCOUNT_LIST, Constants.INTENT_ACTION_RECEIVE_REFRESH_ACCOUNT_LIST_ZERO,
                Constants.INTENT_ACTION_RECEIVE_LOAD_ACCOUNT_LIST, Constants.INTENT_ACTION_RECEIVE_LOAD_ACCOUNT_LIST_ZERO,
                Constants.INTENT_ACTION_RECEIVE_DELIVERY_CASH_SUCCESS, Constants.INTENT_ACTION_RECEIVE_DELIVERY_CASH_FAIL,
                Constants.INTENT_ACTION_RECEIVE_UPDATE_PSW_SUCCESS, Constants.INTENT_ACTION_RECEIVE_UPDATE_PSW_FAIL,
                Constants.INTENT_ACTION_RECEIVE_NEW_WM_ORDER, Constants.INTENT_ACTION_RECEIVE_DESIGNATE_WM_ORDER,
                Constants.INTENT_ACTION_RECEIVE_ADD_FEEDBACK_SUCCESS, Constants.INTENT_ACTION_RECEIVE_ADD_FEEDBACK_FAIL}) {
            filter.addAction(action);
        }
        // Registered as not exported, so broadcasts sent by other apps are not delivered to it.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Without permission this only asks for it, and updates begin after the grant.
        startLocation();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        unbindService(connection);
        // locationManager stays null when permission was never granted, so there are no updates to
        // remove.
        if (locationManager != null) locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    private void show(Fragment fragment) {
        // Uses replace without a back stack, so back either closes the drawer or leaves the
        // activity rather than returning to the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();
    }

    private void openDrawer() {
        drawer.openDrawer(GravityCompat.START);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) show(new HomeFragment());
        else if (id == R.id.nav_report) show(new ReportFragment());
        else if (id == R.id.nav_account) show(new AccountFragment());
        else if (id == R.id.nav_auth) show(new AuthFragment());
        else if (id == R.id.nav_info) show(new InfoFragment());
        else if (id == R.id.nav_privacysafe) show(new PrivacySafeFragment());
        else if (id == R.id.nav_feedback) show(new FeedBackFragment());
        else if (id == R.id.nav_logout) {
            // logout closes the session channel, clears the cached rider and token, and opens
            // login as a new task; finish drops this screen.
            AppContext.logout();
            finish();
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /*****************************************服务调用********************************************/
    private interface Request {
        /**
         * Declared to throw Exception so that lambdas can call the service's binder methods
         * directly; call() catches whatever they throw.
         */
        void send(BackAgainService service) throws Exception;
    }

    //服务未连接时不发送，返回是否已发出
    private boolean call(Request request) {
        // Returns false both when unbound and when sending throws. Callers that wait for a matched
        // reply (reports, auth) use this so that unsent requests are not recorded.
        if (backAgainService == null) return false;
        try {
            request.send(backAgainService);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //登录成功后获取四个列表、基本信息和认证状态，并报告连接前已得到的位置
    private void loadAfterLogin() {
        // Sends the location obtained before the service was connected, which onLocationChanged
        // could not send at the time.
        final LatLng latLng = homeViewModel.getLatlng().getValue();
        if (latLng != null) call(s -> s.updateLatLng(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude)));
        // This runs on connect and again on the login-success broadcast, so these six requests can
        // go out twice.
        call(BackAgainService::refreshQDList);
        call(BackAgainService::refreshQcList);
        call(BackAgainService::refreshDeliveryList);
        call(BackAgainService::refreshCompleteList);
        call(BackAgainService::getDeliveryBasicInfo);
        call(BackAgainService::gainDeliveryAuthApply);
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Wraps the binder so its methods can be called as BackAgainService calls.
            backAgainService = BackAgainService.Stub.asInterface(service);
            //登录成功的广播可能早于绑定，连上时也取一次
            loadAfterLogin();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // From here on call() returns false until the service connects again.
            backAgainService = null;
        }
    };

    private void toast(String message, String defaultMessage) {
        // A null or empty server message falls back to the screen's own text.
        Toast.makeText(getApplicationContext(), message == null || "".equals(message) ? defaultMessage : message, Toast.LENGTH_LONG).show();
    }

    //刷新时替换，加载时追加；保留原列表对象，fragment持有的同一列表随之更新
    @SuppressWarnings("unchecked")
    private static <T> List<T> merge(List<T> list, Object rows, boolean refresh) {
        // Example: with list [a,b] and rows [c], loading gives [a,b,c] and refreshing gives [c]. A
        // refresh with null rows leaves an empty list. The same list object is returned unless it
        // was null.
        if (list == null) list = new ArrayList<>();
        if (refresh) list.clear();
        if (rows != null) list.addAll((List<T>) rows);
        return list;
    }

    //报表结果写入ViewModel，并按ReportFragment读取的键缓存列表和保存时间
    @SuppressWarnings("unchecked")
    private void report(int type, boolean refresh, Intent intent) {
        // Type 1 uses the day-list key and any other type the month-list key, with "_" and the
        // rider id appended; for rider 12 that is the day key followed by "_12".
        String key = (type == 1 ? Constants.CACHE_CURRENT_DELIVERY_REPORT_DAY_LIST : Constants.CACHE_CURRENT_DELIVERY_REPORT_MONTH_LIST) + "_" + delivery.getID();
        MutableLiveData liveData = type == 1 ? reportViewModel.getReportDayListLiveData() : reportViewModel.getReportMonthListLiveData();
        List list = (List) liveData.getValue();
        // When loading more and the ViewModel is still empty, it starts from the cached list so
        // the new page follows the earlier pages.
        if (list == null && !refresh) list = (List) CacheManager.readObject(this, key);
        list = merge(list, intent.getSerializableExtra("reportList"), refresh);
        CacheManager.saveObject(this, list, key);
        // The save time goes under the same key plus "_time"; the list and its time are written
        // together on every reply.
        CacheManager.saveObject(this, System.currentTimeMillis(), key + "_time");
        liveData.setValue(list);
        // Only a refresh signals that the pull-to-refresh has finished.
        if (refresh) reportViewModel.setIsRefresh_for_complete(true);
    }

    private void setBasicInfo(DeliveryBasicInfo info) {
        // Fills the drawer counts and balance, then hands the same info to AccountViewModel for
        // the account screens.
        numoftoday.setText(String.valueOf(info.getNumOfToday()));
        numofmonth.setText(String.valueOf(info.getNumOfMonth()));
        amount.setText(BackAgainUtils.DoubleToString(info.getAMOUNT()));
        accountViewModel.setBasicInfoLiveData(info);
    }

    @SuppressWarnings("unchecked")
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Server text carried by most actions. Each branch falls back to its own default when
            // it is missing.
            String message = intent.getStringExtra("message");
            if (Constants.INTENT_ACTION_RECEIVE_LOGIN_SUCCESS.equals(action)) {
                loadAfterLogin();
            } else if (Constants.INTENT_ACTION_RECEIVE_LOGIN_FAIL.equals(action)) {
                toast(message, "登录失败");
            } else if (Constants.INTENT_ACTION_RECEIVE_WAITING_FOR_QD_LIST.equals(action)) {
                // The three waiting lists are replaced whole by what the service sends.
                homeViewModel.setQdLiveData((List<OrderWM>) intent.getSerializableExtra("qdList"));
            } else if (Constants.INTENT_ACTION_RECEIVE_WAITING_FOR_QC_LIST.equals(action)) {
                homeViewModel.setQcLiveData((List<OrderWM>) intent.getSerializableExtra("qcList"));
            } else if (Constants.INTENT_ACTION_RECEIVE_WAITING_FOR_DELIVERY_LIST.equals(action)) {
                homeViewModel.setDeliveryLiveData((List<OrderWM>) intent.getSerializableExtra("psList"));
            } else if (Constants.INTENT_ACTION_RECEIVE_NEW_WM_ORDER.equals(action)) {
                //推送的新订单已写入待抢单缓存
                homeViewModel.setQdLiveData((List<OrderWM>) CacheManager.readObject(MainActivity.this, Constants.CACHE_WAITING_FOR_QD_LIST));
            } else if (Constants.INTENT_ACTION_RECEIVE_DESIGNATE_WM_ORDER.equals(action)) {
                homeViewModel.setQcLiveData((List<OrderWM>) CacheManager.readObject(MainActivity.this, Constants.CACHE_WAITING_FOR_QC_LIST));
            } else if (Constants.INTENT_ACTION_RECEIVE_REFRESH_COMPLETE_LIST.equals(action)
                    || Constants.INTENT_ACTION_RECEIVE_REFRESH_COMPLETE_LIST_ZERO.equals(action)) {
                // Refresh and refresh-with-zero share one path. A null list clears the completed
                // list, and the zero action also marks that there is nothing more to load.
                homeViewModel.setCompleteLiveData(merge(homeViewModel.getCompleteLiveData().getValue(), intent.getSerializableExtra("completeList"), true));
                homeViewModel.setIsRefresh_for_complete(true);
                if (Constants.INTENT_ACTION_RECEIVE_REFRESH_COMPLETE_LIST_ZERO.equals(action)) homeViewModel.setIsZero_for_complete(true);
            } else if (Constants.INTENT_ACTION_RECEIVE_LOAD_COMPLETE_LIST.equals(action)) {
                // A loaded page is appended to the list the ViewModel already holds.
                homeViewModel.setCompleteLiveData(merge(homeViewModel.getCompleteLiveData().getValue(), intent.getSerializableExtra("completeList"), false));
            } else if (Constants.INTENT_ACTION_RECEIVE_LOAD_COMPLETE_LIST_ZERO.equals(action)) {
                homeViewModel.setIsZero_for_complete(true);
            } else if (Constants.INTENT_ACTION_RECEIVE_QIANG_DAN_SUCCESS.equals(action)
                    || Constants.INTENT_ACTION_RECEIVE_QU_CAN_SUCCESS.equals(action)
                    || Constants.INTENT_ACTION_RECEIVE_SONG_DA_SUCCESS.equals(action)) {
                // After a grab, pickup or delivery succeeds, all three waiting lists are fetched
                // again. Only a delivery success also refreshes the completed list and the basic
                // info.
                toast(message, "操作成功");
                call(BackAgainService::refreshQDList);
                call(BackAgainService::refreshQcList);
                call(BackAgainService::refreshDeliveryList);
                if (Constants.INTENT_ACTION_RECEIVE_SONG_DA_SUCCESS.equals(action)) {
                    call(BackAgainService::refreshCompleteList);
                    call(BackAgainService::getDeliveryBasicInfo);
                }
            } else if (Constants.INTENT_ACTION_RECEIVE_QIANG_DAN_FAIL.equals(action)) {
                toast(message, "抢单失败");
                // After a failed grab only the grab list is fetched again.
                call(BackAgainService::refreshQDList);
            } else if (Constants.INTENT_ACTION_RECEIVE_QU_CAN_FAIL.equals(action)) {
                toast(message, "取餐失败");
            } else if (Constants.INTENT_ACTION_RECEIVE_SONG_DA_FAIL.equals(action)) {
                toast(message, "送达失败");
            } else if (Constants.INTENT_ACTION_RECEIVE_UPDATE_DELIVERY_WORK_STATE_SUCCESS.equals(action)) {
                // The switch already shows the new position, so the label is set from it once the
                // server confirms.
                stateTxt.setText(state.isChecked() ? "接单中" : "休息中");
                //服务器回复的是新的状态值，不是提示文字
                toast(null, "工作状态已更新");
            } else if (Constants.INTENT_ACTION_RECEIVE_UPDATE_DELIVERY_WORK_STATE_FAIL.equals(action)) {
                // The switch is flipped back inside the settingState guard so that the listener
                // does not send the old state as a new request.
                settingState = true;
                state.setChecked(!state.isChecked());
                settingState = false;
                toast(message, "更新工作状态失败");
            } else if (Constants.INTENT_ACTION_RECEIVE_REFRESH_REPORT_1_SUCCESS.equals(action)
                    || Constants.INTENT_ACTION_RECEIVE_REFRESH_REPORT_2_SUCCESS.equals(action)
                    || Constants.INTENT_ACTION_RECEIVE_LOAD_REPORT_1_SUCCESS.equals(action)
                    || Constants.INTENT_ACTION_RECEIVE_LOAD_REPORT_2_SUCCESS.equals(action)) {
                // Each reply takes one entry off the queue to keep it in step with the requests.
                // The type and mode come from the action name: ".report.1." means type 1 (day) and
                // anything else type 2; ".refresh." means a refresh.
                reportAsked.poll();
                report(action.contains(".report.1.") ? 1 : 2, action.contains(".refresh."), intent);
            } else if (Constants.INTENT_ACTION_RECEIVE_REPORT_LIST_ZERO.equals(action)) {
                //空结果不带类型，按请求顺序找出所问的类型；刷新为空则该类型的列表清空
                int[] asked = reportAsked.poll();
                // An empty reply with nothing queued cannot be matched to a type, so it is
                // dropped.
                if (asked == null) return;
                if (asked[1] == 1) report(asked[0], true, intent);
                if (asked[0] == 1) reportViewModel.setDayReport_isZero_for_complete(true);
                else reportViewModel.setMonthReport_isZero_for_complete(true);
            } else if (Constants.INTENT_ACTION_RECEIVE_REFRESH_REPORT_FAIL.equals(action)
                    || Constants.INTENT_ACTION_RECEIVE_LOAD_REPORT_FAIL.equals(action)) {
                // Failures also take their entry off the queue. Only a refresh failure ends the
                // refresh spinner.
                reportAsked.poll();
                if (Constants.INTENT_ACTION_RECEIVE_REFRESH_REPORT_FAIL.equals(action)) reportViewModel.setIsRefresh_for_complete(true);
                toast(message, "获取报表失败");
            } else if (Constants.INTENT_ACTION_RECEIVE_CURRENT_DELIVERY_BASIC_INFO.equals(action)) {
                // Drawer counts and account info are both updated from the one basic-info reply.
                setBasicInfo((DeliveryBasicInfo) intent.getSerializableExtra("basicInfo"));
            } else if (Constants.INTENT_ACTION_RECEIVE_REFRESH_ACCOUNT_LIST.equals(action)
                    || Constants.INTENT_ACTION_RECEIVE_REFRESH_ACCOUNT_LIST_ZERO.equals(action)) {
                // Account list follows the same refresh, load and zero rules as the
                // completed-order list.
                accountViewModel.setAccountLiveData(merge(accountViewModel.getAccountLiveData().getValue(), intent.getSerializableExtra("accountList"), true));
                accountViewModel.setIsRefresh_for_complete(true);
                if (Constants.INTENT_ACTION_RECEIVE_REFRESH_ACCOUNT_LIST_ZERO.equals(action)) accountViewModel.setIsZero_for_complete(true);
            } else if (Constants.INTENT_ACTION_RECEIVE_LOAD_ACCOUNT_LIST.equals(action)) {
                accountViewModel.setAccountLiveData(merge(accountViewModel.getAccountLiveData().getValue(), intent.getSerializableExtra("accountList"), false));
            } else if (Constants.INTENT_ACTION_RECEIVE_LOAD_ACCOUNT_LIST_ZERO.equals(action)) {
                accountViewModel.setIsZero_for_complete(true);
            } else if (Constants.INTENT_ACTION_RECEIVE_DELIVERY_CASH_SUCCESS.equals(action)) {
                // A cash-out reply carries the new basic info, so the balance is updated before
                // the success flag is set.
                setBasicInfo((DeliveryBasicInfo) intent.getSerializableExtra("basicInfo"));
                toast(message, "提现成功");
                accountViewModel.setIsCash_Success(true);
            } else if (Constants.INTENT_ACTION_RECEIVE_DELIVERY_CASH_FAIL.equals(action)) {
                toast(message, "提现失败");
            } else if (Constants.INTENT_ACTION_RECEIVE_AUTHING_DELIVERY.equals(action)) {
                // The pending application is read from the cache. The confirmation and the switch
                // to AuthFragment happen only right after this activity sent an application.
                authViewModel.setAuthDelivery((AuthDelivery) CacheManager.readObject(MainActivity.this, Constants.CACHE_AUTHING_DELIVERY));
                if (authApplied) {
                    authApplied = false;
                    toast(null, "认证申请已提交，等待审核");
                    show(new AuthFragment());
                }
            } else if (Constants.INTENT_ACTION_RECEIVE_NO_AUTH_DELIVERY.equals(action)) {
                // No application on record clears the auth state.
                authViewModel.setAuthDelivery(null);
            } else if (Constants.INTENT_ACTION_RECEIVE_UPDATE_PSW_SUCCESS.equals(action)) {
                // A changed password ends the session: the rider is logged out and must sign in
                // again.
                toast(message, "密码修改成功，请重新登录");
                AppContext.logout();
                finish();
            } else if (Constants.INTENT_ACTION_RECEIVE_UPDATE_PSW_FAIL.equals(action)) {
                toast(message, "密码修改失败");
            } else if (Constants.INTENT_ACTION_RECEIVE_ADD_FEEDBACK_SUCCESS.equals(action)) {
                toast(message, "提交成功");
            } else if (Constants.INTENT_ACTION_RECEIVE_ADD_FEEDBACK_FAIL.equals(action)) {
                toast(message, "提交失败");
            }
        }
    };

    /*****************************************定位********************************************/
    private void startLocation() {
        // Asks for fine and coarse location and stops here; onRequestPermissionsResult calls this
        // again after a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // For each of GPS and network that exists on the device, updates are asked for at most
        // every 10,000 ms or 10 m. Any last known position is used at once so that order actions
        // need not wait.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, 10000, 10, this);
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) onLocationChanged(last);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry (fine location) is checked before retrying.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        homeViewModel.setLatlng(latLng);
        // Stored for order actions and sent to the service. If the service is unbound nothing is
        // sent, and loadAfterLogin sends the stored position later.
        call(s -> s.updateLatLng(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude)));
    }

    //当前位置，未定位时提示
    private LatLng currentLatLng() {
        // Null until the first fix. Every order action stops when this returns null, after the
        // user has been told.
        LatLng latLng = homeViewModel.getLatlng().getValue();
        if (latLng == null) toast(null, "正在定位，请稍后再试");
        return latLng;
    }

    /*****************************************订单操作（由列表适配器调用）********************************************/
    public void qiangDan(final int orderId) {
        final LatLng latLng = currentLatLng();
        // The grab is sent with the rider's current coordinates as strings; nothing is sent
        // without a fix.
        if (latLng != null) call(s -> s.qiangDan(orderId, String.valueOf(latLng.latitude), String.valueOf(latLng.longitude)));
    }

    public void songDa(final int orderId) {
        final LatLng latLng = currentLatLng();
        // A delivery is reported with the current coordinates, like a grab.
        if (latLng != null) call(s -> s.songDa(orderId, String.valueOf(latLng.latitude), String.valueOf(latLng.longitude)));
    }

    //显示订单菜品，确认后取餐
    public void quCan(final OrderWM order) {
        // Shows the order's items and total count; the pickup is sent only from the confirm
        // button.
        View view = LayoutInflater.from(this).inflate(R.layout.caidan_dialog, null);
        ((ListView) view.findViewById(R.id.selectedfoodlistview)).setAdapter(new SelectFoodListViewAdapter(this, order.getITEMLIST()));
        ((TextView) view.findViewById(R.id.caidanitempageFoodCount)).setText("共" + order.getCOUNT() + "份");
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
        view.findViewById(R.id.caidanitempageBackBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.confirmBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LatLng latLng = currentLatLng();
                // Without a fix the dialog stays open so the rider can confirm again once a
                // position arrives.
                if (latLng == null) return;
                dialog.dismiss();
                call(s -> s.quCan(order.getORDERID(), String.valueOf(latLng.latitude), String.valueOf(latLng.longitude)));
            }
        });
    }

    //交给百度地图App骑行导航
    public void BikeNavi(LatLng end) {
        LatLng start = currentLatLng();
        if (start == null) return;
        // Starts from the current position and ends at the given point, with this app's package as
        // the src parameter.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/bikenavi?origin=" + start.latitude + ","
                + start.longitude + "&destination=" + end.latitude + "," + end.longitude + "&src=" + getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The map app is not installed when no activity can handle the URI.
            toast(null, "请先安装百度地图");
        }
    }

    /*****************************************图片选择结果********************************************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a URI are ignored.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Bitmap bitmap = null;
        // The stream is closed by try-with-resources; a decode failure leaves bitmap null and
        // shows the error toast.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            toast(null, "图片读取失败");
        } else if (requestCode == 1) {
            authViewModel.setIdcard1Bitmap(bitmap);
        } else if (requestCode == 2) {
            authViewModel.setIdcard2Bitmap(bitmap);
        } else if (requestCode == REQUEST_FEEDBACK_PHOTO) {
            feedBackViewModel.setImgBitmapLiveData(bitmap);
        }
    }

    /*****************************************fragment回调********************************************/
    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    @Override
    public void openDrawerFromHomeFragment() {
        openDrawer();
    }

    @Override
    public void onRefreshQdList() {
        call(BackAgainService::refreshQDList);
    }

    @Override
    public void onRefreshQcList() {
        call(BackAgainService::refreshQcList);
    }

    @Override
    public void onRefreshDeliveryList() {
        call(BackAgainService::refreshDeliveryList);
    }

    @Override
    public void onRefreshCompleteList() {
        call(BackAgainService::refreshCompleteList);
    }

    @Override
    public void onLoadMoreCompleteList(final int orderId, final int pageSize) {
        // The order id and page size from the fragment are passed through unchanged to ask for the
        // next page of completed orders.
        call(s -> s.loadMordCompleteList(orderId, pageSize));
    }

    @Override
    public void openDrawerFromReportFragment() {
        openDrawer();
    }

    @Override
    public void refreshReportList(final int option, final int nfline, final int year) {
        // Queued as {option, 1} only if the request was sent, so that each report reply matches
        // its request.
        if (call(s -> s.refreshReportList(option, nfline, year))) reportAsked.add(new int[]{option, 1});
    }

    @Override
    public void loadReportList(final int option, final int start_line, final int nfline, final int year) {
        // Queued as {option, 0}, marking a load; an empty reply to it sets the zero flag without
        // clearing the list.
        if (call(s -> s.loadReportList(option, start_line, nfline, year))) reportAsked.add(new int[]{option, 0});
    }

    @Override
    public void openDrawerFromAccountFragment() {
        openDrawer();
    }

    @Override
    public void goAccountRecordFragment() {
        show(new AccountRecordFragment());
    }

    @Override
    public void goAccountCashFragment() {
        show(new AccountCashFragment());
    }

    @Override
    public void backAccountFragment() {
        show(new AccountFragment());
    }

    @Override
    public void onRefreshAccountList() {
        call(BackAgainService::refreshAccountList);
    }

    @Override
    public void onLoadMoreAccountList(final int account, final int limit) {
        // Account paging passes the fragment's values through to the service unchanged.
        call(s -> s.loadMordAccountList(account, limit));
    }

    @Override
    public void gainYzmforCash() {
        call(BackAgainService::gainYzmForCash);
    }

    @Override
    public void deliveryCash(final int money, final String yzm) {
        // Amount and SMS code go straight to the service; the reply arrives as a cash success or
        // failure broadcast.
        call(s -> s.deliveryCash(money, yzm));
    }

    @Override
    public void openDrawerFromAuthFragment() {
        openDrawer();
    }

    @Override
    public void applyDeliveryAuth(final AuthDelivery authDelivery) {
        // Set only when the request was sent, so the confirmation in onReceive follows this
        // activity's own application.
        authApplied = call(s -> s.applyDeliveryAuth(authDelivery));
    }

    @Override
    public void openDrawerFromInfoFragment() {
        openDrawer();
    }

    @Override
    public void openDrawerFromPrivacySafeFragment() {
        openDrawer();
    }

    @Override
    public void goUpdatePswFragment() {
        show(new UpdatePswFragment());
    }

    @Override
    public void backPrivacySafeFragment() {
        show(new PrivacySafeFragment());
    }

    @Override
    public void gainYzmforUpdatePsw() {
        call(BackAgainService::gainYzmForUpdatePsw);
    }

    @Override
    public void updatePsw(final String oldPsw, final String newPsw, final String yzm) {
        call(s -> s.updatePsw(oldPsw, newPsw, yzm));
    }

    @Override
    public void openDrawerFromFeedBackFragment() {
        openDrawer();
    }

    @Override
    public void selectPhoto() {
        // Uses its own request code so that onActivityResult sends the picture to the feedback
        // ViewModel.
        PhotoUtils.selectPhoto(this, REQUEST_FEEDBACK_PHOTO);
    }

    @Override
    public void addFeedBack(String feedback_messageStr, String feedback_phoneStr, byte[] feedbackimg) {
        final FeedBack feedBack = new FeedBack();
        // The feedback is filed under the cached rider's id.
        feedBack.setUSERID(delivery.getID());
        feedBack.setMESSAGE(feedback_messageStr);
        // A missing phone becomes an empty string for the same reason IMG and TIME are set to
        // empty strings below.
        feedBack.setPHONE(feedback_phoneStr == null ? "" : feedback_phoneStr);
        //protobuf不接受null字符串
        feedBack.setIMG("");
        feedBack.setTIME("");
        // The picture travels as raw bytes in imgArr, while the IMG text field is left empty.
        feedBack.setImgArr(feedbackimg);
        call(s -> s.addFeedBack(feedBack));
    }
}
