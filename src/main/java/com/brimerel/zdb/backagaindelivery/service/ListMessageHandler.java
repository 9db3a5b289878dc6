package com.brimerel.zdb.backagaindelivery.service;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.ReferenceCountUtil;

/**
 * The last handler of the session's pipeline. NettyClientHandler takes every DeliveryMsg.Message,
 * so only what it lets through ends here: such messages are dropped and released, and errors are
 * logged instead of reaching Netty's tail. Sharable, since the session puts its one instance into
 * each new pipeline.
 */
@ChannelHandler.Sharable
public class ListMessageHandler extends ChannelInboundHandlerAdapter {
    private Session session;

    public ListMessageHandler(Session session) {
        this.session = session;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        System.out.println("未处理的消息: " + msg.getClass().getSimpleName());
        // As the last handler, nothing after this frees the message. Without the release,
        // reference-counted buffers would leak.
        ReferenceCountUtil.release(msg);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // Logged and not passed on, so the exception never reaches the pipeline's tail. The
        // channel is not closed here.
        System.out.println("ListMessageHandler exceptionCaught: " + cause);
    }
}
