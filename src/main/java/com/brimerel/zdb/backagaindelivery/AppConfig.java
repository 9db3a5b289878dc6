package com.brimerel.zdb.backagaindelivery;

import android.content.SharedPreferences;

import java.util.List;

/**
 * Server settings of the app. The defaults point at this machine; WelcomeActivity may replace
 * them with the node a web gate answers.
 */
public class AppConfig {
    /** Delivery server (TLS session) address and port. */
    public static String ServerIp = "127.0.0.1";
    public static int ServerPort = 18443;
    /** Base of the HTTP API, ends with "/". */
    public static String serverAddress = "http://127.0.0.1:18080/BackAgain/";
    /** The HTTP API with a %s for the path below it (pictures). */
    public static String ApiUrl = "http://127.0.0.1:18080/BackAgain/%s";
    /** Web gates that answer the server node; seeded by WelcomeActivity when null. */
    public static List<String> webgateList = null;
    /** Cookies of the last HTTP answer, sent back with every request. */
    public static String cookies;

    public static void setBooleanSharedPreference(SharedPreferences sp, String key, boolean value) {
        // commit() writes at once and blocks until the preferences are on disk. The success flag
        // it returns is not used.
        sp.edit().putBoolean(key, value).commit();
    }
}
