/*
 * Runs HTTP GET and form POST requests on a new thread per call and reports the outcome through an
 * HttpUrlCallBack. Both methods send the cookie string kept in the static AppConfig.cookies and
 * replace it with the Set-Cookie values of responses. As a result, a session set by one request,
 * such as login, rides along on later ones. A 200 response goes to onSeccess with the open input
 * stream; other codes and I/O failures go to onError.
 */
package com.brimerel.zdb.backagaindelivery.api;

import com.brimerel.zdb.backagaindelivery.AppConfig;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class HttpUrlRequest {
    /**
     * Callbacks run on the worker thread, not the UI thread, so callers must switch threads before
     * touching views. mapParam must not be null because it is iterated directly; pass an empty map
     * for no parameters.
     */
    public static void get(final String path, final Map<String, String> mapParam, final Map<String, String> defineHeaderMap, final HttpUrlCallBack callBack) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Keys are appended raw and values URL-encoded as UTF-8, with "?" before the
                    // first pair and "&" before the rest. For example, {phone=1, yzm=2} gives
                    // "?phone=1&yzm=2", in the map's iteration order. An empty map leaves the path
                    // unchanged.
                    String encodedParamSets = "";
                    for (String key : mapParam.keySet()) {
                        if ("".equals(encodedParamSets)) {
                            encodedParamSets += "?" + key + "=" + URLEncoder.encode(mapParam.get(key), "UTF-8");
                        } else {
                            encodedParamSets += "&" + key + "=" + URLEncoder.encode(mapParam.get(key), "UTF-8");
                        }
                    }
                    URL url = new URL(path + encodedParamSets);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Waits up to 10 s to connect and 15 s for each read; a timeout surfaces as an
                    // IOException and reaches onError.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(15000);
                    conn.setRequestMethod("GET");
                    if (defineHeaderMap != null) {
                        for (String key : defineHeaderMap.keySet()) {
                            conn.setRequestProperty(key, defineHeaderMap.get(key));
                        }
                    }
                    // Without a stored session the placeholder "JSESSIONID=;" is sent instead.
                    if (AppConfig.cookies != null) {
                        conn.setRequestProperty("Cookie", AppConfig.cookies);
                    } else {
                        conn.setRequestProperty("Cookie", "JSESSIONID=;");
                    }
                    conn.connect();
                    //设置不重定向
                    conn.setInstanceFollowRedirects(false);

                    HttpUrlResponse httpUrlResponse = new HttpUrlResponse();
                    httpUrlResponse.code = conn.getResponseCode();
                    httpUrlResponse.contentLength = conn.getContentLength();
                    // Only status 200 counts as success; any other code, including other 2xx and
                    // 3xx, goes to onError with the error stream.
                    if (httpUrlResponse.code == HttpURLConnection.HTTP_OK) {
                        httpUrlResponse.inputStream = conn.getInputStream();
                        Map<String, List<String>> headerFields = conn.getHeaderFields();
                        if (headerFields != null) {
                            // Set-Cookie values are concatenated in header order and replace the
                            // shared cookie string; in this method that happens only on a 200.
                            List<String> cookies = headerFields.get("Set-Cookie");
                            if (cookies != null) {
                                String cookie = "";
                                for (String tempCookie : cookies) {
                                    cookie += tempCookie;
                                }
                                AppConfig.cookies = cookie;
                            }
                        }
                        // The stream is handed over unread, so the callback must read and close
                        // it.
                        callBack.onSeccess(httpUrlResponse);
                    } else {
                        httpUrlResponse.errorStream = conn.getErrorStream();
                        callBack.onError(httpUrlResponse);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    //网络不可用或超时：告诉调用方
                    HttpUrlResponse httpUrlResponse = new HttpUrlResponse();
                    // code stays 0 here, so callers tell a transport failure apart by the non-null
                    // exception.
                    httpUrlResponse.exception = e;
                    callBack.onError(httpUrlResponse);
                }
            }
        }).start();
    }

    /**
     * mapParam may be null, which sends no body. Headers and cookies are set before connect
     * because request properties cannot change once the connection is open.
     */
    public static void urlHttpPost(final String path, final Map<String, String> mapParam, final String params, final Map<String, String> defineHeaderMap, final HttpUrlCallBack callBack) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(15000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);

                    // Builds a form body: {phone=1, password=p w} becomes "phone=1&password=p+w",
                    // since URLEncoder turns a space into +.
                    String sets = "";
                    if (mapParam != null) {
                        for (String key : mapParam.keySet()) {
                            if (!"".equals(sets)) {
                                sets += "&";
                            }
                            sets += key + "=" + URLEncoder.encode(mapParam.get(key), "UTF-8");
                        }
                    }
                    if (AppConfig.cookies != null) {
                        conn.setRequestProperty("Cookie", AppConfig.cookies);
                    } else {
                        conn.setRequestProperty("Cookie", "JSESSIONID=;");
                    }
                    if (defineHeaderMap != null) {
                        if (defineHeaderMap != null) {
                            for (String key : defineHeaderMap.keySet()) {
                                conn.setRequestProperty(key, defineHeaderMap.get(key));
                            }
                        }
                    }
                    conn.connect();
                    // The body is written only when there is at least one parameter.
                    if (!"".equals(sets)) {
                        // 写入数据
                        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                        bw.write(sets);
                        bw.close();
                    }
                    // Unlike get, this method takes cookies from the response whatever its status.
                    Map<String, List<String>> headerFields = conn.getHeaderFields();
                    if (headerFields != null) {
                        List<String> cookieList = headerFields.get("Set-Cookie");
                        if (cookieList != null) {
                            String cookie = "";
                            for (String t : cookieList) {
                                cookie += t;
                            }
                            AppConfig.cookies = cookie;
                        }
                    }
                    // 对请求结果操作，一般为判断resultCode是否为200
                    HttpUrlResponse httpUrlResponse = new HttpUrlResponse();
                    httpUrlResponse.code = conn.getResponseCode();
                    httpUrlResponse.contentLength = conn.getContentLength();

                    // Read for every status; on a 200 it is normally null, and the input stream is
                    // used instead.
                    httpUrlResponse.errorStream = conn.getErrorStream();
                    if (httpUrlResponse.code == HttpURLConnection.HTTP_OK) {
                        httpUrlResponse.inputStream = conn.getInputStream();
                        callBack.onSeccess(httpUrlResponse);
                    } else {
                        callBack.onError(httpUrlResponse);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Any other I/O failure reaches onError with the exception set and code left
                    // at 0.
                    HttpUrlResponse httpUrlResponse = new HttpUrlResponse();
                    httpUrlResponse.exception = e;
                    callBack.onError(httpUrlResponse);
                }
            }
        }).start();
    }
}
