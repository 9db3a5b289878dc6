package com.brimerel.zdb.backagaindelivery.core.bean;

/**
 * Request-type codes carried in the requestType field of a delivery request; the numbers go over
 * the wire, so changing one breaks agreement with the receiving side.
 */
public class DeliveryRequestMessage {

    public static final int GAIN_DELIVERY_AUTH_APPLY = 1;
    public static final int APPLY_AUTH_DELIVERY = 2;
    public static final int WAITING_FOR_QD_LIST = 3; //待接单列表
    public static final int WAITING_FOR_QC_LIST = 4; //待取餐列表
    public static final int WAITING_FOR_DELIVERY_LIST = 5; //待送达列表
    public static final int REFRESH_COMPLETE_LIST = 6; //刷新完成列表
    public static final int LOAD_COMPLETE_LIST = 7; //加载完成列表
    //外卖员工作状态改变
    public static final int QIANG_DAN = 8; //抢单
    public static final int QU_CAN = 9; //取餐
    public static final int SONG_DA = 10; //送达
    public static final int UPDATE_LATLNG = 11; //上传经纬度
    /**
     * The parameter string is read according to the work state named here, so sender and receiver
     * must agree on its meaning for each state.
     */
    public static final int UPDATE_WORK_STATE = 12; //更新 工作状态 1抢单 2取餐 3送达 parameter是相应参数
    public static final int REFRESH_DELIVERY_REPORT_LIST = 13; //刷新 起送 消息列表
    public static final int LOAD_DELIVERY_REPORT_LIST = 14; //加载 起送 消息列表
    public static final int GET_DELIVERY_BASIC_INFO = 15; //获取 推送 给 外卖员 的 初始化消息（后台指派的 和 首次登录时的消息）
    //金额相关
    public static final int REFRESH_ACCOUNT_LIST = 16; //刷新 金额列表
    public static final int LOAD_ACCOUNT_LIST = 17; //加载 金额列表
    public static final int GAIN_YZM_FOR_CASH = 18; //获取验证码 用于申请提现
    public static final int GAIN_YZM_FOR_UPDATE_PSW = 19; //获取验证码 用于修改登录密码
    public static final int DELIVERY_CASH = 20; //提现
    public static final int UPDATE_PSW = 21; //修改登录密码
    public static final int GAIN_YZM = 22; //获取验证码
    public static final int UPDATE_LOGIN_PSW2 = 23; //修改登录密码2(登录的时候用户可以获取验证码后直接重置登录密码)
    /**
     * This code stands apart from the 1 to 23 run, so a new code added after 23 must not reuse it.
     */
    public static final int ADD_FEEDBACK = 266; //客户反馈

}
