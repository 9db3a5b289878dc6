/*
 * Robolectric tests that drive the login flow end to end against stub servers: the splash screen,
 * the consent dialog, local field checks, server refusals and remembered credentials. Each test
 * starts the app through Host and types into the login fields with Rider helpers. Answers arrive
 * off the main thread, so the tests wait with Host.await before checking toasts, the object cache,
 * the session and the stub servers' list of online riders. The stub servers keep state within a
 * test: stopping them makes the next request fail, and starting them again lets later requests
 * through.
 */
package com.brimerel.zdb.backagaindelivery;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.brimerel.zdb.backagaindelivery.activity.LoginActivity;
import com.brimerel.zdb.backagaindelivery.activity.MainActivity;
import com.brimerel.zdb.backagaindelivery.activity.WelcomeActivity;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryMan;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;
import com.brimerel.zdb.backagaindelivery.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends Rider {
    /** Waits for the toast the servers' answer brings, and checks it. */
    static void toast(String text) {
        // Await polls until the latest toast matches, and the assertEquals then checks again so
        // that a mismatch fails showing both texts.
        Host.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rightLoginCachesRiderStartsSessionAndOpensMain() {
        // Rider.login returns the MainActivity that opens after a successful login with this
        // seeded phone and password.
        MainActivity main = Rider.login("13800000001", "123456");
        assertNotNull(main);
        DeliveryMan rider = (DeliveryMan) CacheManager.readObject(main, "com.brimerel.zdb.backagaindelivery.current.delivery");
        assertEquals("13800000001", rider.getPHONE());
        assertNotNull(CacheManager.readObject(main, "com.brimerel.zdb_backagaindelivery.current.delivery.token"));
        // The stub servers list the ids of riders that started a session, and this rider's id must
        // be the only entry.
        assertEquals(java.util.List.of(rider.getID()), stubs.StubServers.state().online());
    }

    @Test
    public void splashMovesOnToLoginAfterASecond() {
        Activity welcome = Host.launch();
        assertTrue(welcome instanceof WelcomeActivity);
        // As used here, Host.idle advances the clock and returns an activity started meanwhile, or
        // null: nothing starts at 999 ms, and one more millisecond reaches 1000 and opens
        // LoginActivity.
        assertNull(Host.idle(999));
        assertTrue(Host.idle(1) instanceof LoginActivity);
        // The splash must be finishing once it has handed over to login.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void consentShowsUntilAgreedAndDecliningEndsTheProcess() {
        Host.launch();
        Host.idle(1000);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.findViewById(R.id.notUseBtn).performClick();
        // Declining is checked through ShadowProcess, which records the kill of this process id.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        // Declining stored no consent, so the next launch shows a new dialog.
        Host.launch();
        Host.idle(1000);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        second.findViewById(R.id.agreeBtn).performClick();
        assertFalse(second.isShowing());

        Host.launch();
        Host.idle(1000);
        // After the consent is agreed, the latest dialog is still the second, dismissed one, so no
        // new dialog appeared on the third launch.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedLoginsShowTheirMessages() {
        LoginActivity login = Rider.openLogin();
        Rider.type(login, "1380000000", "123456");
        login.findViewById(R.id.login_btn).performClick();
        // A ten-digit phone is refused locally, so the toast is already there right after the
        // click and no wait is needed.
        assertEquals("手机号码有误", ShadowToast.getTextOfLatestToast());
        Rider.type(login, "13800000001", "");
        login.findViewById(R.id.login_btn).performClick();
        // A valid phone with an empty password is also refused before any request.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // The servers out of reach: the failure shows, and the next try goes out.
        stubs.StubServers.stop();
        Rider.type(login, "13800000001", "123456");
        login.findViewById(R.id.login_btn).performClick();
        toast("登录失败");
        // After the servers restart, a wrong password reaches them and is refused, so one failed
        // request does not block the next.
        stubs.StubServers.start();
        Rider.type(login, "13800000001", "654321");
        login.findViewById(R.id.login_btn).performClick();
        toast("密码错误");

        // The rider with this phone is seeded as frozen. After that refusal nothing is cached, no
        // session exists and MainActivity is not on top.
        Rider.type(login, "13800000003", "111111");
        login.findViewById(R.id.login_btn).performClick();
        toast("账号已冻结!");
        assertNull(CacheManager.readObject(login, "com.brimerel.zdb.backagaindelivery.current.delivery"));
        assertNull(Host.session);
        assertFalse(Host.top() instanceof MainActivity);
    }

    @Test
    public void rememberedPasswordLogsInAgainAndARefusalClearsIt() throws Exception {
        LoginActivity login = Rider.openLogin();
        // Ticking remember-password before logging in makes a successful login store the phone and
        // password.
        login.findViewById(R.id.rememberPswImg).performClick();
        Rider.type(login, "13800000001", "123456");
        login.findViewById(R.id.login_btn).performClick();
        // Both conditions are awaited so the login has finished, session included, before the
        // reset.
        Host.await(() -> Host.top() instanceof MainActivity && !stubs.StubServers.state().online().isEmpty());
        assertTrue(Host.top() instanceof MainActivity);

        // Next start: the fields are filled from storage and the stored values log in.
        Host.reset();
        login = Rider.openLogin();
        assertEquals("13800000001", ((EditText) login.findViewById(R.id.phone)).getText().toString());
        // The password field is filled with a fixed mask of fifteen asterisks, not the password
        // that was typed.
        assertEquals("***************", ((EditText) login.findViewById(R.id.password)).getText().toString());
        login.findViewById(R.id.login_btn).performClick();
        Host.await(() -> Host.top() instanceof MainActivity && !stubs.StubServers.state().online().isEmpty());
        // After the second login the list holds id 1 exactly once.
        assertEquals(java.util.List.of(1), stubs.StubServers.state().online());

        // The stored password sent for another phone is refused: the stored values are wiped.
        Host.reset();
        login = Rider.openLogin();
        ((EditText) login.findViewById(R.id.phone)).setText("13800000002");
        login.findViewById(R.id.login_btn).performClick();
        toast("密码错误");
        SharedPreferences sp = SpUtil.getSharePerference(login);
        // After the refusal, both stored values read back empty and the password field is cleared.
        assertEquals("", SpUtil.getString(sp, "rememberPhone"));
        assertEquals("", SpUtil.getString(sp, "rememberPsw"));
        assertEquals("", ((EditText) login.findViewById(R.id.password)).getText().toString());
    }
}
