/*
 * Runs one client connection to the delivery server over Netty. It keeps the link alive with pings
 * and pongs, and it tears the pipeline down and logs out when the channel drops. It answers server
 * pings and turns most of the other message types it handles into Android broadcasts limited to
 * the app's own package. Wire objects for orders, reports and account entries are copied into the
 * app's bean classes, and several of those lists are also written to CacheManager under fixed
 * keys. Pushed single orders are merged into the cached waiting lists, skipping any already there,
 * and announced with a sound and a short vibration. The Session given to the constructor supplies
 * the context, package name, delivery man and token that all of this uses.
 */
package com.brimerel.zdb.backagaindelivery.service;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.brimerel.zdb.backagaindelivery.AppContext;
import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.bean.AuthDelivery;
import com.brimerel.zdb.backagaindelivery.bean.CaiDanItem;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryAccount;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryBasicInfo;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryReportDay;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryReportMonth;
import com.brimerel.zdb.backagaindelivery.bean.OrderWM;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;
import com.brimerel.zdb.backagaindelivery.core.bean.DeliveryMsg;
import com.brimerel.zdb.backagaindelivery.core.bean.MsgHelper;
import com.brimerel.zdb.backagaindelivery.util.BackAgainUtils;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.ReferenceCountUtil;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.io.Serializable;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Marked sharable, so Netty allows this one instance in more than one pipeline. session and
 * pingTimes are then shared by all of those channels, not kept per connection.
 */
@ChannelHandler.Sharable
public class NettyClientHandler extends SimpleChannelInboundHandler<DeliveryMsg.Message> {
    /**
     * Gives every method its context: sendBroadcast, getPackageName, getApplication for the cache
     * and system services, and the delivery man and token put into every ping and pong. It is set
     * once in the constructor.
     */
    private Session session;
    /**
     * Counts the pings sent through sendIdlePing. sendPing and sendPong leave it unchanged, and
     * nothing in this class resets it.
     */
    private int pingTimes = 0;

