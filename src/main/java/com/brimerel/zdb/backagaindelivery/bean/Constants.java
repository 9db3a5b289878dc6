/*
 * Gathers the string constants the app shares: one session string, a family of event names ending
 * in success, fail, zero or a list name, and a family of cache key names. All are public static
 * final Strings built only from literals. The compiler therefore folds each concatenation into one
 * constant and copies its value into every class that reads it, so changing a value needs those
 * classes recompiled. Nothing here is computed or stored at run time.
 */
package com.brimerel.zdb.backagaindelivery.bean;

/**
 * 常量
 */

public class Constants {
    /**
     * Stands apart from the receive events and the cache keys, and is a single literal rather than
     * joined halves.
     */
    public static final String INTENT_SERVICE_SESSION = "com.brimerel.zdb.backagaindelivery.session";

    // 通信
    public static final String INTENT_ACTION_RECEIVE_LOGIN_SUCCESS = "com.brimerel.zdb.backagaindelivery." +
            "receive.login.success";// 收到登录接口调用成功的消息

    /**
     * Login, like most operations here, has separate success and fail strings so listeners can
     * tell outcomes apart by exact text. The two halves of each concatenation are joined at
     * compile time into one literal.
     */
    public static final String INTENT_ACTION_RECEIVE_LOGIN_FAIL = "com.brimerel.zdb.backagaindelivery." +
            "receive.login.fail";// 收到登录接口调用失败的消息

    public static final String INTENT_ACTION_RECEIVE_REFRESH_ACCOUNT_LIST = "com.brimerel.zdb.backagaindelivery." +
            "receive.refresh.account.list";// 收到下拉刷新首页资金变更列表接口调用成功的消息

    /**
     * The ZERO string is the non-ZERO one plus the suffix .zero, so matching must use full
     * equality. A startsWith check for the refresh-list action would also accept this empty-data
     * variant.
     */
    public static final String INTENT_ACTION_RECEIVE_REFRESH_ACCOUNT_LIST_ZERO = "com.brimerel.zdb.backagaindelivery." +
            "receive.refresh.account.list.zero";// 收到下拉刷新首页资金变更列表否空数据的消息

    public static final String INTENT_ACTION_RECEIVE_LOAD_ACCOUNT_LIST = "com.brimerel.zdb.backagaindelivery." +
            "receive.load.account.list";// 收到上拉加载资金变更列表接口调用成功的消息

    /**
     * The load-direction pair repeats the same suffix pattern, so the same full-equality rule
     * applies.
     */
    public static final String INTENT_ACTION_RECEIVE_LOAD_ACCOUNT_LIST_ZERO = "com.brimerel.zdb.backagaindelivery." +
            "receive.load.account.list.zero";// 收到上拉加载资金变更列表否空数据的消息。

    public static final String INTENT_ACTION_RECEIVE_REFRESH_COMPLETE_LIST = "com.brimerel.zdb.backagaindelivery." +
            "receive.refresh.complete.list";// 收到下拉刷新已完成列表接口调用成功的消息。

    /**
     * Completed-list actions mirror the account-list set: refresh and load, each with a plain and
     * a ZERO variant.
     */
    public static final String INTENT_ACTION_RECEIVE_REFRESH_COMPLETE_LIST_ZERO = "com.brimerel.zdb.backagaindelivery." +
            "receive.refresh.complete.list.zero";// 收到下拉刷新已完成列表否空数据的消息。

    public static final String INTENT_ACTION_RECEIVE_LOAD_COMPLETE_LIST = "com.brimerel.zdb.backagaindelivery." +
            "receive.load.complete.list";// 收到上拉加载已完成列表接口调用成功的消息。

    public static final String INTENT_ACTION_RECEIVE_LOAD_COMPLETE_LIST_ZERO = "com.brimerel.zdb.backagaindelivery." +
            "receive.load.complete.list.zero";// 收到上拉加载已完成列表否空数据的消息。

    /**
     * Report actions number the two report kinds 1 and 2, each with separate load and refresh
     * success strings.
     */
    public static final String INTENT_ACTION_RECEIVE_LOAD_REPORT_1_SUCCESS = "com.brimerel.zdb.backagaindelivery." +
            "receive.load.report.1.success";// 收到上拉加载报表日列表成功的消息。

    public static final String INTENT_ACTION_RECEIVE_REFRESH_REPORT_1_SUCCESS = "com.brimerel.zdb.backagaindelivery." +
            "receive.refresh.report.1.success";// 收到下拉刷新报表日列表成功的消息。

    public static final String INTENT_ACTION_RECEIVE_LOAD_REPORT_2_SUCCESS = "com.brimerel.zdb.backagaindelivery." +
            "receive.load.report.2.success";// 收到上拉加载报表月列表成功的消息。

