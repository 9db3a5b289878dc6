/*
 * Runs an Android background service that keeps one TLS Netty connection to the delivery server
 * for the logged-in courier and relays requests from bound clients over it. Each start command
 * builds an SSL context, reads the cached courier and token, and, when both exist, closes any
 * earlier channel and connects asynchronously, sending a login message once connected. Bound
 * clients get a LocalBinder whose methods turn their arguments into key=value parameter strings
 * and push request messages through sendMessage. A close-channel broadcast tears the current
 * channel down, and the same receiver is called directly on destroy and before each new connect.
 */
package com.brimerel.zdb.backagaindelivery.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.brimerel.zdb.backagaindelivery.AppConfig;
import com.brimerel.zdb.backagaindelivery.BackAgainService;
import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.bean.AuthDelivery;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryMan;
import com.brimerel.zdb.backagaindelivery.bean.FeedBack;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;
import com.brimerel.zdb.backagaindelivery.core.bean.DeliveryMsg;
import com.brimerel.zdb.backagaindelivery.core.bean.DeliveryRequestMessage;
import com.brimerel.zdb.backagaindelivery.core.bean.MsgHelper;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.codec.serialization.ClassResolvers;
import io.netty.handler.codec.serialization.ObjectDecoder;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.timeout.IdleStateHandler;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManagerFactory;

/**
 * Fields are touched from the main thread (start commands, broadcasts), binder threads
 * (LocalBinder calls) and Netty event-loop threads (the connect listener assigns socketChannel).
 */
public class Session extends Service {

    /**
     * Compared in the receiver, which is registered only for the close-channel action.
     */
    public static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * Created with the service, shared by every bootstrap built in onStartCommand, and shut down
     * only in onDestroy.
     */
    private EventLoopGroup eventLoopGroup = new NioEventLoopGroup();
    private Bootstrap bootstrap;
    private NettyClientHandler nettyClientHandler;
    /**
     * Null until the first successful connect; sendMessage silently drops messages while it is
     * null.
     */
    private SocketChannel socketChannel;

    private ListMessageHandler listMessageHandler;

    /**
     * Cleared the first time a start command finds both cached credentials.
     */
    private boolean firStart = true;

    public boolean reStarting = false;

    private boolean onInternet;

    private DeliveryMan deliveryMan;
    private String token;

    static {
        // Loaded once at class initialization, so the native getKeyManagerFactory declared below
        // is bound before onStartCommand calls it.
        System.loadLibrary("native-lib");
    }

    /**
     * Rebuilt on every onStartCommand; if any key or certificate step throws, the exception is
     * only printed and these keep their previous values (null on the first start).
     */
    private SSLContext sslContext = null;
    private SSLEngine sslEngine = null;

