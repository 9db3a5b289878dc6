// Stand-in for the courier app's servers: brings up the HTTP API stand-in (127.0.0.1:18080,
// /BackAgain/...) and the TLS delivery server stand-in (127.0.0.1:18443) over one shared state.
package stubs;

import com.sun.net.httpserver.HttpServer;

import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.io.File;

public class StubServers {
    public static final int HTTP_PORT = 18080;
    public static final int DELIVERY_PORT = 18443;
    /** Seconds a delivery connection may stay quiet before the server sends SERVER_PING; read for each new connection. */
    public static volatile int readerIdleSeconds = 20;
    /** Holds data/seed.json and keys/; system property stubs.dir, else "stubs" under the working directory. */
    static final File DIR = new File(System.getProperty("stubs.dir", "stubs"));

    private static StubState state;
    private static HttpServer http;
    private static EventLoopGroup group;
    private static Channel delivery;

    /** Starts both servers once; later calls do nothing. */
    public static synchronized void start() {
        if (http != null) return;
        try {
            state = new StubState(DIR);
            group = new NioEventLoopGroup(2, new DefaultThreadFactory("stub-delivery", true));
            delivery = DeliveryStub.start(state, DIR, DELIVERY_PORT, group);
            http = HttpStub.start(state, HTTP_PORT);
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("stand-in servers did not start", e);
        }
        System.out.println("stand-in servers: http://127.0.0.1:" + HTTP_PORT + "/BackAgain/, delivery 127.0.0.1:" + DELIVERY_PORT);
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        if (delivery != null) delivery.close().syncUninterruptibly();
        if (group != null) group.shutdownGracefully().syncUninterruptibly();
        http = null;
        delivery = null;
        group = null;
    }

    /** The shared state (started if needed): shop-side pushes, codes sent, riders, orders. */
    public static synchronized StubState state() {
        start();
        return state;
    }

    /** Back to the seed: data reread, tokens, codes and kept uploads dropped, connections closed. */
    public static synchronized void reset() throws Exception {
        for (int rider : state().online()) state.disconnect(rider);
        state.load();
    }

    /** The last unused code "sent by SMS" to the phone. */
    public static String lastCode(String phone) {
        return state().lastCode(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }
}
