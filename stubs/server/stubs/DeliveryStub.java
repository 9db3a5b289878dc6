// Stand-in for the courier app's delivery server (127.0.0.1:18443): TLS asking for the client
// certificate, varint32-framed DeliveryMsg.Message; checks CLIENT_LOGIN's token, answers the
// requests of core.bean.DeliveryRequestMessage, pings quiet clients and pushes orders.
package stubs;

import com.brimerel.zdb.backagaindelivery.core.bean.DeliveryMsg;
import com.brimerel.zdb.backagaindelivery.core.bean.DeliveryMsg.MessageType;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManagerFactory;

class DeliveryStub extends SimpleChannelInboundHandler<DeliveryMsg.Message> {
    private final StubState state;
    private int rider; // 0 until CLIENT_LOGIN succeeds

    DeliveryStub(StubState state) {
        this.state = state;
    }

    /** Server key from keys/server.p12 (alias "server"); client certificates must chain to keys/ca.crt. */
    static Channel start(StubState state, File dir, int port, EventLoopGroup group) throws Exception {
        char[] password = "backagain-server".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "keys/server.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        trust.load(null, null);
        try (InputStream in = new FileInputStream(new File(dir, "keys/ca.crt"))) {
            trust.setCertificateEntry("ca", java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        return new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        SSLEngine engine = ssl.createSSLEngine();
                        engine.setUseClientMode(false);
                        engine.setNeedClientAuth(true);
                        ch.pipeline().addLast(new SslHandler(engine), new ProtobufVarint32FrameDecoder(),
                                new ProtobufDecoder(DeliveryMsg.Message.getDefaultInstance()),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(),
                                new IdleStateHandler(StubServers.readerIdleSeconds, 0, 0), new DeliveryStub(state));
                    }
                }).bind("127.0.0.1", port).sync().channel();
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, DeliveryMsg.Message msg) {
        switch (msg.getMessageType()) {
            case CLIENT_LOGIN: {
                String refused = state.checkLogin(msg.getClientLoginMessage());
                if (refused == null) {
                    rider = msg.getClientLoginMessage().getUserId();
                    state.attach(rider, ctx.channel());
                }
                ctx.writeAndFlush(StubState.result(refused == null ? MessageType.LOGIN_SUCCESS : MessageType.LOGIN_ERROR,
                        refused == null ? "登录成功" : refused));
                break;
            }
            case CLIENT_PONG:
                state.pong();
                break;
            case CLIENT_PING:
                break;
            case DELIVERY_REQUEST: {
                DeliveryMsg.DeliveryRequestMessage req = msg.getDeliveryRequestMessage();
                if (rider == 0 || req.getUserId() != rider || !state.tokenOf(rider, req.getToken())) {
                    System.out.println("delivery stub: request " + req.getRequestType() + " without a login, ignored");
                    break;
                }
                DeliveryMsg.Message answer = state.request(rider, req);
                if (answer != null) ctx.writeAndFlush(answer);
                break;
            }
            default:
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
        if (evt instanceof IdleStateEvent && ((IdleStateEvent) evt).state() == IdleState.READER_IDLE) {
            ctx.writeAndFlush(StubState.msg(MessageType.SERVER_PING).setPingMessage(
                    DeliveryMsg.PingMessage.newBuilder().setClientId("server").setMessageType(MessageType.SERVER_PING)).build());
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        if (rider != 0) state.detach(rider, ctx.channel());
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        System.out.println("delivery stub: " + cause);
    }
}