    public static final String INTENT_ACTION_RECEIVE_REFRESH_REPORT_2_SUCCESS = "com.brimerel.zdb.backagaindelivery." +
            "receive.refresh.report.2.success";// 收到下拉刷新报表月列表成功的消息。

    /**
     * One empty-data action covers both report kinds and both directions, unlike the account and
     * completed lists, which have a ZERO variant per direction.
     */
    public static final String INTENT_ACTION_RECEIVE_REPORT_LIST_ZERO = "com.brimerel.zdb.backagaindelivery." +
            "receive.report.list.zero";//收到报表数据为空的消息

    /**
     * Report failures are split by load versus refresh but not by report kind 1 or 2.
     */
    public static final String INTENT_ACTION_RECEIVE_LOAD_REPORT_FAIL = "com.brimerel.zdb.backagaindelivery." +
            "receive.load.report.fail";//收到上拉加载报表数据失败

    public static final String INTENT_ACTION_RECEIVE_REFRESH_REPORT_FAIL = "com.brimerel.zdb.backagaindelivery." +
            "receive.refresh.report.fail";//收到下拉刷新报表数据失败

    public static final String INTENT_ACTION_RECEIVE_DELIVERY_CASH_SUCCESS = "com.brimerel.zdb.backagaindelivery." +
            "receive.delivery.cash.success";//收到申请提现成功的消息

    public static final String INTENT_ACTION_RECEIVE_DELIVERY_CASH_FAIL = "com.brimerel.zdb.backagaindelivery." +
            "receive.delivery.cash.fail";//收到申请提现失败的消息

    /**
     * Two distinct authentication states, each its own action with no success or fail pair.
     */
    public static final String INTENT_ACTION_RECEIVE_NO_AUTH_DELIVERY = "com.brimerel.zdb.backagaindelivery." +
            "receive.no.auth.delivery";//收到手机还没有认证的消息

    public static final String INTENT_ACTION_RECEIVE_AUTHING_DELIVERY = "com.brimerel.zdb.backagaindelivery." +
            "receive.authing.delivery";//收到手机正在认证中的消息

    /**
     * The three waiting-list actions have no fail or zero variants. Their text differs from the
     * matching CACHE_WAITING_FOR_* keys by the .receive segment, so an action and a cache key
     * never compare equal.
     */
    public static final String INTENT_ACTION_RECEIVE_WAITING_FOR_QD_LIST = "com.brimerel.zdb.backagaindelivery." +
            "receive.waiting.for.qd.list";//收到待抢单列表

    public static final String INTENT_ACTION_RECEIVE_WAITING_FOR_QC_LIST = "com.brimerel.zdb.backagaindelivery." +
            "receive.waiting.for.qc.list";//收到待取餐列表

    public static final String INTENT_ACTION_RECEIVE_WAITING_FOR_DELIVERY_LIST = "com.brimerel.zdb.backagaindelivery." +
            "receive.waiting.for.delivery.list";//收到待送达列表

    /**
     * Each order step (QIANG_DAN, QU_CAN, SONG_DA) has a success and a fail action. Declaration
     * order has no effect on the values, so the interleaving below changes nothing.
     */
    public static final String INTENT_ACTION_RECEIVE_QIANG_DAN_SUCCESS = "com.brimerel.zdb.backagaindelivery." +
            "receive.qiang.dan.success";//收到抢单成功的消息

    public static final String INTENT_ACTION_RECEIVE_QU_CAN_FAIL = "com.brimerel.zdb.backagaindelivery." +
            "receive.qu.can.fail";//收到取餐失败的消息

    public static final String INTENT_ACTION_RECEIVE_QIANG_DAN_FAIL = "com.brimerel.zdb.backagaindelivery." +
            "receive.qiang.dan.fail";//收到抢单失败的消息

    public static final String INTENT_ACTION_RECEIVE_QU_CAN_SUCCESS = "com.brimerel.zdb.backagaindelivery." +
            "receive.qu.can.success";//收到取餐成功的消息

    public static final String INTENT_ACTION_RECEIVE_SONG_DA_FAIL = "com.brimerel.zdb.backagaindelivery." +
            "receive.song.da.fail";//收到送达失败的消息

    public static final String INTENT_ACTION_RECEIVE_SONG_DA_SUCCESS = "com.brimerel.zdb.backagaindelivery." +
            "receive.song.da.success";//收到送达成功的消息

    /**
     * These are written as one literal each instead of concatenated halves; the result is the same
     * kind of compile-time constant.
     */
    public static final String INTENT_ACTION_RECEIVE_GAIN_YZM_FAIL = "com.brimerel.zdb.backagainmerchant.gain.yzm.fail";//收到获取验证码失败

    public static final String INTENT_ACTION_RECEIVE_NEW_WM_ORDER = "com.brimerel.zdb.backagainmerchant.receive.new.wm.order";//收到新订单通知

    public static final String INTENT_ACTION_RECEIVE_DESIGNATE_WM_ORDER = "com.brimerel.zdb.backagainmerchant.receive.designate.wm.order";//收到指定订单通知

