package host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the stand-in servers up on this machine, then the app's launcher activity run in its
 * host, Robolectric, as the phone would; it writes what each screen shows. Run with
 * `mvn -Pstart test`; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        stubs.StubServers.start();
        Activity welcome = Host.launch();
        System.out.println(Host.screen(welcome));
        // One second of looper time lets the splash open its next screen. idle returns that
        // screen, or null if none opened.
        Activity login = Host.idle(1000);
        System.out.println(Host.screen(login));
    }
}
