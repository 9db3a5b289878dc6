package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brimerel.zdb.backagaindelivery.service.Session;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Android host's part, in Robolectric: what the phone itself would do for the app. It opens
 * the activities the app starts, starts the Session service it asks for and hands its binder to
 * bindService, and lets time pass on the main thread. The app's own code does the rest.
 */
public class Host {
    /**
     * Controllers in opening order. Finished ones stay in the list until reset().
     */
    public static final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /**
     * At most one Session, made on the first start or bind and kept until reset() or a test nulls
     * it.
     */
    public static Session session;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher activity of the manifest, as the phone's home screen starts it. */
    public static Activity launch() {
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Intents for other apps (a gallery, a map app): the phone would hand them on; here they are kept. */
    public static final List<Intent> outside = new ArrayList<>();

    public static Activity open(Intent intent) {
        // With no component the intent is meant for another app. It is kept in outside and not
        // opened, so null is returned.
        if (intent.getComponent() == null) {
            outside.add(intent);
            return null;
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            activities.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity opened last. */
    public static Activity top() {
        // The last one opened, even if it is finishing or destroyed, not necessarily the one in
        // front.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
    }

    /** Lets the main thread run for the given time, then does what the app asked of the system meanwhile. */
    public static Activity idle(long millis) {
        // Moves the looper clock forward by millis, running the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Activity opened = null;
        // At most 20 rounds, so screens that keep starting one another can't loop forever. Each
        // round handles one started service and one started activity, then runs what they posted.
        for (int i = 0; i < 20; i++) {
            Intent service = shadowOf(app()).getNextStartedService();
            if (service != null) startSession(service);
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (service == null && next == null) break;
            // Only the last activity opened during this call is returned.
            if (next != null) opened = open(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (ActivityController<? extends Activity> c : activities) {
            // A finished activity is destroyed, as the system does.
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
        return opened;
    }

    /** Waits, a bounded time, for what the stand-in servers send to reach the main thread. */
    public static Activity await(java.util.function.BooleanSupplier done) {
        Activity opened = null;
        // 200 tries of 25 ms real time, about 5 s plus idling. Timing out does not fail, so
        // callers assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try { Thread.sleep(25); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            Activity a = idle(0);
            if (a != null) opened = a;
        }
        return opened;
    }

    /** Between tests: the session's connection closed as the app closes it, the stand-ins' data seeded anew. */
    public static void reset() throws Exception {
        if (session != null) {
            session.sendBroadcast(new Intent("com.brimerel.zdb.backagaindelivery.close.channel"));
            // Delivers the broadcast, so the app closes the channel before the service is
            // destroyed.
            idle(0);
            session.onDestroy();
            session = null;
        }
        activities.clear();
        outside.clear();
        binds.clear();
        // Connections bound before now count as seen, so only a later bindService is taken for a
        // bind.
        binds.addAll(shadowOf(app()).getBoundServiceConnections());
        stubs.StubServers.reset();
    }

    /** Connections already bound: Robolectric lists each bindService among the started services, but a bind does not start the service. */
    static final Set<ServiceConnection> binds = new HashSet<>();

    static void startSession(Intent intent) {
        boolean bind = false;
        // Any new bound connection turns this intent into a bind, and only one is consumed per
        // intent.
        for (ServiceConnection c : shadowOf(app()).getBoundServiceConnections()) {
            if (binds.add(c)) { bind = true; break; }
        }
        if (session == null) {
            session = Robolectric.buildService(Session.class, intent).create().get();
            // Hands this instance's binder to Robolectric, so bindService connects to the same
            // Session.
            shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), Session.class), session.onBind(intent));
        }
        // onStartCommand runs only for real starts. Every start gets startId 1.
        if (!bind) session.onStartCommand(intent, 0, 1);
    }

    /** The texts a person sees on the activity and on a dialog over it. */
    public static String screen(Activity a) {
        StringBuilder sb = new StringBuilder("== " + a.getClass().getSimpleName() + "\n");
        texts(a.getWindow().getDecorView(), sb);
        // The latest dialog shown anywhere, not only one over a.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            sb.append("-- dialog\n");
            texts(d.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    static void texts(View v, StringBuilder sb) {
        // A hidden view is skipped, and so are its children.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            // The text is written, or else the hint in brackets. If both are empty, nothing is
            // written.
            if (t != null && t.length() > 0) sb.append(t).append('\n');
            else if (h != null && h.length() > 0) sb.append('[').append(h).append("]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