    //推送提示音放完后释放播放器，不占用连接的线程
    private final MediaPlayer.OnCompletionListener releaseWhenDone = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Frees the player's native resources once playback ends, and the MediaPlayer cannot
            // be used after this. The listener keeps no state of its own, so the one instance is
            // attached to the players that newWMOrder and designateOrderWm create.
            mp.release();
        }
    };

    /**
     * The handler keeps the given Session for its whole life and nothing here replaces it, so
     * every channel using this instance reports to the same session.
     */
    public NettyClientHandler(Session session) {
        this.session = session;
    }

    private void sendIdlePing(ChannelHandlerContext ctx) {
        // The ping payload is the delivery man's ID concatenated with the session token, so both must be
        // set before any ping goes out.
        DeliveryMsg.Message message = MsgHelper.newPingMessage(DeliveryMsg.MessageType.CLIENT_PING, session.getDeliveryMan().getID() + session.getToken());
        // Writing through ctx.channel() rather than ctx starts at the tail of the pipeline, so
        // every outbound handler, including the encoder, sees the ping before it reaches the
        // socket.
        ctx.channel().writeAndFlush(message);
        // The check runs before the increment. Calls one to six see counts 0 to 5 and log nothing.
        // The seventh call sees 6 and logs, and so does every later call.
        if (pingTimes > 5) {
            System.out.println("IDLE PING超过5次------------------------------------------");
        }
        pingTimes += 1;
    }

    /**
     * Sends the same CLIENT_PING type and payload as sendIdlePing but leaves pingTimes alone. This
     * is the variant that the idle events below use.
     */
    private void sendPing(ChannelHandlerContext ctx) {
        DeliveryMsg.Message message = MsgHelper.newPingMessage(DeliveryMsg.MessageType.CLIENT_PING, session.getDeliveryMan().getID() + session.getToken());
        ctx.channel().writeAndFlush(message);
    }

    /**
     * Replies to a SERVER_PING from channelRead0 with the same payload as a ping, tagged
     * CLIENT_PONG instead.
     */
    private void sendPong(ChannelHandlerContext ctx) {
        DeliveryMsg.Message message = MsgHelper.newPingMessage(DeliveryMsg.MessageType.CLIENT_PONG, session.getDeliveryMan().getID() + session.getToken());
        ctx.channel().writeAndFlush(message);
    }

    /**
     * Receives the events that an IdleStateHandler in the pipeline fires when the channel has been
     * quiet for its configured time. The timeouts themselves are set wherever that handler is
     * built.
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent event = (IdleStateEvent) evt;
            // Reader, writer and combined idleness are treated alike. Each one logs which kind
            // fired with the current time and sends one ping, whichever direction went quiet.
            switch (event.state()) {
                case READER_IDLE:
                    System.out.println("READER_IDLE发送Ping消息---  " + BackAgainUtils.getCurTimeStr());
                    sendPing(ctx);
                    break;
                case WRITER_IDLE:
                    System.out.println("WRITER_IDLE发送Ping消息---  " + BackAgainUtils.getCurTimeStr());
                    sendPing(ctx);
                    break;
                case ALL_IDLE:
                    System.out.println("ALL_IDLE发送Ping消息---  " + BackAgainUtils.getCurTimeStr());
                    sendPing(ctx);
                    break;
            }
        }
    }

    /**
     * Calling super first passes the activation on to the later handlers before the TLS listener
     * is attached.
     */
    @Override
    public void channelActive(final ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        System.out.println("---------------------- channelActive----------------------");
        // The pipeline must hold an SslHandler by now, because pipeline().get returns null when
        // there is none and the chained call would then throw. The listener runs once the TLS
        // handshake has finished, whether it succeeded or failed.
        ctx.pipeline().get(SslHandler.class).handshakeFuture().addListener(new GenericFutureListener<Future<Channel>>() {
            @Override
            public void operationComplete(Future<Channel> future) throws Exception {
                SocketChannel socketChannel = (SocketChannel)ctx.channel();
                future.isSuccess();
            }
        });
    }

    /**
     * Removing IdleStateHandler first stops its timers, so no more idle events, and so no more
     * pings, reach this handler for a connection that is gone.
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        System.out.println("---------------------- channelInactive----------------------");
        // Netty's remove by class throws NoSuchElementException when no handler of that type is in
        // the pipeline, so both handlers must still be present when the channel goes inactive.
        ctx.channel().pipeline().remove(IdleStateHandler.class);
        // Detaches this instance from the dead channel's pipeline. Because it is sharable, the
        // same instance can still be added to a new pipeline.
        ctx.channel().pipeline().remove(NettyClientHandler.class);
        // close is called although the channel is already inactive. On a channel that is already
        // closed it has no further effect.
        ctx.channel().close();

        // Logout comes last, after the pipeline has been cleaned up, so any drop of the
        // connection, whatever its cause, ends the app's logged-in state.
        AppContext.logout();
    }

    /**
     * Only prints the stack trace. The exception is not passed on, and the channel is not closed
     * here, so the connection stays open after an error in decoding or handling.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        System.out.println("----------------------发现异常 exceptionCaught----------------------");
        cause.printStackTrace();
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, DeliveryMsg.Message msg) throws Exception {
        // The cast needs a TCP/IP remote address, which an inet socket channel provides.
        InetSocketAddress insocket = (InetSocketAddress) ctx.channel().remoteAddress();
        String ip = insocket.getAddress().getHostAddress();
        int port = insocket.getPort();

        // Each case builds its own Intent and calls setPackage on it, so only receivers inside
        // this app get the broadcast. A message type that is not listed falls through the switch
        // and sends nothing.
        switch (msg.getMessageType()) {
            // Answers the server's ping at once on the same channel, with no broadcast.
            case SERVER_PING:
                sendPong(ctx);
                break;
            case LOGIN_SUCCESS: {
                //登录成功
                Intent intent = new Intent();
                // A receiver gets this only if its filter names exactly this action string. The
                // strings are literals written out in each case, so a rename must be made in the
                // receiver's filter as well.
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.login.success");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case LOGIN_ERROR: {
                //登录失败
                Intent intent = new Intent();
                // The failure text from the server's result message goes under the extra key
                // "message", the same key the other result cases below use.
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.login.fail");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case WAITING_FOR_QD_LIST: {
                //获取待抢单列表
                List<DeliveryMsg.ORDERWM> list = msg.getOrderWMtListList();
                // An empty list is cached and broadcast too, so the tab empties when its last
                // order leaves.
                if (list != null) {
                    // convertData copies each wire order into an OrderWM bean in the same order,
                    // so the cached and broadcast lists match what the server sent.
                    List<OrderWM> OrderWMs = convertData(list);
                    // The cached qd list is overwritten as a whole. newWMOrder later reads and
                    // prepends to this same key, so a full list from the server replaces any
                    // orders that were pushed one at a time.
                    CacheManager.saveObject(session, OrderWMs, "com.brimerel.zdb.backagaindelivery.waiting.for.qd.list");

                    Intent intent = new Intent();
                    // The list is put into the intent as Serializable, so receivers get it back
                    // with getSerializableExtra under "qdList". OrderWM and its items must
                    // therefore be serializable.
                    intent.putExtra("qdList", (Serializable) OrderWMs);
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.waiting.for.qd.list");
                    intent.setPackage(session.getPackageName());
                    session.sendBroadcast(intent);
                }
                break;
            }
            case WAITING_FOR_QC_LIST: {
                //获取待取餐列表
                List<DeliveryMsg.ORDERWM> list = msg.getOrderWMtListList();
                // As for qd: an empty list clears the cache and is broadcast.
                if (list != null) {
                    // Same flow as the qd case, for the qc key that designateOrderWm also appends
                    // to. Receivers read this list under "qcList".
                    List<OrderWM> OrderWMs = convertData(list);
                    CacheManager.saveObject(session, OrderWMs, "com.brimerel.zdb.backagaindelivery.waiting.for.qc.list");

                    Intent intent = new Intent();
                    intent.putExtra("qcList", (Serializable) OrderWMs);
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.waiting.for.qc.list");
                    intent.setPackage(session.getPackageName());
                    session.sendBroadcast(intent);
                }
                break;
            }
            case WAITING_FOR_DELIVERY_LIST: {
                //获取待配送列表
                List<DeliveryMsg.ORDERWM> list = msg.getOrderWMtListList();
                // As for qd: an empty list clears the cache and is broadcast.
                if (list != null) {
                    // Same flow for orders waiting for delivery, with its own cache key and
                    // "psList" as the extra. Neither push method touches this key.
                    List<OrderWM> OrderWMs = convertData(list);
                    CacheManager.saveObject(session, OrderWMs, "com.brimerel.zdb.backagaindelivery.waiting.for.delivery.list");

                    Intent intent = new Intent();
                    intent.putExtra("psList", (Serializable) OrderWMs);
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.waiting.for.delivery.list");
                    intent.setPackage(session.getPackageName());
                    session.sendBroadcast(intent);
                }
                break;
            }
            case REFRESH_COMPLETE_LIST: {
                //获取已完成列表
                List<DeliveryMsg.ORDERWM> list = msg.getOrderWMtListList();
                // Unlike the three waiting lists, an empty completed list is not cached. It sends
                // the separate .zero action and leaves the last cached completed list as it was.
                if (list.size() > 0) {
                    List<OrderWM> OrderWMs = convertData(list);
                    // Only this refresh path writes the completed-list cache, so the cache holds
                    // what the last non-empty refresh returned.
                    CacheManager.saveObject(session, OrderWMs, "com.brimerel.zdb.backagaindelivery.has.complete.list");
                    Intent intent = new Intent();
                    intent.putExtra("completeList", (Serializable) OrderWMs);
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.refresh.complete.list");
                    intent.setPackage(session.getPackageName());
                    session.sendBroadcast(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.refresh.complete.list.zero");
                    intent.setPackage(session.getPackageName());
                    session.sendBroadcast(intent);
                }
                break;
            }
            case LOAD_COMPLETE_LIST: {
                //获取已完成列表
                List<DeliveryMsg.ORDERWM> list = msg.getOrderWMtListList();
                // Load mirrors refresh, with its own actions, but writes nothing to the cache, so
                // loaded entries exist only in the broadcast.
                if (list.size() > 0) {
                    List<OrderWM> OrderWMs = convertData(list);

                    Intent intent = new Intent();
                    intent.putExtra("completeList", (Serializable) OrderWMs);
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.load.complete.list");
                    intent.setPackage(session.getPackageName());
                    session.sendBroadcast(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.load.complete.list.zero");
                    intent.setPackage(session.getPackageName());
                    session.sendBroadcast(intent);
                }
                break;
            }
            case AUTHING_DELIVERY: {
                //审核中的配送员
                if (msg.hasAuthDelivery()) {
                    // The record is copied field by field into an AuthDelivery bean and cached.
                    // The broadcast below carries no extras, so receivers have to read this cache
                    // key to get the details.
                    AuthDelivery authDelivery = new AuthDelivery();
                    authDelivery.setID(msg.getAuthDelivery().getID());
                    authDelivery.setDELIVERYID(msg.getAuthDelivery().getDELIVERYID());
                    authDelivery.setNAME(msg.getAuthDelivery().getNAME());
                    authDelivery.setIDCARD(msg.getAuthDelivery().getIDCARD());
                    authDelivery.setIDCARDIMG1(msg.getAuthDelivery().getIDCARDIMG1());
                    authDelivery.setIDCARDIMG2(msg.getAuthDelivery().getIDCARDIMG2());
                    authDelivery.setSKZH(msg.getAuthDelivery().getSKZH());
                    authDelivery.setKHH(msg.getAuthDelivery().getKHH());
                    authDelivery.setZFB(msg.getAuthDelivery().getZFB());
                    authDelivery.setAPPLYTIME(msg.getAuthDelivery().getAPPLYTIME());
                    authDelivery.setTGSH(msg.getAuthDelivery().getTGSH());
                    authDelivery.setAUTHTIME(msg.getAuthDelivery().getAUTHTIME());
                    CacheManager.saveObject(session, authDelivery, "com.brimerel.zdb.backagaindelivery.cache.authing.delivery");
                }

                // The broadcast goes out even when the message has no AuthDelivery. In that case
                // the cache keeps whatever was saved under that key before.
                Intent intent = new Intent();
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.authing.delivery");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case NO_AUTH_DELIVERY: {
                //未认证的配送员
                Intent intent = new Intent();
                // Carries no extras: the action alone is the signal.
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.no.auth.delivery");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            // The grab, pickup and delivery result cases from here on forward the server's result
            // text under "message" and differ only in their action. None of them touches the
            // cached order lists.
            case QIANG_DAN_SUCCESS: {
                //抢单成功
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.qiang.dan.success");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case QIANG_DAN_FAIL: {
                //抢单失败
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.qiang.dan.fail");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case QU_CAN_SUCCESS:{
                //取餐成功
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.qu.can.success");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case QU_CAN_FAIL:{
                //取餐失败
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.qu.can.fail");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case SONG_DA_SUCCESS:{
                //送达成功
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.song.da.success");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case SONG_DA_FAIL:{
                //送达失败
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.song.da.fail");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case UPDATE_DELIVERY_WORK_STATE_FAIL:{
                //更新工作状态失败
                Intent intent = new Intent();
                // Unlike the success case, this failure broadcast carries no "message" extra.
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.update.delivery.work.state.fail");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case UPDATE_DELIVERY_WORK_STATE_SUCCESS:{
                //更新工作状态成功
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.update.delivery.work.state.success");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case REFRESH_DELIVERY_REPORT_SUCCESS:{
                //刷新业绩报表成功
                List<DeliveryReportDay> deliveryReportDays = new ArrayList<>();
                List<DeliveryReportMonth> deliveryReportMonths = new ArrayList<>();
                // TYPE starts at 0 and is set only from the first entry. With an empty list it
                // stays 0, and the zero action is sent.
                int TYPE = 0;
                for(int i=0;i<msg.getDeliveryREPORTListList().size();i++){
                    if(i==0){
                        // Every entry is handled by the first entry's TYPE. For example, a list
                        // whose first TYPE is 1 turns all its entries into DeliveryReportDay
                        // beans, whatever TYPE the later ones carry. Type 1 builds day rows, which
                        // also copy DAY, and type 2 builds month rows without it.
                        TYPE = msg.getDeliveryREPORTListList().get(0).getTYPE();
                    }
                    if(TYPE == 1){
                        DeliveryReportDay deliveryReportDay = new DeliveryReportDay();
                        deliveryReportDay.setID(msg.getDeliveryREPORTListList().get(i).getID());
                        deliveryReportDay.setFINISH(msg.getDeliveryREPORTListList().get(i).getFINISH());
                        deliveryReportDay.setTIMEOUT(msg.getDeliveryREPORTListList().get(i).getTIMEOUT());
                        deliveryReportDay.setBONUS(msg.getDeliveryREPORTListList().get(i).getBONUS());
                        deliveryReportDay.setFINE(msg.getDeliveryREPORTListList().get(i).getFINE());
                        deliveryReportDay.setDAY(msg.getDeliveryREPORTListList().get(i).getDAY());
                        deliveryReportDay.setMONTH(msg.getDeliveryREPORTListList().get(i).getMONTH());
                        deliveryReportDay.setYEAR(msg.getDeliveryREPORTListList().get(i).getYEAR());
                        deliveryReportDay.setDELIVERYID(msg.getDeliveryREPORTListList().get(i).getDELIVERYID());
                        deliveryReportDays.add(deliveryReportDay);
                    }else if(TYPE == 2){
                        DeliveryReportMonth deliveryReportMonth = new DeliveryReportMonth();
                        deliveryReportMonth.setID(msg.getDeliveryREPORTListList().get(i).getID());
                        deliveryReportMonth.setFINISH(msg.getDeliveryREPORTListList().get(i).getFINISH());
                        deliveryReportMonth.setTIMEOUT(msg.getDeliveryREPORTListList().get(i).getTIMEOUT());
                        deliveryReportMonth.setBONUS(msg.getDeliveryREPORTListList().get(i).getBONUS());
                        deliveryReportMonth.setFINE(msg.getDeliveryREPORTListList().get(i).getFINE());
                        deliveryReportMonth.setMONTH(msg.getDeliveryREPORTListList().get(i).getMONTH());
                        deliveryReportMonth.setYEAR(msg.getDeliveryREPORTListList().get(i).getYEAR());
                        deliveryReportMonth.setDELIVERYID(msg.getDeliveryREPORTListList().get(i).getDELIVERYID());
                        deliveryReportMonths.add(deliveryReportMonth);
                    }
                }
                Intent intent = new Intent();
                // Maps the result to an action: 0 means no rows, 1 the day report and 2 the month
                // report. The extra "reportList" holds whichever of the two lists was filled.
                if(TYPE == 0){
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.report.list.zero");
                }else{
                    if(TYPE == 1){
                        intent.putExtra("reportList", (Serializable) deliveryReportDays);
                        intent.setAction("com.brimerel.zdb.backagaindelivery.receive.refresh.report.1.success");
                    }else if(TYPE == 2){
                        intent.putExtra("reportList", (Serializable) deliveryReportMonths);
                        intent.setAction("com.brimerel.zdb.backagaindelivery.receive.refresh.report.2.success");
                    }
                }
                // setPackage and the broadcast are shared by all three outcomes, so they come
                // after the branches.
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case REFRESH_DELIVERY_REPORT_FAIL:{
                //刷新业绩报表失败
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.refresh.report.fail");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case LOAD_DELIVERY_REPORT_SUCCESS:{
                //加载业绩报表成功
                List<DeliveryReportDay> deliveryReportDays = new ArrayList<>();
                List<DeliveryReportMonth> deliveryReportMonths = new ArrayList<>();
                // Follows the same TYPE rules as the refresh case, with load actions for types 1
                // and 2. An empty result sends the same zero action as refresh, so receivers
                // cannot tell an empty load from an empty refresh by the action alone.
                int TYPE = 0;
                for(int i=0;i<msg.getDeliveryREPORTListList().size();i++){
                    if(i==0){
                        TYPE = msg.getDeliveryREPORTListList().get(0).getTYPE();
                    }
                    if(TYPE == 1){
                        DeliveryReportDay deliveryReportDay = new DeliveryReportDay();
                        deliveryReportDay.setID(msg.getDeliveryREPORTListList().get(i).getID());
                        deliveryReportDay.setFINISH(msg.getDeliveryREPORTListList().get(i).getFINISH());
                        deliveryReportDay.setTIMEOUT(msg.getDeliveryREPORTListList().get(i).getTIMEOUT());
                        deliveryReportDay.setBONUS(msg.getDeliveryREPORTListList().get(i).getBONUS());
                        deliveryReportDay.setFINE(msg.getDeliveryREPORTListList().get(i).getFINE());
                        deliveryReportDay.setDAY(msg.getDeliveryREPORTListList().get(i).getDAY());
                        deliveryReportDay.setMONTH(msg.getDeliveryREPORTListList().get(i).getMONTH());
                        deliveryReportDay.setYEAR(msg.getDeliveryREPORTListList().get(i).getYEAR());
                        deliveryReportDay.setDELIVERYID(msg.getDeliveryREPORTListList().get(i).getDELIVERYID());
                        deliveryReportDays.add(deliveryReportDay);
                    }else if(TYPE == 2){
                        DeliveryReportMonth deliveryReportMonth = new DeliveryReportMonth();
                        deliveryReportMonth.setID(msg.getDeliveryREPORTListList().get(i).getID());
                        deliveryReportMonth.setFINISH(msg.getDeliveryREPORTListList().get(i).getFINISH());
                        deliveryReportMonth.setTIMEOUT(msg.getDeliveryREPORTListList().get(i).getTIMEOUT());
                        deliveryReportMonth.setBONUS(msg.getDeliveryREPORTListList().get(i).getBONUS());
                        deliveryReportMonth.setFINE(msg.getDeliveryREPORTListList().get(i).getFINE());
                        deliveryReportMonth.setMONTH(msg.getDeliveryREPORTListList().get(i).getMONTH());
                        deliveryReportMonth.setYEAR(msg.getDeliveryREPORTListList().get(i).getYEAR());
                        deliveryReportMonth.setDELIVERYID(msg.getDeliveryREPORTListList().get(i).getDELIVERYID());
                        deliveryReportMonths.add(deliveryReportMonth);
                    }
                }
                Intent intent = new Intent();
                if(TYPE == 0){
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.report.list.zero");
                }else{
                    if(TYPE == 1){
                        intent.putExtra("reportList", (Serializable) deliveryReportDays);
                        intent.setAction("com.brimerel.zdb.backagaindelivery.receive.load.report.1.success");
                    }else if(TYPE == 2){
                        intent.putExtra("reportList", (Serializable) deliveryReportMonths);
                        intent.setAction("com.brimerel.zdb.backagaindelivery.receive.load.report.2.success");
                    }
                }
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case LOAD_DELIVERY_REPORT_FAIL:{
                //加载业绩报表失败
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.load.report.fail");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case GET_DELIVERY_BASIC_INFO:{
                //获取配送员基本信息
                if (msg.hasDeliveryBasicInfo()) {
                    // Only the two counts and AMOUNT are copied into DeliveryBasicInfo. Without a
                    // DeliveryBasicInfo in the message, nothing is broadcast at all.
                    DeliveryBasicInfo deliveryBasicInfo = new DeliveryBasicInfo();
                    deliveryBasicInfo.setNumOfToday(msg.getDeliveryBasicInfo().getNumOfToday());
                    deliveryBasicInfo.setNumOfMonth(msg.getDeliveryBasicInfo().getNumOfMonth());
                    deliveryBasicInfo.setAMOUNT(msg.getDeliveryBasicInfo().getAMOUNT());
                    Intent intent = new Intent();
                    intent.putExtra("basicInfo", (Serializable) deliveryBasicInfo);
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.current.delivery.basic.info");
                    intent.setPackage(session.getPackageName());
                    session.sendBroadcast(intent);
                }
                break;
            }
            case REFRESH_ACCOUNT_LIST:{
                //刷新账号明细列表
                List<DeliveryMsg.DeliveryAccount> list = msg.getDeliveryAccountListList();
                // Follows the completed-list refresh pattern. A non-empty list is copied into
                // DeliveryAccount beans, cached and broadcast under "accountList". An empty one
                // sends the .zero action and keeps the old cache.
                if (list.size() > 0) {
                    List<DeliveryAccount> deliveryAccounts = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        DeliveryAccount deliveryAccount = new DeliveryAccount();
                        deliveryAccount.setID(list.get(i).getID());
                        deliveryAccount.setDELIVERYID(list.get(i).getDELIVERYID());
                        deliveryAccount.setFROMTO(list.get(i).getFROMTO());
                        deliveryAccount.setMONEY(list.get(i).getMONEY());
                        deliveryAccount.setAMOUNT(list.get(i).getAMOUNT());
                        deliveryAccount.setLY(list.get(i).getLY());
                        deliveryAccount.setLYID(list.get(i).getLYID());
                        deliveryAccount.setSY(list.get(i).getSY());
                        deliveryAccount.setSYID(list.get(i).getSYID());
                        deliveryAccount.setTIME(list.get(i).getTIME());
                        deliveryAccounts.add(deliveryAccount);
                    }
                    CacheManager.saveObject(session, deliveryAccounts, "com.brimerel.zdb.backagaindelivery.delivery.account.list");
                    Intent intent = new Intent();
                    intent.putExtra("accountList", (Serializable) deliveryAccounts);
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.refresh.account.list");
                    intent.setPackage(session.getPackageName());
                    session.sendBroadcast(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.refresh.account.list.zero");
                    intent.setPackage(session.getPackageName());
                    session.sendBroadcast(intent);
                }
                break;
            }
            case LOAD_ACCOUNT_LIST:{
                //加载账号明细列表
                List<DeliveryMsg.DeliveryAccount> list = msg.getDeliveryAccountListList();
                // Loaded account entries are only broadcast, never cached, and an empty result
                // uses a .zero action specific to load.
                if (list.size() > 0) {
                    List<DeliveryAccount> deliveryAccounts = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        DeliveryAccount deliveryAccount = new DeliveryAccount();
                        deliveryAccount.setID(list.get(i).getID());
                        deliveryAccount.setDELIVERYID(list.get(i).getDELIVERYID());
                        deliveryAccount.setFROMTO(list.get(i).getFROMTO());
                        deliveryAccount.setMONEY(list.get(i).getMONEY());
                        deliveryAccount.setAMOUNT(list.get(i).getAMOUNT());
                        deliveryAccount.setLY(list.get(i).getLY());
                        deliveryAccount.setLYID(list.get(i).getLYID());
                        deliveryAccount.setSY(list.get(i).getSY());
                        deliveryAccount.setSYID(list.get(i).getSYID());
                        deliveryAccount.setTIME(list.get(i).getTIME());
                        deliveryAccounts.add(deliveryAccount);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("accountList", (Serializable) deliveryAccounts);
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.load.account.list");
                    intent.setPackage(session.getPackageName());
                    session.sendBroadcast(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.load.account.list.zero");
                    intent.setPackage(session.getPackageName());
                    session.sendBroadcast(intent);
                }
                break;
            }
            case DELIVERY_CASH_SUCCESS:{
                //提现成功
                if (msg.hasDeliveryBasicInfo()) {
                    // The basic info from this message is broadcast under the same "basicInfo" key
                    // as GET_DELIVERY_BASIC_INFO, with its own action. A message without basic
                    // info sends no broadcast.
                    DeliveryBasicInfo deliveryBasicInfo = new DeliveryBasicInfo();
                    deliveryBasicInfo.setNumOfToday(msg.getDeliveryBasicInfo().getNumOfToday());
                    deliveryBasicInfo.setNumOfMonth(msg.getDeliveryBasicInfo().getNumOfMonth());
                    deliveryBasicInfo.setAMOUNT(msg.getDeliveryBasicInfo().getAMOUNT());
                    Intent intent = new Intent();
                    intent.putExtra("basicInfo", (Serializable) deliveryBasicInfo);
                    intent.setAction("com.brimerel.zdb.backagaindelivery.receive.delivery.cash.success");
                    intent.setPackage(session.getPackageName());
                    session.sendBroadcast(intent);
                }
                break;
            }
            case DELIVERY_CASH_FAIL:{
                //提现失败
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.delivery.cash.fail");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case UPDATE_PSW_SUCCESS:{
                //更换密码成功
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.update.psw.success");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case UPDATE_PSW_FAIL:{
                //更换密码失败
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagaindelivery.receive.update.psw.fail");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            // Single-order pushes are handled apart from the list messages. Each one merges one
            // order into a cached list and alerts the user.
            case NEW_WM_ORDER:{
                //新外卖单推送
                newWMOrder(msg);
                break;
            }
            case DESIGNATE_WM_ORDER:{
                //定向外卖单推送
                designateOrderWm(msg);
                break;
            }
            case ADD_FEEDBACK_SUCCESS:{
                //提交反馈成功
                System.out.println("INTENT_ACTION_RECEIVE_ADD_FEEDBACK_SUCCESS===============================");
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                // Receivers must register for these two action strings exactly as they are written
                // here.
                intent.setAction("com.brimerel.zdb.backagainmerchant.receive.add.feedback.success");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
            case ADD_FEEDBACK_FAIL:{
                //提交反馈失败
                System.out.println("INTENT_ACTION_RECEIVE_ADD_FEEDBACK_FAIL===============================");
                Intent intent = new Intent();
                intent.putExtra("message", msg.getResultMessage().getMessage());
                intent.setAction("com.brimerel.zdb.backagainmerchant.receive.add.feedback.fail");
                intent.setPackage(session.getPackageName());
                session.sendBroadcast(intent);
                break;
            }
        }
        // ReferenceCountUtil.release acts only on objects that implement ReferenceCounted and
        // returns false for anything else. It runs after every case, including message types the
        // switch does not list.
        ReferenceCountUtil.release(msg);
    }

    /**
     * Builds a new list of OrderWM beans in the order of the input, copying each order's fields
     * and its menu items. An empty input gives an empty list, and the input list is not changed.
     */
    public List<OrderWM> convertData(List<DeliveryMsg.ORDERWM> inputlist) {
        List<OrderWM> outputList = new ArrayList<>();
        for (DeliveryMsg.ORDERWM orderwm : inputlist) {
            OrderWM wm = new OrderWM();
            wm.setORDERID(orderwm.getORDERID());
            wm.setORDERCODE(orderwm.getORDERCODE());
            wm.setNUM(orderwm.getNUM());
            wm.setUSERID(orderwm.getUSERID());
            wm.setCOUNT(orderwm.getCOUNT());
            wm.setAMOUNT(orderwm.getAMOUNT());
            wm.setYINGFU(orderwm.getYINGFU());
            // The wire getters drop the underscores of the bean setters: COUPONMONEY feeds
            // COUPON_MONEY, and likewise for the MLJ and SDYH pairs.
            wm.setCOUPON_MONEY(orderwm.getCOUPONMONEY());
            wm.setMLJ_ZDXF(orderwm.getMLJZDXF());
            wm.setMLJ_YHJE(orderwm.getMLJYHJE());
            wm.setSDYH_ZDXF(orderwm.getSDYHZDXF());
            wm.setSDYH_YHJE(orderwm.getSDYHYHJE());
            wm.setPSF(orderwm.getPSF());
            wm.setPAYAPI(orderwm.getPAYAPI());
            wm.setRECEIVER(orderwm.getRECEIVER());
            wm.setPHONE(orderwm.getPHONE());
            wm.setADDRESS(orderwm.getADDRESS());
            wm.setLATITUDE1(orderwm.getLATITUDE1());
            wm.setLONGITUDE1(orderwm.getLONGITUDE1());
            wm.setLATITUDE2(orderwm.getLATITUDE2());
            wm.setLONGITUDE2(orderwm.getLONGITUDE2());
            wm.setAGENTID(orderwm.getAGENTID());
            wm.setDELIVERY(orderwm.getDELIVERY());
            wm.setDELIVERYNAME(orderwm.getDELIVERYNAME());
            wm.setPAYTIME(orderwm.getPAYTIME());
            wm.setTAKETIME(orderwm.getTAKETIME());
            wm.setREADYTIME(orderwm.getREADYTIME());
            wm.setQUCANTIME(orderwm.getQUCANTIME());
            wm.setDELIVERYTIME(orderwm.getDELIVERYTIME());
            wm.setIP(orderwm.getIP());
            wm.setORDERTIME(orderwm.getORDERTIME());
            wm.setREMARK(orderwm.getREMARK());
            wm.setSHOPNAME(orderwm.getSHOPNAME());
            wm.setSTATE(orderwm.getSTATE());
            wm.setSHOPID(orderwm.getSHOPID());
            // Items are appended to the list returned by getITEMLIST, so that getter must return a
            // mutable list that exists as soon as the bean is created.
            for (DeliveryMsg.CaiDanItem caiDanItemMsg : orderwm.getItemListList()) {
                CaiDanItem caiDanItem = new CaiDanItem();
                caiDanItem.setID(caiDanItemMsg.getID());
                caiDanItem.setMNAME(caiDanItemMsg.getMNAME());
                caiDanItem.setMID(caiDanItemMsg.getMID());
                caiDanItem.setMSID(caiDanItemMsg.getMSID());
                caiDanItem.setMCODE(caiDanItemMsg.getMCODE());
                caiDanItem.setMIMG(caiDanItemMsg.getMIMG());
                caiDanItem.setPRICE(caiDanItemMsg.getPRICE());
                caiDanItem.setCOUNT(caiDanItemMsg.getCOUNT());
                caiDanItem.setAMOUNT(caiDanItemMsg.getAMOUNT());
                // SFDZ is set to 0 for every item, not read from the wire item.
                caiDanItem.setSFDZ(0);
                caiDanItem.setMSDESC(caiDanItemMsg.getMSDESC());
                caiDanItem.setCREATETIME(caiDanItemMsg.getCREATETIME());
                caiDanItem.setSTATE(caiDanItemMsg.getSTATE());
                caiDanItem.setSHOPID(caiDanItemMsg.getSHOPID());
                wm.getITEMLIST().add(caiDanItem);
            }
            outputList.add(wm);
        }
        return outputList;
    }

    /**
     * Turns a pushed order into an OrderWM with the same field-by-field copy as convertData. It
     * then adds the order to the front of the cached waiting-for-qd list unless an order with the
     * same ORDERID is already there. Only a newly added order triggers the broadcast, sound and
     * vibration.
     */
    public void newWMOrder(DeliveryMsg.Message msg){
        OrderWM orderWM = new OrderWM();
        orderWM.setORDERID(msg.getOrderWM().getORDERID());
        orderWM.setORDERCODE(msg.getOrderWM().getORDERCODE());
        orderWM.setNUM(msg.getOrderWM().getNUM());
        orderWM.setUSERID(msg.getOrderWM().getUSERID());
        orderWM.setCOUNT(msg.getOrderWM().getCOUNT());
        orderWM.setAMOUNT(msg.getOrderWM().getAMOUNT());
        orderWM.setYINGFU(msg.getOrderWM().getYINGFU());
        orderWM.setCOUPON_MONEY(msg.getOrderWM().getCOUPONMONEY());
        orderWM.setMLJ_ZDXF(msg.getOrderWM().getMLJZDXF());
        orderWM.setMLJ_YHJE(msg.getOrderWM().getMLJYHJE());
        orderWM.setSDYH_ZDXF(msg.getOrderWM().getSDYHZDXF());
        orderWM.setSDYH_YHJE(msg.getOrderWM().getSDYHYHJE());
        orderWM.setPSF(msg.getOrderWM().getPSF());
        orderWM.setPAYAPI(msg.getOrderWM().getPAYAPI());
        orderWM.setRECEIVER(msg.getOrderWM().getRECEIVER());
        orderWM.setPHONE(msg.getOrderWM().getPHONE());
        orderWM.setADDRESS(msg.getOrderWM().getADDRESS());
        orderWM.setLATITUDE1(msg.getOrderWM().getLATITUDE1());
        orderWM.setLONGITUDE1(msg.getOrderWM().getLONGITUDE1());
        orderWM.setLATITUDE2(msg.getOrderWM().getLATITUDE2());
        orderWM.setLONGITUDE2(msg.getOrderWM().getLONGITUDE2());
        orderWM.setAGENTID(msg.getOrderWM().getAGENTID());
        orderWM.setDELIVERY(msg.getOrderWM().getDELIVERY());
        orderWM.setDELIVERYNAME(msg.getOrderWM().getDELIVERYNAME());
        orderWM.setPAYTIME(msg.getOrderWM().getPAYTIME());
        orderWM.setTAKETIME(msg.getOrderWM().getTAKETIME());
        orderWM.setREADYTIME(msg.getOrderWM().getREADYTIME());
        orderWM.setQUCANTIME(msg.getOrderWM().getQUCANTIME());
        orderWM.setDELIVERYTIME(msg.getOrderWM().getDELIVERYTIME());
        orderWM.setIP(msg.getOrderWM().getIP());
        orderWM.setORDERTIME(msg.getOrderWM().getORDERTIME());
        orderWM.setREMARK(msg.getOrderWM().getREMARK());
        orderWM.setSHOPNAME(msg.getOrderWM().getSHOPNAME());
        orderWM.setSTATE(msg.getOrderWM().getSTATE());
        orderWM.setSHOPID(msg.getOrderWM().getSHOPID());
        for(DeliveryMsg.CaiDanItem caiDanItemMsg : msg.getOrderWM().getItemListList()){
            CaiDanItem caiDanItem = new CaiDanItem();
            caiDanItem.setID(caiDanItemMsg.getID());
            caiDanItem.setMNAME(caiDanItemMsg.getMNAME());
            caiDanItem.setMID(caiDanItemMsg.getMID());
            caiDanItem.setMSID(caiDanItemMsg.getMSID());
            caiDanItem.setMCODE(caiDanItemMsg.getMCODE());
            caiDanItem.setMIMG(caiDanItemMsg.getMIMG());
            caiDanItem.setPRICE(caiDanItemMsg.getPRICE());
            caiDanItem.setCOUNT(caiDanItemMsg.getCOUNT());
            caiDanItem.setAMOUNT(caiDanItemMsg.getAMOUNT());
            caiDanItem.setSFDZ(0);
            caiDanItem.setMSDESC(caiDanItemMsg.getMSDESC());
            caiDanItem.setCREATETIME(caiDanItemMsg.getCREATETIME());
            caiDanItem.setSTATE(caiDanItemMsg.getSTATE());
            caiDanItem.setSHOPID(caiDanItemMsg.getSHOPID());
            orderWM.getITEMLIST().add(caiDanItem);
        }

        // Reads through the application context, under the same key the WAITING_FOR_QD_LIST case
        // writes. The cast is unchecked, so whatever is stored under this key is treated as a list
        // of OrderWM.
        List<OrderWM> OrderWMs = (List<OrderWM>) CacheManager.readObject(session.getApplication(), "com.brimerel.zdb.backagaindelivery.waiting.for.qd.list");
        // When nothing is cached yet the read gives null. Starting from an empty list lets the
        // first pushed order create the cache.
        if (OrderWMs == null) {
            OrderWMs = new ArrayList<OrderWM>();
        }

        boolean found = false;
        for(OrderWM wm : OrderWMs){
            // Orders match by ORDERID only, and a push for an order already cached is dropped
            // entirely, even if its other fields differ. For example, with orders 12 and 15
            // cached, a push of 15 leaves the cache as it was and plays no sound. A push of 18
            // gives 18, 12, 15.
            if(wm.getORDERID() == orderWM.getORDERID()){
                found=true;
                break;
            }
        }

        if(!found){
            // Inserting at index 0 keeps the newest push first. The whole list is then saved back
            // in place of the cached copy.
            OrderWMs.add(0,orderWM);
            CacheManager.saveObject(session.getApplication(), OrderWMs, "com.brimerel.zdb.backagaindelivery.waiting.for.qd.list");

            Intent intent = new Intent();
            // The broadcast carries no extras, so the new order is available only through the qd
            // cache, which is saved just before it.
            intent.setAction("com.brimerel.zdb.backagainmerchant.receive.new.wm.order");
            intent.setPackage(session.getPackageName());
            session.sendBroadcast(intent);

            // MediaPlayer.create returns a prepared player, or null when it fails. A null player
            // throws on start and the catch below absorbs it. The cache and broadcast above still
            // stand; only the sound and vibration are lost.
            MediaPlayer player = MediaPlayer.create(session.getApplication(), R.raw.wm);
            try {
                player.start();
                // VIBRATOR_SERVICE is a static Context constant, read here through an instance.
                // vibrate(200) runs the motor for 200 milliseconds and needs the VIBRATE
                // permission.
                Vibrator vibrator = (Vibrator) session.getApplication().getSystemService(session.getApplication().VIBRATOR_SERVICE);
                //使手机震动一段时间
                vibrator.vibrate(200);
                // The player is released when the sound has finished, without holding up this
                // thread: this runs inside channelRead0, and the channel's reads go on meanwhile.
                player.setOnCompletionListener(releaseWhenDone);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the same steps as newWMOrder for a designated order, with three differences: the order
     * goes into the waiting-for-qc cache, the broadcast uses its own action, and the push sound
     * plays instead of the new-order sound.
     */
    public void designateOrderWm(DeliveryMsg.Message msg){
        OrderWM orderWM = new OrderWM();
        orderWM.setORDERID(msg.getOrderWM().getORDERID());
        orderWM.setORDERCODE(msg.getOrderWM().getORDERCODE());
        orderWM.setNUM(msg.getOrderWM().getNUM());
        orderWM.setUSERID(msg.getOrderWM().getUSERID());
        orderWM.setCOUNT(msg.getOrderWM().getCOUNT());
        orderWM.setAMOUNT(msg.getOrderWM().getAMOUNT());
        orderWM.setYINGFU(msg.getOrderWM().getYINGFU());
        orderWM.setCOUPON_MONEY(msg.getOrderWM().getCOUPONMONEY());
        orderWM.setMLJ_ZDXF(msg.getOrderWM().getMLJZDXF());
        orderWM.setMLJ_YHJE(msg.getOrderWM().getMLJYHJE());
        orderWM.setSDYH_ZDXF(msg.getOrderWM().getSDYHZDXF());
        orderWM.setSDYH_YHJE(msg.getOrderWM().getSDYHYHJE());
        orderWM.setPSF(msg.getOrderWM().getPSF());
        orderWM.setPAYAPI(msg.getOrderWM().getPAYAPI());
        orderWM.setRECEIVER(msg.getOrderWM().getRECEIVER());
        orderWM.setPHONE(msg.getOrderWM().getPHONE());
        orderWM.setADDRESS(msg.getOrderWM().getADDRESS());
        orderWM.setLATITUDE1(msg.getOrderWM().getLATITUDE1());
        orderWM.setLONGITUDE1(msg.getOrderWM().getLONGITUDE1());
        orderWM.setLATITUDE2(msg.getOrderWM().getLATITUDE2());
        orderWM.setLONGITUDE2(msg.getOrderWM().getLONGITUDE2());
        orderWM.setAGENTID(msg.getOrderWM().getAGENTID());
        orderWM.setDELIVERY(msg.getOrderWM().getDELIVERY());
        orderWM.setDELIVERYNAME(msg.getOrderWM().getDELIVERYNAME());
        orderWM.setPAYTIME(msg.getOrderWM().getPAYTIME());
        orderWM.setTAKETIME(msg.getOrderWM().getTAKETIME());
        orderWM.setREADYTIME(msg.getOrderWM().getREADYTIME());
        orderWM.setQUCANTIME(msg.getOrderWM().getQUCANTIME());
        orderWM.setDELIVERYTIME(msg.getOrderWM().getDELIVERYTIME());
        orderWM.setIP(msg.getOrderWM().getIP());
        orderWM.setORDERTIME(msg.getOrderWM().getORDERTIME());
        orderWM.setREMARK(msg.getOrderWM().getREMARK());
        orderWM.setSHOPNAME(msg.getOrderWM().getSHOPNAME());
        orderWM.setSTATE(msg.getOrderWM().getSTATE());
        orderWM.setSHOPID(msg.getOrderWM().getSHOPID());
        for(DeliveryMsg.CaiDanItem caiDanItemMsg : msg.getOrderWM().getItemListList()){
            CaiDanItem caiDanItem = new CaiDanItem();
            caiDanItem.setID(caiDanItemMsg.getID());
            caiDanItem.setMNAME(caiDanItemMsg.getMNAME());
            caiDanItem.setMID(caiDanItemMsg.getMID());
            caiDanItem.setMSID(caiDanItemMsg.getMSID());
            caiDanItem.setMCODE(caiDanItemMsg.getMCODE());
            caiDanItem.setMIMG(caiDanItemMsg.getMIMG());
            caiDanItem.setPRICE(caiDanItemMsg.getPRICE());
            caiDanItem.setCOUNT(caiDanItemMsg.getCOUNT());
            caiDanItem.setAMOUNT(caiDanItemMsg.getAMOUNT());
            caiDanItem.setSFDZ(0);
            caiDanItem.setMSDESC(caiDanItemMsg.getMSDESC());
            caiDanItem.setCREATETIME(caiDanItemMsg.getCREATETIME());
            caiDanItem.setSTATE(caiDanItemMsg.getSTATE());
            caiDanItem.setSHOPID(caiDanItemMsg.getSHOPID());
            orderWM.getITEMLIST().add(caiDanItem);
        }

        // This is the key the WAITING_FOR_QC_LIST case overwrites, so a later full qc list from
        // the server replaces any orders added here.
        List<OrderWM> OrderWMs = (List<OrderWM>) CacheManager.readObject(session.getApplication(), "com.brimerel.zdb.backagaindelivery.waiting.for.qc.list");
        if (OrderWMs == null) {
            OrderWMs = new ArrayList<OrderWM>();
        }

        boolean found = false;
        for(OrderWM wm : OrderWMs){
            if(wm.getORDERID() == orderWM.getORDERID()){
                found=true;
                break;
            }
        }

        // A repeated push of an ORDERID already in the waiting-for-qc cache is ignored, so it is
        // never listed twice.
        if(found) return;
        // The newest push goes first, as for new orders, and the save replaces the whole cached qc
        // list.
        OrderWMs.add(0,orderWM);
        CacheManager.saveObject(session.getApplication(), OrderWMs, "com.brimerel.zdb.backagaindelivery.waiting.for.qc.list");

        Intent intent = new Intent();
        intent.setAction("com.brimerel.zdb.backagainmerchant.receive.designate.wm.order");
        intent.setPackage(session.getPackageName());
        session.sendBroadcast(intent);

        // Handles failure as newWMOrder does. An exception from starting the player or from the
        // vibrator is caught and printed after the cache and broadcast are done.
        MediaPlayer player = MediaPlayer.create(session.getApplication(), R.raw.push);
        try {
            player.start();
            Vibrator vibrator = (Vibrator) session.getApplication().getSystemService(session.getApplication().VIBRATOR_SERVICE);
            //使手机震动一段时间
            vibrator.vibrate(200);
            // As for a new order: released when the sound has finished, the reads going on.
            player.setOnCompletionListener(releaseWhenDone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
