package com.brimerel.zdb.backagaindelivery;

import android.content.Intent;

import com.brimerel.zdb.backagaindelivery.activity.ForgetActivity;
import com.brimerel.zdb.backagaindelivery.activity.LoginActivity;
import com.brimerel.zdb.backagaindelivery.activity.MainActivity;
import com.brimerel.zdb.backagaindelivery.activity.UpdatePsw2Activity;
import com.brimerel.zdb.backagaindelivery.bean.Constants;
import com.brimerel.zdb.backagaindelivery.bean.OrderWM;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import host.Host;
import io.netty.channel.socket.SocketChannel;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SessionTest extends Rider {
    /**
     * The waiting-for-pickup cache.
     */
    static final String QC = Constants.CACHE_WAITING_FOR_QC_LIST;

    @After
    public void quietTimeBack() {
        // Puts back the default, since each new connection reads this value and later tests would
        // otherwise get pinged every second.
        StubServers.readerIdleSeconds = 20;
    }

    @SuppressWarnings("unchecked")
    static List<OrderWM> list(String cache) {
        return (List<OrderWM>) CacheManager.readObject(Host.app(), cache);
    }

    static List<Integer> ids(String cache) {
        List<OrderWM> list = list(cache);
        // A cache never written reads as an empty list, so the await checks can compare before the
        // first write.
        return list == null ? List.of() : list.stream().map(OrderWM::getORDERID).collect(Collectors.toList());
    }

    /** Logged in over mutual TLS, the lists the app asks for come back into their caches and tab titles, and server pings get pongs. */
    @Test
    public void sessionLogsInAnswersRequestsAndPings() {
        // Set before login because the value is read only when a connection opens. One second
        // makes the server ping within the test.
        StubServers.readerIdleSeconds = 1;
        MainActivity main = Rider.login("13800000001", "123456");
        // The seed gives this phone rider id 1.
        assertEquals(List.of(1), StubServers.state().online());
        Host.await(() -> ids(QC).equals(List.of(1003)) && ids(Constants.CACHE_WAITING_FOR_DELIVERY_LIST).equals(List.of(1004)));
        assertEquals(List.of(1003), ids(QC));
        assertEquals(List.of(1004), ids(Constants.CACHE_WAITING_FOR_DELIVERY_LIST));
        String screen = Host.screen(main);
        // The tab titles carry each list's count, here 1 each.
        assertTrue(screen, screen.contains("待取餐1") && screen.contains("配送中1"));

        // Two pongs show that pinging repeats and is answered each time.
        Host.await(() -> StubServers.state().pongs() >= 2);
        assertTrue(StubServers.state().pongs() >= 2);
        // The rider is still listed online once, so the pings did not drop the connection.
        assertEquals(List.of(1), StubServers.state().online());
    }

    /** The close-channel broadcast closes the connection; a connection lost later logs the rider out to the login screen. */
    @Test
    public void closeBroadcastClosesAndLossLogsOut() {
        Rider.login("13800000001", "123456");
        Host.app().sendBroadcast(new Intent(Constants.INTENT_COLSE_CHANNEL).setPackage(Host.app().getPackageName()));
        Host.await(() -> StubServers.state().online().isEmpty());
        assertTrue(StubServers.state().online().isEmpty());
        // The app's own channel is closed, not only the server's record of it.
        assertFalse(Host.session.getSocketChannel().isOpen());

        Rider.login("13800000002", "654321");
        assertEquals(List.of(2), StubServers.state().online());
        // A close from the server side, unlike the broadcast, counts as a lost connection. It must
        // clear the current delivery and its token.
        StubServers.state().disconnect(2);
        Host.await(() -> Host.top() instanceof LoginActivity);
        assertTrue(Host.top() instanceof LoginActivity);
        assertNull(CacheManager.readObject(Host.app(), Constants.CACHE_CURRENT_DELIVERY));
        assertNull(CacheManager.readObject(Host.app(), Constants.CACHE_CURRENT_DELIVERY_TOKEN));
    }

    /** A second start command closes the connection it replaces, the rider staying logged in; a destroyed service closes its own. */
    @Test
    public void restartAndDestroyCloseTheConnectionTheyLeave() {
        MainActivity main = Rider.login("13800000001", "123456");
        SocketChannel first = Host.session.getSocketChannel();
        // A second start command to the running service. Host reuses the existing Session for it.
        Host.app().startService(new Intent(Constants.INTENT_SERVICE_SESSION).setPackage(Host.app().getPackageName()));
        // Waits for a new channel, the old one closed, and rider 1 listed exactly once.
        Host.await(() -> Host.session.getSocketChannel() != first && !first.isOpen() && StubServers.state().online().equals(List.of(1)));
        assertFalse(first.isOpen());
        assertEquals(List.of(1), StubServers.state().online());
        assertTrue(Host.top() == main && !main.isFinishing());

        // Nulled after destroying, so reset() in @After doesn't destroy this session a second
        // time.
        Host.session.onDestroy();
        Host.session = null;
        Host.await(() -> StubServers.state().online().isEmpty());
        assertTrue(StubServers.state().online().isEmpty());
    }

    /** Towards a delivery server that doesn't answer, the start command doesn't hold up the screens, and a request made meanwhile is dropped without a crash. */
    @Test
    public void startTowardsAServerThatDoesNotAnswer() throws Exception {
        int port = AppConfig.ServerPort;
        List<Socket> queued = new ArrayList<>();
        // A backlog of 1 and no accept() call, so the queue fills after a few connects.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Connections it never accepts fill its queue, so a further one waits.
            try {
                // At most 8 connects. A connect that times out after 500 ms means the queue is
                // full.
                while (queued.size() < 8) {
                    queued.add(new Socket());
                    queued.get(queued.size() - 1).connect(silent.getLocalSocketAddress(), 500);
                }
            } catch (SocketTimeoutException full) {
            }
            // The app is pointed at the silent socket, and the finally block restores the port for
            // later tests.
            AppConfig.ServerPort = silent.getLocalPort();
            ForgetActivity forget = ForgetTest.openForget();
            type(forget, R.id.forgetpswOldPsw, ForgetTest.PHONE);
            forget.findViewById(R.id.forgetpswGainYzm).performClick();
            Host.await(() -> StubServers.lastCode(ForgetTest.PHONE) != null);
            type(forget, R.id.forgetpswYzm, StubServers.lastCode(ForgetTest.PHONE));
            long start = System.nanoTime();
            forget.findViewById(R.id.forgetpswSubmit).performClick();
            Host.await(() -> Host.top() instanceof UpdatePsw2Activity);
            // Under 5 s: connecting must not block the screens.
            assertTrue(System.nanoTime() - start < 5_000_000_000L);
            Host.top().findViewById(R.id.updatepswGainYzm).performClick();
            Host.idle(0);
            assertTrue(Host.session.getSocketChannel() == null && StubServers.lastCode(ForgetTest.PHONE) == null);
        } finally {
            AppConfig.ServerPort = port;
            // The queued client sockets are closed only after the server socket has closed.
            for (Socket q : queued) q.close();
        }
    }

    /** A designated order pushed while already in the waiting-for-pickup cache is not listed twice; the next one joins. */
    @Test
    public void designatedOrderAlreadyListedIsNotListedTwice() {
        Rider.login("13800000001", "123456");
        Host.await(() -> ids(QC).equals(List.of(1003)));
        // 1001 already listed, as when a refresh showed it before the push came (the stand-in pushes an order only once)
        List<OrderWM> qc = list(QC);
        OrderWM listed = list(QC).get(0);
        // The listed order serves as a template for 1001.
        listed.setORDERID(1001);
        qc.add(0, listed);
        CacheManager.saveObject(Host.app(), qc, QC);

        assertTrue(StubServers.state().designate(1001, 1));
        assertTrue(StubServers.state().designate(1002, 1));
        // 1002 is pushed after 1001 on the same connection, so once 1002 is listed, 1001's push
        // has been handled.
        Host.await(() -> ids(QC).contains(1002));
        List<Integer> ids = ids(QC);
        assertTrue(ids.toString(), ids.contains(1002) && ids.contains(1003));
        // 1001 appears exactly once.
        assertEquals(ids.toString(), 1, Collections.frequency(ids, 1001));
    }
}
