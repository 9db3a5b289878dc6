/*
 * Robolectric tests for the report page's day and month tables. They cover switching the type
 * through a pop menu, paging at the list's end, pull-to-refresh and a same-day cache. Helpers
 * flatten each row's TextViews into one space-joined string, count the rows between header and
 * footer, read the footer's load-more text, and feed touches and scrolling to the CustomListView.
 * Expected rows are built from today's date to match the seeded rows, keeping only those of this
 * year. One test edits the cached day list through CacheManager before reopening, to show that the
 * cached rows are shown first.
 */
package com.brimerel.zdb.backagaindelivery;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brimerel.zdb.backagaindelivery.activity.MainActivity;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryReportDay;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;
import com.brimerel.zdb.backagaindelivery.view.CustomListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportTest extends Rider {
    /**
     * Cache key of rider 1's day list. Appending "_time" names its timestamp, and "_2" in place of
     * "_1" gives rider 2's list.
     */
    static final String DAY_LIST = "com.brimerel.zdb.backagaindelivery.delivery.report.day.list_1";

    /**
     * Walks the view tree depth first and joins non-empty TextView texts with single spaces. A
     * view that is neither a TextView nor a ViewGroup gives "".
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            if (!t.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(t);
        }
        return sb.toString();
    }

    static int rows(ListView l) {
        // The adapter counts header and footer views, so they are subtracted. No adapter means
        // zero rows.
        return l.getAdapter() == null ? 0 : l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    static List<String> table(ListView l) {
        List<String> rows = new ArrayList<>();
        // Each row's view is built by the adapter at an index shifted past the headers.
        for (int i = 0; i < rows(l); i++) rows.add(texts(l.getAdapter().getView(i + l.getHeaderViewsCount(), null, l)));
        return rows;
    }

    static String footer(ListView l) {
        // The adapter's last item is the footer, which holds the load_more text.
        return ((TextView) l.getAdapter().getView(l.getAdapter().getCount() - 1, null, l).findViewById(R.id.load_more)).getText().toString();
    }

    /** A finger pulling the list down from its top and letting go. */
    static void pull(ListView l) {
        // The finger goes from y 10 to y 700 in ten moves of 69 px, 20 ms apart, and lifts at 220
        // ms.
        int y0 = 10, y1 = 700;
        long t = SystemClock.uptimeMillis();
        l.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y0, 0));
        for (int i = 1; i <= 10; i++) {
            l.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 50, y0 + (y1 - y0) * i / 10, 0));
        }
        l.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 50, y1, 0));
    }

    /** The list scrolled to its end and left there: the scroll listener hears it stop. */
    static void toEnd(ListView l) {
        // Twenty scrolls of 300 px, then the idle state is handed straight to the list's own
        // listener so its end-of-list check runs.
        for (int i = 0; i < 20; i++) l.scrollListBy(300);
        ((CustomListView) l).onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Taps the report-type pop menu's item. */
    static void menu(MainActivity main, int position) {
        main.findViewById(R.id.ll_reportSet).performClick();
        // The pop menu is found as the application's latest popup window.
        PopupWindow pop = shadowOf(Host.app()).getLatestPopupWindow();
        ListView items = pop.getContentView().findViewById(R.id.menu_listview);
        // Idling lets the menu list lay out, so getChildAt(position) returns a view to click.
        Host.idle(10);
        items.performItemClick(items.getChildAt(position), position, position);
        assertFalse(pop.isShowing());
        // Picking an item closes the pop, and the idle gives the new table's request time to run.
        Host.idle(100);
    }

    /** The seed's rows of this year: rider 1's day rows 0-4 days ago, month rows of 0, 31 and 62 days ago. */
    static List<String> expected(int[] daysAgo, String pattern, String... figures) {
        // Rows dated in an earlier year are dropped, so early in January fewer rows are expected.
        // figures[i] belongs to daysAgo[i].
        LocalDate today = LocalDate.now();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < daysAgo.length; i++) {
            LocalDate d = today.minusDays(daysAgo[i]);
            if (d.getYear() == today.getYear()) rows.add(d.format(DateTimeFormatter.ofPattern(pattern)) + " " + figures[i]);
        }
        return rows;
    }

    static final List<String> DAYS = expected(new int[]{0, 1, 2, 3, 4}, "yyyyMMdd",
            "18 1 10 2", "22 0 10 0", "15 2 0 4", "25 0 10 0", "9 0 0 0");

    @Test
    public void dayAndMonthTablesSwitchRefreshAndLoadUntilAnEmptyPage() {
        MainActivity main = Rider.login("13800000001", "123456");
        nav(main, R.id.nav_report);
        ListView list = main.findViewById(R.id.reportlistview);
        // Waits for the row count to match before comparing the contents.
        Host.await(() -> rows(list) == DAYS.size());
        assertEquals(DAYS, table(list));

        menu(main, 1);
        // Position 1 switches to the month table, and position 0 switches back to days.
        assertEquals(expected(new int[]{0, 31, 62}, "yyyyMM", "89 3 40 6", "412 7 120 14", "380 5 100 10"), table(list));
        menu(main, 0);
        assertEquals(DAYS, table(list));

        // The next page after the last row held is empty: nothing added, no more asked.
        toEnd(list);
        // The footer text changing shows that the load at the end has finished.
        Host.await(() -> "没有更多了".equals(footer(list)));
        assertEquals("没有更多了", footer(list));
        assertEquals(DAYS, table(list));

        // Pulled down: asked again, and loading is on again.
        pull(list);
        Host.await(() -> "加载更多".equals(footer(list)));
        assertEquals("加载更多", footer(list));
        assertEquals(DAYS, table(list));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sameDayReopeningShowsTheCacheWithoutAskingAndLoadsPagesAfterTheLastRow() throws Exception {
        MainActivity first = Rider.login("13800000001", "123456");
        nav(first, R.id.nav_report);
        // Waits until the day list and its timestamp are both cached.
        Host.await(() -> CacheManager.readObject(first, DAY_LIST + "_time") != null);
        // As if only a first page of one row had been held, marked to tell it from the server's rows.
        List<DeliveryReportDay> held = (List<DeliveryReportDay>) CacheManager.readObject(first, DAY_LIST);
        // Cutting the cached list to its first row and setting FINISH to 99 turns that row's 18
        // into 99.
        held.subList(1, held.size()).clear();
        held.get(0).setFINISH(99);
        CacheManager.saveObject(first, held, DAY_LIST);
        // The first MainActivity is destroyed through its controller before the reset.
        for (ActivityController<? extends Activity> c : Host.activities) if (c.get() == first) c.pause().stop().destroy();
        Host.reset();

        MainActivity main = Rider.login("13800000001", "123456");
        nav(main, R.id.nav_report);
        ListView list = main.findViewById(R.id.reportlistview);
        // The spaces around 18 keep the replacement on that figure, not on digits of the date.
        String marked = DAYS.get(0).replace(" 18 ", " 99 ");
        assertEquals(List.of(marked), table(list));

        // Answers come in order: a refresh asked on opening would have replaced the marked row first.
        List<String> loaded = new ArrayList<>(DAYS);
        loaded.set(0, marked);
        toEnd(list);
        // Reaching the end asks for the page after the one held row, so the server's four other
        // rows follow the marked one.
        Host.await(() -> rows(list) > 1);
        assertEquals(loaded, table(list));
        toEnd(list);
        Host.await(() -> "没有更多了".equals(footer(list)));
        assertEquals(loaded, table(list));
    }

    @Test
    public void anEmptyMonthAnswerEmptiesTheMonthTable() {
        // Rider 2 is seeded with a single day row, dated today, and the month answer for this
        // rider is empty.
        MainActivity main = Rider.login("13800000002", "654321");
        nav(main, R.id.nav_report);
        ListView list = main.findViewById(R.id.reportlistview);
        List<String> days = expected(new int[]{0}, "yyyyMMdd", "6 0 0 0");
        // The row count and the day list's cache timestamp are both awaited, so the day answer is
        // fully handled before switching.
        Host.await(() -> rows(list) == days.size() && CacheManager.readObject(main, DAY_LIST.replace("_1", "_2") + "_time") != null);
        assertEquals(days, table(list));
        menu(main, 1);
        // The empty month answer clears the table instead of leaving the day row.
        Host.await(() -> rows(list) == 0);
        assertEquals(List.of(), table(list));
    }
}
