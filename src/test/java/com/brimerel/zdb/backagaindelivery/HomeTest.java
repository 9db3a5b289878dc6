/*
 * Robolectric tests of the main screen as rider 1 against the stub servers. login can grant
 * location permissions and feed a GPS fix first; tab taps a TabLayout tab and returns its list
 * from LISTS; orders unwraps a list's HeaderViewListAdapter; row finds an on-screen row by text;
 * pull and toEnd drive a CustomListView's refresh head and load-more footer. The tests cover the
 * tab counts, paging, the grab, pick-up and deliver flow, pushed orders, distances and the
 * position sent to the server, the navigation intent, the drawer header and work switch, logout,
 * refusals and a fix that comes late. Server data is read and changed through the stubs.
 */
package com.brimerel.zdb.backagaindelivery;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brimerel.zdb.backagaindelivery.activity.LoginActivity;
import com.brimerel.zdb.backagaindelivery.activity.MainActivity;
import com.brimerel.zdb.backagaindelivery.bean.Constants;
import com.brimerel.zdb.backagaindelivery.bean.OrderWM;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;
import com.brimerel.zdb.backagaindelivery.view.CustomListView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import host.Host;
import stubs.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen as rider 1 (张伟) uses it: the four order tabs, the order flow, pushes, location, drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Rider {
    /**
     * The order follows the tab indexes 0 to 3 that tab and title take.
     */
    static final int[] LISTS = {R.id.qdListview, R.id.qcListview, R.id.deliveryListview, R.id.completeListview};
    static final String[] PERMS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Static, so it keeps counting across every fix of a run.
     */
    static int moves;

    static StubState server() {
        return stubs.StubServers.state();
    }

    /** Logs rider 1 in; located: the phone has a GPS fix and the app may read it. */
    static MainActivity login(boolean located) {
        if (located) {
            // Permissions and a fix are in place before login, so the app can read a position from
            // the start.
            shadowOf(Host.app()).grantPermissions(PERMS);
            move(22.53, 113.94);
        }
        return Rider.login("13800000001", "123456");
    }

    /** The phone's GPS gives a new position. */
    static void move(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // Each fix is stamped one minute after the one before: the third fix (moves 2) gets now
        // plus 120000 ms.
        l.setTime(System.currentTimeMillis() + 60_000L * moves++);
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) Host.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    static void until(BooleanSupplier done) {
        Host.await(done);
        // Idling after the condition lets the UI updates that follow it finish; the assert then
        // names a timeout.
        Host.idle(100);
        assertTrue("timed out", done.getAsBoolean());
    }

    static String title(MainActivity m, int tab) {
        // String.valueOf keeps a tab with no text from giving null.
        return String.valueOf(((TabLayout) m.findViewById(R.id.title_tab)).getTabAt(tab).getText());
    }

    /** Taps the tab and gives its list, laid out. */
    static CustomListView tab(MainActivity m, int tab) {
        ((TabLayout) m.findViewById(R.id.title_tab)).getTabAt(tab).view.performClick();
        Host.idle(300);
        return m.findViewById(LISTS[tab]);
    }

    static List<OrderWM> orders(ListView lv) {
        HeaderViewListAdapter a = (HeaderViewListAdapter) lv.getAdapter();
        List<OrderWM> list = new ArrayList<>();
        // Counts only the wrapped adapter's items, so header and footer rows are left out; a list
        // without an adapter gives an empty list.
        for (int i = 0; a != null && i < a.getWrappedAdapter().getCount(); i++) list.add((OrderWM) a.getWrappedAdapter().getItem(i));
        return list;
    }

    static boolean shows(View v, String text) {
        // Searches the view tree depth first and matches any TextView containing the text.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The row on screen showing the text. */
    static View row(ListView lv, String text) {
        // Only rows currently laid out are searched; with no match the result is null.
        for (int i = 0; i < lv.getChildCount(); i++) if (shows(lv.getChildAt(i), text)) return lv.getChildAt(i);
        return null;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A finger drawn down (or up) the list. */
    static void drag(View v, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 30 ms apart, step evenly; from 20 to 600 the fifth is at 20 + 580 * 5 /
            // 10 = 310.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /** Pulled down to refresh: the head shows it refreshing until the answer comes, then when it was updated. */
    static void pull(CustomListView lv) {
        // Scrolling to the top first makes the drag pull the refresh head rather than scroll the
        // list.
        lv.setSelection(0);
        Host.idle(100);
        drag(lv, 20, 600);
        // Right after the drag the head shows it is refreshing; then it waits for the pull prompt
        // and today's update time.
        assertEquals("正在刷新…", text(lv, R.id.head_tipsTextView));
        until(() -> "下拉刷新".equals(text(lv, R.id.head_tipsTextView)));
        assertTrue(text(lv, R.id.head_lastUpdatedTextView).startsWith("最近更新：" + LocalDate.now()));
    }

    /** Scrolled to its end, where the footer asks for more if it may. */
    static void toEnd(CustomListView lv) {
        lv.smoothScrollToPosition(lv.getCount() - 1);
        // The smooth scroll takes time, so the wait is long enough for it and for the footer's
        // request.
        Host.idle(3000);
    }

    // ---- the main screen, as the rider uses it ----

    @Test
    public void tabsFillWithCountsRefreshAndCompletedLoadsMoreUntilAnEmptyPage() {
        // Ten delivered orders for rider 1 are added before login, filling the first page of the
        // completed tab.
        for (int i = 0; i < 10; i++) server().deliveredOrder(1);
        MainActivity m = login(true);
        // The completed tab's title carries no count.
        assertEquals(List.of("待抢单2", "待取餐1", "配送中1", "已完成"), List.of(title(m, 0), title(m, 1), title(m, 2), title(m, 3)));
        // Giving order 1001 to rider 2 lowers rider 1's grab count, seen after each tab is
        // refreshed.
        server().designate(1001, 2);
        for (int i = 0; i < 4; i++) pull(tab(m, i));
        assertEquals("待抢单1", title(m, 0));

        CustomListView done = tab(m, 3);
        assertEquals(10, orders(done).size());
        toEnd(done);
        until(() -> orders(done).size() == 12);
        // The second page brings the total to 12, the last being order 991.
        assertEquals(991, orders(done).get(11).getORDERID());
        toEnd(done);
        // The next page is empty, so the footer says there is no more; a refresh then resets the
        // list to ten and the footer to offer more.
        until(() -> "没有更多了".equals(text(done, R.id.load_more)));
        pull(done);
        assertEquals("加载更多", text(done, R.id.load_more));
        assertEquals(10, orders(done).size());
    }

    @Test
    public void grabPickUpAndDeliverMoveTheOrderOnTabByTab() {
        MainActivity m = login(true);
        // A grab is a long press, not a tap.
        row(tab(m, 0), "WM1001").findViewById(R.id.ll_qd_btn).performLongClick();
        until(() -> "待取餐2".equals(title(m, 1)));
        assertEquals("抢单成功", toast());
        assertEquals("待抢单1", title(m, 0));

        row(tab(m, 1), "陈先生").findViewById(R.id.qc_list_item_qc_btn).performClick();
        Host.idle(300);
        Dialog dishes = ShadowDialog.getLatestDialog();
        String shown = Host.screen(m);
        // The dish dialog must show both dishes and the total of two; the screen text is the
        // failure message.
        assertTrue(shown, dishes.isShowing() && shown.contains("红烧牛肉面") && shown.contains("卤蛋") && shown.contains("共2份"));
        dishes.findViewById(R.id.confirmBtn).performClick();
        until(() -> "配送中2".equals(title(m, 2)));
        assertEquals("取餐成功", toast());
        assertEquals("待取餐1", title(m, 1));
        assertFalse(dishes.isShowing());

        // Delivery is a long press as well.
        row(tab(m, 2), "WM1001").findViewById(R.id.delivery_list_item_btn).performLongClick();
        until(() -> "配送中1".equals(title(m, 2)));
        assertEquals("送达成功", toast());
        CustomListView done = tab(m, 3);
        until(() -> row(done, "WM1001") != null);
        View header = ((NavigationView) m.findViewById(R.id.nav_view)).getHeaderView(0);
        // The drawer header counts the delivery and updates the amount.
        until(() -> "1".equals(text(header, R.id.numoftoday)) && "91.5".equals(text(header, R.id.amount)));
    }

    @Test
    public void pushedNewOrderJoinsTab1OnceWithSoundAndVibration() {
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Gives every source default media info, which ShadowMediaPlayer needs before it will play
        // a source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Vibrator vibrator = (Vibrator) Host.app().getSystemService(Context.VIBRATOR_SERVICE);
        MainActivity m = login(true);
        int id = server().newOrder();
        // Waits for the third waiting order and a 200 ms vibration.
        until(() -> "待抢单3".equals(title(m, 0)) && shadowOf(vibrator).getMilliseconds() == 200);
        // The pushed order must appear exactly once in the list.
        assertEquals(1, orders(tab(m, 0)).stream().filter(o -> o.getORDERID() == id).count());
        assertEquals(1, players.size());
        assertEquals(R.raw.wm, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // The sound doesn't hold up the connection: a push right after comes through.
        server().designate(1002, 1);
        until(() -> "待取餐2".equals(title(m, 1)));
    }

    @Test
    public void designatedOrderJoinsTab2() {
        MainActivity m = login(true);
        assertTrue(server().designate(1002, 1));
        until(() -> "待取餐2".equals(title(m, 1)));
        assertNotNull(row(tab(m, 1), "刘女士"));
        // A row view that showed an order of STATE 2 (gray button) shows the next order's own button.
        ListView qc = m.findViewById(R.id.qcListview);
        ListAdapter a = ((HeaderViewListAdapter) qc.getAdapter()).getWrappedAdapter();
        View fresh = a.getView(1, null, qc);
        orders(qc).get(0).setSTATE(2);
        View recycled = a.getView(1, a.getView(0, null, qc), qc);
        assertEquals(fresh.findViewById(R.id.qc_list_item_qc_btn).getBackground().getConstantState(),
                recycled.findViewById(R.id.qc_list_item_qc_btn).getBackground().getConstantState());
    }

    @Test
    public void phonePositionGivesTheDistancesAndGoesToTheServer() {
        MainActivity m = login(true);
        // The distances come from the fix set at login.
        assertEquals(" -1.62km- ", text(row(tab(m, 0), "WM1001"), R.id.distance1));
        assertEquals("0.92km", text(row(tab(m, 1), "赵先生"), R.id.qc_list_item_distance));
        // The fix is sent to the server, and a later move updates both coordinates there.
        until(() -> "22.53".equals(server().rider(1).getString("LATITUDE")));
        move(22.54, 113.95);
        until(() -> "22.54".equals(server().rider(1).getString("LATITUDE")) && "113.95".equals(server().rider(1).getString("LONGITUDE")));
    }

    @Test
    public void addressTapHandsBikeNavigationToBaiduMaps() {
        MainActivity m = login(true);
        row(tab(m, 1), "赵先生").findViewById(R.id.ll_qc_list_item_address).performClick();
        Host.idle(100);
        Intent navi = Host.outside.get(Host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, navi.getAction());
        // The origin is the current fix, the destination the order's point.
        assertEquals("baidumap://map/bikenavi?origin=22.53,113.94&destination=22.537,113.942&src=com.brimerel.zdb.backagaindelivery",
                navi.getDataString());
        // Delivering: to the customer's address shown, point 2.
        row(tab(m, 2), "孙女士").findViewById(R.id.delivery_list_item_address).performClick();
        Host.idle(100);
        assertTrue(Host.outside.get(Host.outside.size() - 1).getDataString().contains("&destination=22.5205,113.931&"));
    }

    @Test
    public void drawerHeaderShowsBasicInfoAndTheSwitchSetsTheWorkState() {
        MainActivity m = login(true);
        View h = ((NavigationView) m.findViewById(R.id.nav_view)).getHeaderView(0);
        until(() -> "86.5".equals(text(h, R.id.amount)));
        LocalDate today = LocalDate.now();
        // Counts the stub's orders from one and two days back that fall in this month: on the 2nd,
        // only yesterday counts, giving 1.
        long month = IntStream.of(1, 2).filter(n -> today.minusDays(n).getMonth() == today.getMonth()).count();
        assertEquals(List.of("张伟", "13800000001", "0", String.valueOf(month)),
                List.of(text(h, R.id.name), text(h, R.id.phone), text(h, R.id.numoftoday), text(h, R.id.numofmonth)));
        assertEquals("接单中", text(h, R.id.state_txt));
        h.findViewById(R.id.state).performClick();
        // The first tap sets ISWORK to 2 and shows resting; the second sets 0 and shows taking
        // orders.
        until(() -> server().rider(1).getIntValue("ISWORK") == 2 && "休息中".equals(text(h, R.id.state_txt)));
        assertEquals("工作状态已更新", toast());
        h.findViewById(R.id.state).performClick();
        until(() -> server().rider(1).getIntValue("ISWORK") == 0 && "接单中".equals(text(h, R.id.state_txt)));
    }

    @Test
    public void logOutFromTheDrawerMenuReturnsToLogin() {
        MainActivity m = login(true);
        nav(m, R.id.nav_logout);
        assertTrue(Host.top() instanceof LoginActivity);
        assertTrue(m.isFinishing());
        // Logout clears the cached current rider and takes the rider offline.
        assertNull(CacheManager.readObject(m, Constants.CACHE_CURRENT_DELIVERY));
        until(() -> server().online().isEmpty());
    }

    // ---- refusals, emptied lists and a late position fix ----

    /** A refused grab refreshes the list; the last order leaving empties the tab and the cache pushes add to. */
    @Test
    public void refusedGrabAndTheLastOrderLeavingEmptyTheTab() {
        MainActivity m = login(true);
        // Order 1002 goes to rider 2, so rider 1's grab of it is refused.
        server().designate(1002, 2);
        row(tab(m, 0), "WM1002").findViewById(R.id.ll_qd_btn).performLongClick();
        until(() -> "待抢单1".equals(title(m, 0)));
        assertEquals("订单已被抢", toast());
        row(tab(m, 0), "WM1001").findViewById(R.id.ll_qd_btn).performLongClick();
        // With no waiting orders the tab title drops its count.
        until(() -> "待抢单".equals(title(m, 0)));
        assertEquals("抢单成功", toast());
        assertEquals(List.of(), orders(tab(m, 0)));
        // The cached waiting list is emptied as well.
        assertEquals(List.of(), CacheManager.readObject(m, Constants.CACHE_WAITING_FOR_QD_LIST));
    }

    /** Before the first fix an order can't be grabbed; the fix that comes after the permission reaches the lists. */
    @Test
    public void withoutAFixGrabbingWaitsAndALaterFixReachesTheLists() {
        MainActivity m = login(false);
        // The app asks for fine location first when it has no permission.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(m).getLastRequestedPermission().requestedPermissions[0]);
        // Without a fix the distance shows as 0.0 km.
        assertEquals(" -0.0km- ", text(row(tab(m, 0), "WM1001"), R.id.distance1));
        row(tab(m, 0), "WM1001").findViewById(R.id.ll_qd_btn).performLongClick();
        assertEquals("正在定位，请稍后再试", toast());

        shadowOf(Host.app()).grantPermissions(PERMS);
        move(22.53, 113.94);
        // Calls the permission callback directly, as if the user had just granted both
        // permissions.
        m.onRequestPermissionsResult(shadowOf(m).getLastRequestedPermission().requestCode, PERMS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Host.idle(300);
        assertEquals(" -1.62km- ", text(row(tab(m, 0), "WM1001"), R.id.distance1));
        assertEquals("0.92km", text(row(tab(m, 1), "赵先生"), R.id.qc_list_item_distance));
        // The refused grab left order 1001 without a rider.
        assertEquals(0, server().orderRow(1001).getIntValue("DELIVERY"));
    }
}
