/*
 * Robolectric tests of rider 1's account screens against the stub servers: the balance, the paged
 * records list and the withdrawal form. Helpers read a view's text, strip two columns from each
 * record row, fill and submit the withdrawal form, and wait for a given toast. Assertions check
 * what the screens show, the balance the stub server holds, and that LiveData observers are
 * dropped once their screen is left. The expected values depend on the stub data for this phone: a
 * balance of 86.5 and eleven records.
 */
package com.brimerel.zdb.backagaindelivery;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.brimerel.zdb.backagaindelivery.activity.MainActivity;
import com.brimerel.zdb.backagaindelivery.activity.ui.account.AccountFragment;
import com.brimerel.zdb.backagaindelivery.activity.ui.account.AccountViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import host.Host;

import static com.brimerel.zdb.backagaindelivery.ReportTest.footer;
import static com.brimerel.zdb.backagaindelivery.ReportTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends Rider {
    static final String PHONE = "13800000001";

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Each record's label and signed amount as listed. */
    static List<String> records(ListView l) {
        List<String> rows = new ArrayList<>();
        // Removes each run of two space-separated tokens between spaces; a row "label date time +5
        // " becomes "label +5 ".
        for (String row : ReportTest.table(l)) rows.add(row.replaceAll(" \\S+ \\S+ ", " "));
        return rows;
    }

    static void submit(MainActivity main, String money, String code) {
        ((EditText) main.findViewById(R.id.accountcash_money)).setText(money);
        ((EditText) main.findViewById(R.id.accountcash_yzm)).setText(code);
        main.findViewById(R.id.accountcash_submit).performClick();
    }

    static void toast(String text) {
        // The assert after the wait makes a timed-out wait fail with both the expected and the
        // latest toast shown.
        Host.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    static boolean onAccount(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof AccountFragment;
    }

    @Test
    public void balanceRecordsAndAWithdrawal() {
        MainActivity main = Rider.login(PHONE, "123456");
        nav(main, R.id.nav_account);
        Host.idle(1000);
        assertEquals("86.50", text(main, R.id.amountmoney));

        main.findViewById(R.id.ll_account_record).performClick();
        Host.idle(100);
        ListView list = main.findViewById(R.id.accountListview);
        // The first page holds ten records.
        Host.await(() -> rows(list) == 10);
        List<String> page = List.of("配送费 +5 ", "提现 -50", "配送费 +6 ", "满单奖金 +10", "超时罚款 -2 ",
                "配送费 +5 ", "配送费 +4 ", "罚款 -5 ", "满单奖金 +10", "配送费 +6 ");
        assertEquals(page, records(list));
        assertTrue(ReportTest.table(list).get(0).contains(LocalDate.now().minusDays(1) + " 12:36"));
        // Scrolling to the end loads the second page, which holds one record.
        ReportTest.toEnd(list);
        Host.await(() -> rows(list) == 11);
        List<String> all = new ArrayList<>(page);
        all.add("配送费 +5 ");
        assertEquals(all, records(list));
        // A further scroll gets an empty page, and the footer then says there is no more.
        ReportTest.toEnd(list);
        Host.await(() -> "没有更多了".equals(footer(list)));
        assertEquals(all, records(list));
        // Pull-to-refresh goes back to the first ten records and resets the footer to offer more.
        ReportTest.pull(list);
        Host.await(() -> "加载更多".equals(footer(list)));
        assertEquals(page, records(list));

        main.findViewById(R.id.accountBack).performClick();
        Host.idle(100);
        // The records screen left, its observers went with its view.
        AccountViewModel vm = ViewModelProviders.of(main).get(AccountViewModel.class);
        assertFalse(vm.getAccountLiveData().hasObservers() || vm.getIsZero_for_complete().hasObservers());
        main.findViewById(R.id.ll_account_cash).performClick();
        Host.idle(100);
        // The form shows the balance without a trailing zero, while the account screen shows two
        // decimals.
        assertEquals("86.5", text(main, R.id.accountcash_amount));
        // Two taps before the first tick: one countdown, a tick a second.
        assertTrue(Rider.countdownAfterTwoTaps(main, R.id.gainYzmBtn) >= 99);
        // The code sent to the phone is read from the stub server.
        submit(main, "50", stubs.StubServers.lastCode(PHONE));
        toast("提现成功");
        Host.idle(1000);
        assertTrue(onAccount(main));
        // 86.50 less the 50 withdrawn leaves 36.50.
        assertEquals("36.50", text(main, R.id.amountmoney));
        nav(main, R.id.nav_home);
        assertFalse(vm.getBasicInfoLiveData().hasObservers());
    }

    @Test
    public void cashAmountAndCodeChecksAndTheServersRefusal() {
        MainActivity main = Rider.login(PHONE, "123456");
        nav(main, R.id.nav_account);
        main.findViewById(R.id.ll_account_cash).performClick();
        Host.idle(100);
        EditText money = main.findViewById(R.id.accountcash_money);
        // Above the balance of 86.5: the whole yuan of the balance.
        money.setText("100");
        assertEquals("86", money.getText().toString());
        // The amount is checked before the code: an empty amount fails even with a code typed.
        submit(main, "", "1234");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // A three-digit code gets the same message as an empty one.
        submit(main, "80", "123");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.gainYzmBtn).performClick();
        Host.await(() -> stubs.StubServers.lastCode(PHONE) != null);
        String code = stubs.StubServers.lastCode(PHONE);
        // Picks a code that surely differs from the one issued: "1111" if that was "0000", else
        // "0000".
        submit(main, "80", "0000".equals(code) ? "1111" : "0000");
        toast("验证码错误");
        // The refused withdrawal leaves the stored balance at 86.5.
        assertEquals(86.5, stubs.StubServers.state().rider(1).getDoubleValue("balance"), 0);

        // Left and opened again: the right code still takes the amount off and returns.
        main.findViewById(R.id.accountcashBack).performClick();
        Host.idle(100);
        main.findViewById(R.id.ll_account_cash).performClick();
        Host.idle(100);
        // The code issued before leaving the form is still accepted after reopening it.
        submit(main, "80", code);
        toast("提现成功");
        Host.idle(1000);
        assertTrue(onAccount(main));
        // 86.50 less 80 leaves 6.50.
        assertEquals("6.50", text(main, R.id.amountmoney));
    }
}
