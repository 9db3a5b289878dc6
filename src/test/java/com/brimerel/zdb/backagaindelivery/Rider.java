package com.brimerel.zdb.backagaindelivery;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.brimerel.zdb.backagaindelivery.activity.LoginActivity;
import com.brimerel.zdb.backagaindelivery.activity.MainActivity;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import host.Host;

/**
 * What a rider does to reach a screen, through the app as it starts; the tests' base: each test
 * begins with the stand-in servers up and seeded anew, and no session left from another.
 */
public abstract class Rider {
    /**
     * Runs before each test. start() does nothing once the servers are up, and reset() reseeds
     * their data and drops any session an earlier test or aborted run left behind.
     */
    @Before
    public void servers() throws Exception {
        stubs.StubServers.start();
        Host.reset();
    }

    @After
    public void close() throws Exception {
        Host.reset();
    }

    /** The drawer's menu item, as the rider taps it. */
    public static void nav(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Lets the main thread carry out what the menu action posted, such as a new screen or a
        // started service.
        Host.idle(100);
    }

    /** The launcher, the splash's second, then the login screen with the consent agreed. */
    public static LoginActivity openLogin() {
        Host.launch();
        // One second of looper time lets the splash open the next screen. The cast fails if that
        // screen is not the login.
        LoginActivity login = (LoginActivity) Host.idle(1000);
        Dialog d = ShadowDialog.getLatestDialog();
        // The consent dialog may not be shown, so it is agreed to only when it is up.
        if (d != null && d.isShowing()) {
            d.findViewById(R.id.agreeBtn).performClick();
        }
        return login;
    }

    public static void type(Activity a, String phone, String password) {
        type(a, R.id.phone, phone);
        type(a, R.id.password, password);
    }

    public static void type(Activity a, int view, String text) {
        ((EditText) a.findViewById(view)).setText(text);
    }

    /** Taps a code button twice before its first tick, lets 2.5 s pass: the number its countdown has reached. */
    public static int countdownAfterTwoTaps(Activity a, int button) {
        a.findViewById(button).performClick();
        a.findViewById(button).performClick();
        // This is real time, not looper time. The countdown's ticks come in meanwhile, and idle(0)
        // then runs what they posted.
        try { Thread.sleep(2500); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        Host.idle(0);
        // A button text of "剩余58 秒" gives 58. Any other text makes parseInt throw.
        return Integer.parseInt(((TextView) a.findViewById(button)).getText().toString().replaceAll("剩余(\\d+) 秒", "$1"));
    }

    /** Logs in and waits for the main screen and the session's login on the delivery server. */
    public static MainActivity login(String phone, String password) {
        LoginActivity login = openLogin();
        type(login, phone, password);
        login.findViewById(R.id.login_btn).performClick();
        // A one-element array, so the lambda can keep the activity it found.
        Activity[] main = new Activity[1];
        Host.await(() -> {
            Activity a = Host.top();
            if (a instanceof MainActivity) main[0] = a;
            // The session connects after the main screen opens, so both are waited for. If await
            // runs out, the result may be null.
            return main[0] != null && !stubs.StubServers.state().online().isEmpty();
        });
        // Lets the main screen's first requests go out.
        Host.idle(200);
        return (MainActivity) main[0];
    }
}
