/*
 * Static factories that build protobuf DeliveryMsg.Message envelopes of three kinds: a result
 * carrying a text, a heartbeat carrying a client id, and a delivery request that may carry an
 * authentication form or a feedback form. Each method builds the inner message first and then
 * wraps it in an outer Message whose own message type is also set. No state is kept between calls,
 * so the methods can be called in any order.
 */
package com.brimerel.zdb.backagaindelivery.core.bean;

import com.brimerel.zdb.backagaindelivery.bean.AuthDelivery;
import com.brimerel.zdb.backagaindelivery.bean.FeedBack;
import com.google.protobuf.ByteString;

public class MsgHelper {

    //返回一个消息
    public static DeliveryMsg.Message newResultMessage(DeliveryMsg.MessageType mt, String _Message){
        //结果消息
        DeliveryMsg.ResultMessage resultMessage = DeliveryMsg.ResultMessage.newBuilder().setMessage(_Message).setMessageType(mt).build();

        // The same type is written on both the inner result and the outer envelope, so a reader
        // can dispatch on the outer field without opening the inner message.
        DeliveryMsg.Message message = DeliveryMsg.Message.newBuilder().setResultMessage(resultMessage).setMessageType(mt).build();
        return message;
    }

    //返回一个消息
    public static DeliveryMsg.Message newPingMessage(DeliveryMsg.MessageType mt, String _clientId){
        //心跳消息
        DeliveryMsg.PingMessage pingMessage = DeliveryMsg.PingMessage.newBuilder().setClientId(_clientId).setMessageType(mt).build();

        DeliveryMsg.Message message = DeliveryMsg.Message.newBuilder().setPingMessage(pingMessage).setMessageType(mt).build();
        return message;
    }

    //返回一个DeliveryRequestMessage
    /**
     * @param userId
     * @param token
     * @param requestType
     * @param parameter
     * @param obj 表单对象
     * @return
     */
    public static DeliveryMsg.Message newDeliveryRequestMessage(int userId, String token, int requestType, String parameter, Object obj){
        // The request is filled in steps: the user id, token and request type are always set, then
        // the optional parameter, then at most one form for each of the two recognised form
        // classes.
        DeliveryMsg.DeliveryRequestMessage.Builder deliveryRequestMessageBuilder = DeliveryMsg.DeliveryRequestMessage.newBuilder();

        deliveryRequestMessageBuilder.setUserId(userId).setToken(token).setRequestType(requestType);
        // Protobuf string setters reject null, so a null parameter is skipped and the field keeps
        // its default.
        if(parameter!=null){
            deliveryRequestMessageBuilder.setParameter(parameter);
        }
        // An obj of any other class adds nothing, and the request then carries only the id, token,
        // type and optional parameter.
        if(obj!=null&&obj instanceof AuthDelivery){
            AuthDelivery authDelivery = (AuthDelivery) obj;

            DeliveryMsg.AuthDelivery.Builder builder = DeliveryMsg.AuthDelivery.newBuilder();
            builder.setNAME(authDelivery.getNAME());
            builder.setIDCARD(authDelivery.getIDCARD());
            builder.setSKZH(authDelivery.getSKZH());
            builder.setKHH(authDelivery.getKHH());
            builder.setZFB(authDelivery.getZFB());

            // Each image array is copied into an immutable ByteString; a null array leaves that
            // image field unset rather than empty.
            if(authDelivery.getIdcardImgArr1()!=null){
                builder.setIMGARR1(ByteString.copyFrom(authDelivery.getIdcardImgArr1()));
            }
            if(authDelivery.getIdcardImgArr2()!=null){
                builder.setIMGARR2(ByteString.copyFrom(authDelivery.getIdcardImgArr2()));
            }
            deliveryRequestMessageBuilder.setAuthDelivery(builder.build());
        }
        if(obj!=null&&obj instanceof FeedBack){
            FeedBack feedBack = (FeedBack) obj;

            DeliveryMsg.FeedBack.Builder builder = DeliveryMsg.FeedBack.newBuilder();
            builder.setID(feedBack.getID());
            builder.setTYPE(feedBack.getTYPE());
            builder.setUSERID(feedBack.getUSERID());
            builder.setMESSAGE(feedBack.getMESSAGE());
            builder.setPHONE(feedBack.getPHONE());
            builder.setIMG(feedBack.getIMG());
            builder.setTIME(feedBack.getTIME());
            builder.setSTATE(feedBack.getSTATE());

            System.out.println("feedBack.getTYPE: "+feedBack.getTYPE());
            System.out.println("feedBack.getUSERID: "+feedBack.getUSERID());
            System.out.println("feedBack.getMESSAGE: "+feedBack.getMESSAGE());
            System.out.println("feedBack.getPHONE: "+feedBack.getPHONE());

            if(feedBack.getImgArr()!=null){
                builder.setIMGARR(ByteString.copyFrom(feedBack.getImgArr()));
            }
            deliveryRequestMessageBuilder.setFeedBack(builder.build());
        }
        // Building freezes the request, and the envelope is tagged DELIVERY_REQUEST so its kind is
        // known without inspecting the payload.
        DeliveryMsg.DeliveryRequestMessage deliveryRequestMessage = deliveryRequestMessageBuilder.build();


        //fromTo 1：外卖员发往服务器
        DeliveryMsg.Message message = DeliveryMsg.Message.newBuilder().setDeliveryRequestMessage(deliveryRequestMessage).setMessageType(DeliveryMsg.MessageType.DELIVERY_REQUEST).setFromTo(1).build();
        return message;
    }
}