    @Override
    public void onCreate() {
        super.onCreate();

        // Only the close-channel action is registered; onDestroy unregisters the receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.brimerel.zdb.backagaindelivery.close.channel");
        registerReceiver(receiver,intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterReceiver(receiver);
        //像关闭广播那样关闭连接（不触发注销），并释放线程
        receiver.onReceive(this, new Intent("com.brimerel.zdb.backagaindelivery.close.channel"));
        // The channel close is requested before shutdownGracefully, so the close is queued while
        // the event loop is still running.
        eventLoopGroup.shutdownGracefully();
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * May run many times for one service instance; each call rebuilds the SSL context, both
     * handlers and the bootstrap.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            KeyStore ks = KeyStore.getInstance("BKS");
            InputStream clientKeyStore = this.getResources().openRawResource(R.raw.client);
            // The native method receives the asset manager, an asset name and the raw client
            // resource stream; its KeyManagerFactory supplies the client key managers used below.
            KeyManagerFactory keyManagerFactory = getKeyManagerFactory(getAssets(), "client.p12", clientKeyStore);

            InputStream trustInputStream = this.getResources().openRawResource(R.raw.ca);
            CertificateFactory cFactory = CertificateFactory.getInstance("X.509");
            Certificate certificate = cFactory.generateCertificate(trustInputStream);
            //3.创建存放信任证书的keyStore
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore trustKeyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null input and password creates an empty in-memory store, which must
            // happen before setCertificateEntry or it throws KeyStoreException.
            trustKeyStore.load(null,null);
            trustKeyStore.setCertificateEntry("ca", certificate);
            //4.利用存放信任证书的keyStore创建信任管理工厂
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
            trustManagerFactory.init(trustKeyStore);


            sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom makes SSLContext use the default source.
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);

            sslEngine = sslContext.createSSLEngine();
            // Client mode makes this engine start the TLS handshake as the connecting side.
            sslEngine.setUseClientMode(true);
            sslEngine.setNeedClientAuth(true);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        nettyClientHandler = new NettyClientHandler(this);
        listMessageHandler = new ListMessageHandler(this);
        // Both values come from CacheManager under fixed keys; the login message needs the courier
        // id and the token.
        deliveryMan = (DeliveryMan)CacheManager.readObject(this, "com.brimerel.zdb.backagaindelivery.current.delivery");
        token = (String)CacheManager.readObject(this, "com.brimerel.zdb_backagaindelivery.current.delivery.token");
        if(deliveryMan == null || token == null){
            // Without cached credentials no connection is made; START_STICKY asks Android to
            // recreate the service if it is killed.
            return START_STICKY;
        }
        else{
            if(firStart){
                firStart = false;
            }
        }

        bootstrap = new Bootstrap();
        bootstrap.channel(NioSocketChannel.class);

        // TCP-level keepalive, separate from the idle-state timers in the pipeline.
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.group(eventLoopGroup);
        bootstrap.remoteAddress(AppConfig.ServerIp, AppConfig.ServerPort);
        // The initializer runs once for every channel the bootstrap creates. Inbound data flows
        // ssl, idle, frame decoder, protobuf decoder, object decoder, then the two handlers;
        // outbound writes pass the encoder and then the length prepender in reverse order.
        bootstrap.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel socketChannel) throws Exception {

                //1.设置管道
                socketChannel.pipeline().addFirst("ssl", new SslHandler(sslEngine)); // SSL

                //第1个参数：表示多长时间没有读，就会发送一个心跳检测包检测是否连接
                //第2个参数：表示多长时间没有写，就会发送一个心跳检测包检测是否连接
                //第3个参数：表示多长时间没有操作，就会发送一个心跳检测包检测是否连接
                socketChannel.pipeline().addLast("IdleStateHandler", new IdleStateHandler(200,50,0));
                //关键是解决粘包问题
                socketChannel.pipeline().addLast(new ProtobufVarint32FrameDecoder());
                // Each complete frame is parsed into a DeliveryMsg.Message, with the default
                // instance serving as the prototype.
                socketChannel.pipeline().addLast("ProtobufDecoder", new ProtobufDecoder(DeliveryMsg.Message.getDefaultInstance()));

                // Prepends a varint32 length to each outgoing message, matching the frame decoder
                // on the inbound side.
                socketChannel.pipeline().addLast(new ProtobufVarint32LengthFieldPrepender());
                socketChannel.pipeline().addLast("ProtobufEncoder", new ProtobufEncoder());
                // ObjectDecoder decodes only ByteBuf input, so Message objects from the protobuf
                // decoder pass through it unchanged to the handlers.
                socketChannel.pipeline().addLast("ClassResolvers", new ObjectDecoder(ClassResolvers.cacheDisabled(null)));

                // The handlers are created once per start command and are added to each channel
                // this bootstrap creates.
                socketChannel.pipeline().addLast(nettyClientHandler);
                socketChannel.pipeline().addLast(listMessageHandler);
            }
        });
        try{
            //再次启动时先关闭上一条连接（不触发注销）
            receiver.onReceive(this, new Intent("com.brimerel.zdb.backagaindelivery.close.channel"));

            //连接，不在主线程上等待
            bootstrap.connect(AppConfig.ServerIp, AppConfig.ServerPort).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture channelFuture) {
                    if(channelFuture.isSuccess()){
                        // Assigned only on success; a failed attempt is not retried here, and
                        // socketChannel keeps its previous value.
                        socketChannel = (SocketChannel)channelFuture.channel();

                        // The token and courier id are the cached values checked for null above;
                        // user type 5 and fromTo 1 are fixed values.
                        DeliveryMsg.ClientLoginMessage clientLoginMessage = DeliveryMsg.ClientLoginMessage.newBuilder().setToken(token).setUserType(5).setUserId(deliveryMan.getID()).build();
                        DeliveryMsg.Message message = DeliveryMsg.Message.newBuilder()
                                .setClientLoginMessage(clientLoginMessage)
                                .setMessageType(DeliveryMsg.MessageType.CLIENT_LOGIN)
                                .setFromTo(1).build();
                        socketChannel.writeAndFlush(message);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return START_STICKY;
    }

    /**
     * Netty's writeAndFlush may be called from any thread, so binder threads can use this
     * directly.
     */
    public void sendMessage(Object message){
        if(socketChannel != null){
            socketChannel.writeAndFlush(message);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a fresh binder; all of them act on this same service instance.
        return new LocalBinder();
    }

    //自定义的绑定类，继承BackAgainService.Stub，使得在不同应用之间可以进行数据交换。
    public class LocalBinder extends BackAgainService.Stub {

        //未登录或尚未连上时不发送，调用方不会因空的deliveryMan或socketChannel而崩溃
        private void send(int requestType, String parameter, Object obj) {
            // The courier and token are read at call time, so a later start command that reloads
            // the cache changes what is sent.
            if (deliveryMan != null && token != null) {
                // MsgHelper combines the courier id, token, request type, parameter string and
                // optional object into one request message.
                sendMessage(MsgHelper.newDeliveryRequestMessage(deliveryMan.getID(), token, requestType, parameter, obj));
            }
        }

        //service 连接，返回Service实例
        public Session getService() {
            return Session.this;
        }

        @Override
        public void gainDeliveryAuthApply() throws RemoteException {
            send(DeliveryRequestMessage.GAIN_DELIVERY_AUTH_APPLY, null, null);
        }

        @Override
        public void applyDeliveryAuth(AuthDelivery authDelivery) throws RemoteException {
            send(DeliveryRequestMessage.APPLY_AUTH_DELIVERY, null, authDelivery);
        }

        @Override
        public void refreshQDList() throws RemoteException {
            send(DeliveryRequestMessage.WAITING_FOR_QD_LIST, null, null);
        }

        @Override
        public void refreshQcList() throws RemoteException {
            send(DeliveryRequestMessage.WAITING_FOR_QC_LIST, null, null);
        }

        @Override
        public void refreshDeliveryList() throws RemoteException {
            send(DeliveryRequestMessage.WAITING_FOR_DELIVERY_LIST, null, null);
        }

        @Override
        public void refreshCompleteList() throws RemoteException {
            send(DeliveryRequestMessage.REFRESH_COMPLETE_LIST, null, null);
        }

        @Override
        public void loadMordCompleteList(int maxId, int pageNum) throws RemoteException {
            // With maxId 120 and pageNum 2, the parameter is "maxId=120&pageNum=2"; values are
            // appended without escaping.
            StringBuilder sb = new StringBuilder();
            sb.append("maxId=");
            sb.append(maxId);
            sb.append("&pageNum=");
            sb.append(pageNum);

            send(DeliveryRequestMessage.LOAD_COMPLETE_LIST, sb.toString(), null);
        }

        @Override
        public void qiangDan(int orderId,String latitude, String longitude) throws RemoteException {
            // With orderId 15, latitude "30.1" and longitude "120.2", the parameter is
            // "orderid=15&latitude=30.1&longitude=120.2"; a null string is appended as "null".
            StringBuilder sb = new StringBuilder();
            sb.append("orderid=");
            sb.append(orderId);
            sb.append("&latitude=");
            sb.append(latitude);
            sb.append("&longitude=");
            sb.append(longitude);

            send(DeliveryRequestMessage.QIANG_DAN, sb.toString(), null);
        }

        @Override
        public void quCan(int orderId,String latitude, String longitude) throws RemoteException {
            // Uses the same parameter format as qiangDan; only the request type differs.
            StringBuilder sb = new StringBuilder();
            sb.append("orderid=");
            sb.append(orderId);
            sb.append("&latitude=");
            sb.append(latitude);
            sb.append("&longitude=");
            sb.append(longitude);

            send(DeliveryRequestMessage.QU_CAN, sb.toString(), null);
        }

        @Override
        public void songDa(int orderId,String latitude, String longitude) throws RemoteException {
            // Uses the same parameter format as qiangDan and quCan, sent with the SONG_DA request
            // type.
            StringBuilder sb = new StringBuilder();
            sb.append("orderid=");
            sb.append(orderId);
            sb.append("&latitude=");
            sb.append(latitude);
            sb.append("&longitude=");
            sb.append(longitude);

            send(DeliveryRequestMessage.SONG_DA, sb.toString(), null);
        }

        @Override
        public void updateLatLng(String latitude, String longitude) throws RemoteException {
            // With latitude "30.1" and longitude "120.2", the parameter is
            // "latitude=30.1&longitude=120.2".
            StringBuilder sb = new StringBuilder();
            sb.append("latitude=");
            sb.append(latitude);
            sb.append("&longitude=");
            sb.append(longitude);

            send(DeliveryRequestMessage.UPDATE_LATLNG, sb.toString(), null);
        }

        @Override
        public void updateWorkState(int isWork) throws RemoteException {
            // With isWork 1, the parameter is "iswork=1".
            StringBuilder sb = new StringBuilder();
            sb.append("iswork=");
            sb.append(isWork);

            send(DeliveryRequestMessage.UPDATE_WORK_STATE, sb.toString(), null);
        }

        @Override
        public void refreshReportList(int type, int pageNum,int year) throws RemoteException {
            // With type 0, pageNum 1 and year 2020, the parameter is "type=0&pageNum=1&year=2020".
            StringBuilder sb = new StringBuilder();
            sb.append("type=");
            sb.append(type);
            sb.append("&pageNum=");
            sb.append(pageNum);
            sb.append("&year=");
            sb.append(year);

            send(DeliveryRequestMessage.REFRESH_DELIVERY_REPORT_LIST, sb.toString(), null);
        }

        @Override
        public void loadReportList(int type, int maxId, int pageNum,int year) throws RemoteException {
            // Same format as refreshReportList, with maxId inserted after type, as in
            // "type=0&maxId=50&pageNum=2&year=2020".
            StringBuilder sb = new StringBuilder();
            sb.append("type=");
            sb.append(type);
            sb.append("&maxId=");
            sb.append(maxId);
            sb.append("&pageNum=");
            sb.append(pageNum);
            sb.append("&year=");
            sb.append(year);

            send(DeliveryRequestMessage.LOAD_DELIVERY_REPORT_LIST, sb.toString(), null);
        }

        @Override
        public void getDeliveryBasicInfo() throws RemoteException {
            // Sends an empty string rather than null as the parameter.
            send(DeliveryRequestMessage.GET_DELIVERY_BASIC_INFO, "", null);
        }

        @Override
        public void refreshAccountList() throws RemoteException {
            send(DeliveryRequestMessage.REFRESH_ACCOUNT_LIST, null, null);
        }

        @Override
        public void loadMordAccountList(int maxId, int pageNum) throws RemoteException {
            // Same maxId/pageNum format as loadMordCompleteList, sent as LOAD_ACCOUNT_LIST.
            StringBuilder sb = new StringBuilder();
            sb.append("maxId=");
            sb.append(maxId);
            sb.append("&pageNum=");
            sb.append(pageNum);

            send(DeliveryRequestMessage.LOAD_ACCOUNT_LIST, sb.toString(), null);
        }

        @Override
        public void gainYzmForCash() throws RemoteException {
            // Like getDeliveryBasicInfo, this passes an empty parameter string.
            send(DeliveryRequestMessage.GAIN_YZM_FOR_CASH, "", null);
        }

        @Override
        public void gainYzm(String phone,String type1,String type2,String clientType) throws RemoteException {
            // Four key=value pairs in fixed order: phone, type1, type2, clientType.
            StringBuilder sb = new StringBuilder();
            sb.append("phone=");
            sb.append(phone);
            sb.append("&type1=");
            sb.append(type1);
            sb.append("&type2=");
            sb.append(type2);
            sb.append("&clientType=");
            sb.append(clientType);

            send(DeliveryRequestMessage.GAIN_YZM, sb.toString(), null);
        }

        @Override
        public void gainYzmForUpdatePsw() throws RemoteException {
            send(DeliveryRequestMessage.GAIN_YZM_FOR_UPDATE_PSW, "", null);
        }

        @Override
        public void deliveryCash(int money, String yzm) throws RemoteException {
            // With money 100 and yzm "1234", the parameter is "money=100&yzm=1234".
            StringBuilder sb = new StringBuilder();
            sb.append("money=");
            sb.append(money);
            sb.append("&yzm=");
            sb.append(yzm);

            send(DeliveryRequestMessage.DELIVERY_CASH, sb.toString(), null);
        }

        @Override
        public void updatePsw(String oldPsw, String newPsw, String yzm) throws RemoteException {
            // Three pairs in fixed order: oldPsw, newPsw, yzm.
            StringBuilder sb = new StringBuilder();
            sb.append("oldPsw=");
            sb.append(oldPsw);
            sb.append("&newPsw=");
            sb.append(newPsw);
            sb.append("&yzm=");
            sb.append(yzm);

            send(DeliveryRequestMessage.UPDATE_PSW, sb.toString(), null);
        }

        @Override
        public void updatePassword2(String newPassword, String yzm) throws RemoteException {
            // Two pairs, newPassword and yzm, sent under UPDATE_LOGIN_PSW2.
            StringBuilder sb = new StringBuilder();
            sb.append("newPassword=");
            sb.append(newPassword);
            sb.append("&yzm=");
            sb.append(yzm);

            send(DeliveryRequestMessage.UPDATE_LOGIN_PSW2, sb.toString(), null);
        }

        @Override
        public void addFeedBack(FeedBack feedBack) throws RemoteException {
            // Prints to standard output before sending; the FeedBack object travels as the message
            // object with a null parameter.
            System.out.println("addFeedBack=========================================================");
            send(DeliveryRequestMessage.ADD_FEEDBACK, null, feedBack);
        }
    }

    /**
     * Returns the public reStarting field as it stands.
     */
    public boolean isReStarting(){
        return reStarting;
    }

    /**
     * Connects synchronously with the bootstrap from the last start command that found
     * credentials, so it needs bootstrap, token and deliveryMan to be set. Blocking with sync on
     * an event-loop thread makes Netty throw, which the catch turns into false.
     */
    private boolean reStart(){
        ChannelFuture channelFuture;
        try{
            channelFuture = bootstrap.connect(AppConfig.ServerIp, AppConfig.ServerPort).sync();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Returns true only when the connection succeeded and the login message was written; any
        // failure returns false without retrying.
        if(channelFuture != null && channelFuture.isSuccess()){
            socketChannel = (SocketChannel)channelFuture.channel();

            DeliveryMsg.ClientLoginMessage clientLoginMessage = DeliveryMsg.ClientLoginMessage.newBuilder().setToken(token).setUserType(5).setUserId(deliveryMan.getID()).build();
            DeliveryMsg.Message message = DeliveryMsg.Message.newBuilder()
                    .setClientLoginMessage(clientLoginMessage)
                    .setMessageType(DeliveryMsg.MessageType.CLIENT_LOGIN)
                    .setFromTo(1).build();
            socketChannel.writeAndFlush(message);
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * The condition reduces to an exact match on the close-channel action, because that action is
     * never equal to the connectivity action.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!CONNECTIVITY_CHANGE_ACTION.equals(action)
                    && "com.brimerel.zdb.backagaindelivery.close.channel".equals(action))
            {
                try {
                    if(socketChannel != null && socketChannel.pipeline() != null){
                        // The idle handler and NettyClientHandler are removed before closing so
                        // they do not see the close. If a handler is already gone, for example on
                        // a second close, remove throws NoSuchElementException, which the catch
                        // absorbs.
                        socketChannel.pipeline().remove(IdleStateHandler.class);
                        socketChannel.pipeline().remove(NettyClientHandler.class);
                        socketChannel.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    if(socketChannel != null){
                        // Runs even when removal threw, so the channel is always asked to close;
                        // closing an already closed Netty channel just returns a completed future.
                        socketChannel.close();
                    }
                }
            }
        }
    };

    /**
     * The courier and token may be null before credentials are cached, and the channel is null
     * before the first successful connect.
     */
    public DeliveryMan getDeliveryMan(){
        return deliveryMan;
    }
    public String getToken(){
        return token;
    }
    public SocketChannel getSocketChannel(){return socketChannel;}
    /**
     * Implemented in native-lib, which is loaded by the static block; its key managers feed
     * SSLContext.init in onStartCommand.
     */
    public native KeyManagerFactory getKeyManagerFactory(AssetManager am, String jks, InputStream caKs);

    public boolean isOnInternet() {
        return onInternet;
    }

}