    public static final String INTENT_ACTION_RECEIVE_ADD_FEEDBACK_SUCCESS = "com.brimerel.zdb.backagainmerchant.receive.add.feedback.success";//收到添加留言反馈成功

    public static final String INTENT_ACTION_RECEIVE_ADD_FEEDBACK_FAIL = "com.brimerel.zdb.backagainmerchant.receive.add.feedback.fail";//收到添加留言反馈失败

    /**
     * INTENT_COLSE_CHANNEL, like INTENT_SERVICE_SESSION, sits outside the receive naming pattern.
     */
    public static final String INTENT_COLSE_CHANNEL = "com.brimerel.zdb.backagaindelivery.close.channel";//关闭通道（销毁Service）

    /**
     * Ends with the same words as CACHE_CURRENT_DELIVERY_BASIC_INFO but carries an extra .receive
     * segment, so the event name and the cache key stay different strings.
     */
    public static final String INTENT_ACTION_RECEIVE_CURRENT_DELIVERY_BASIC_INFO = "com.brimerel.zdb.backagaindelivery.receive.current.delivery.basic.info";//收到基本信息

    /**
     * Work-state updates and password updates each report through a success and fail pair.
     */
    public static final String INTENT_ACTION_RECEIVE_UPDATE_DELIVERY_WORK_STATE_SUCCESS = "com.brimerel.zdb.backagaindelivery.receive.update.delivery.work.state.success";//更新骑手工作状态成功

    public static final String INTENT_ACTION_RECEIVE_UPDATE_DELIVERY_WORK_STATE_FAIL = "com.brimerel.zdb.backagaindelivery.receive.update.delivery.work.state.fail";//更新骑手工作状态失败

    public static final String INTENT_ACTION_RECEIVE_UPDATE_PSW_SUCCESS = "com.brimerel.zdb.backagaindelivery.receive.update.psw.success";//修改密码成功

    public static final String INTENT_ACTION_RECEIVE_UPDATE_PSW_FAIL = "com.brimerel.zdb.backagaindelivery.receive.update.psw.fail";//更新密码失败

    // 缓存
    public static final String CACHE_DELIVERY_ACCOUNT_LIST = "com.brimerel.zdb.backagaindelivery.delivery." +
            "account.list";// 骑手资金变更列表

    /**
     * If stored data was filed under one of these key strings, changing its text leaves that data
     * unreachable through the constant.
     */
    public static final String CACHE_HAS_COMPLETE_LIST = "com.brimerel.zdb.backagaindelivery.has" +
            ".complete.list";// 骑手已完成列表

    public static final String CACHE_CURRENT_DELIVERY_REPORT_DAY_LIST = "com.brimerel.zdb.backagaindelivery" +
            ".delivery.report.day.list";// 骑手报表日列表

    public static final String CACHE_CURRENT_DELIVERY_REPORT_MONTH_LIST = "com.brimerel.zdb.backagaindelivery" +
            ".delivery.report.month.list";// 骑手报表月列表

    /**
     * Differs from INTENT_ACTION_RECEIVE_AUTHING_DELIVERY only in its .cache segment versus
     * .receive.
     */
    public static final String CACHE_AUTHING_DELIVERY = "com.brimerel.zdb.backagaindelivery" +
            ".cache.authing.delivery";// 骑手认证中骑手信息

    public static final String CACHE_CURRENT_DELIVERY_TOKEN = "com.brimerel.zdb_backagaindelivery." +
            "current.delivery.token";// 骑手token

    /**
     * The stability the comment describes is not enforced here; this class only names the key.
     */
    public static final String CACHE_CURRENT_CLIENT_ID = "com.brimerel.zdb.backagaindelivery.current." +
            "client.id";// application生命周期确定不变的商户cliendId/微信端

    public static final String CACHE_CURRENT_DELIVERY = "com.brimerel.zdb.backagaindelivery.current." +
            "delivery";// 当前骑手

    public static final String CACHE_CURRENT_DELIVERY_BASIC_INFO = "com.brimerel.zdb.backagaindelivery.current" +
            ".delivery.basic.info";//当前骑手基本信息

    /**
     * The three waiting-list cache keys match the three waiting-list actions one to one by name.
     */
    public static final String CACHE_WAITING_FOR_QD_LIST = "com.brimerel.zdb.backagaindelivery." +
            "waiting.for.qd.list";// 骑手待抢单列表缓存

    public static final String CACHE_WAITING_FOR_QC_LIST = "com.brimerel.zdb.backagaindelivery." +
            "waiting.for.qc.list";// 骑手待取餐列表缓存

    public static final String CACHE_WAITING_FOR_DELIVERY_LIST = "com.brimerel.zdb.backagaindelivery." +
            "waiting.for.delivery.list";// 骑手待送达列表


}
