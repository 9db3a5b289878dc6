/*
 * Builds delivery-account requests. Each method joins AppConfig.serverAddress with an endpoint
 * path, fills a parameter map and hands it to HttpUrlRequest, which runs the call on a background
 * thread and reports through the given callback. Login goes out as a POST with a form body. The
 * code-request and code-login calls use GET, so their parameters land URL-encoded in the query
 * string.
 */
package com.brimerel.zdb.backagaindelivery.api;

import android.content.Context;

import com.brimerel.zdb.backagaindelivery.AppConfig;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryMan;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper to request the http connection of give internet address
 */
public class BackAgainApi {

    public static void login(DeliveryMan bean, String uuId, String deviceNum, Context context, HttpUrlCallBack<String> httpUrlCallBack) {
        String path = AppConfig.serverAddress + "/delivery/login.json";
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("phone", bean.getPHONE());
        mapParam.put("password", bean.getPASSWORD());
        mapParam.put("clientId", uuId);
        mapParam.put("clientType", deviceNum);
        //密码放在POST的请求体里，不进URL
        HttpUrlRequest.urlHttpPost(path, mapParam, null, null, httpUrlCallBack);
    }

    /**
     * function is sent as yzmType and deviceNum as clientType; both values are passed through
     * unchanged.
     */
    public static void gainYzmForForget(String phone, String function, String deviceNum, Context context, HttpUrlCallBack<String> httpUrlCallBack) {
        String path = AppConfig.serverAddress + "/delivery/forget/gainYzm.json";
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("phone", phone);
        mapParam.put("yzmType", function);
        mapParam.put("clientType", deviceNum);
        HttpUrlRequest.get(path, mapParam, null, httpUrlCallBack);
    }

    public static void yzmLogin(String phone, String yzm, Context context, String uuId, String deviceNum, HttpUrlCallBack<String> httpUrlCallBack) {
        String path = AppConfig.serverAddress + "/delivery/yzmLogin.json";
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("phone", phone);
        mapParam.put("clientId", uuId);
        mapParam.put("clientType", deviceNum);
        mapParam.put("yzm", yzm);
        HttpUrlRequest.get(path, mapParam, null, httpUrlCallBack);
    }

    public static void getServerNode(Context context, String webgateUrl, HttpUrlCallBack<String> httpUrlCallBack) {
        // An empty map adds no query string, so webgateUrl is requested exactly as given, with no
        // extra headers.
        HttpUrlRequest.get(webgateUrl, new HashMap<String, String>(), null, httpUrlCallBack);
    }
}
