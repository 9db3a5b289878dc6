package com.brimerel.zdb.backagaindelivery;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.brimerel.zdb.backagaindelivery.activity.LoginActivity;
import com.brimerel.zdb.backagaindelivery.util.SpUtil;
import com.brimerel.zdb.backagaindelivery.util.StringUtils;

import java.util.UUID;

/**
 * The application: the install's client id, the user agent, and the log out used from
 * anywhere (the session's thread too).
 */
public class AppContext extends Application {
    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept so that the static logout() can reach a Context. Application.onCreate runs before
        // any activity.
        instance = this;
    }

    /**
     * A UUID made on first use and kept in the preferences, so it stays the same for this install.
     */
    public String getAppId() {
        SharedPreferences sp = SpUtil.getSharePerference(this);
        String appId = SpUtil.getString(sp, "appId");
        // When the id is missing or empty, a new one is made and stored, so later calls return the
        // same value.
        if (StringUtils.isEmpty(appId)) {
            appId = UUID.randomUUID().toString();
            SpUtil.setStringSharedPerference(sp, "appId", appId);
        }
        return appId;
    }

    /**
     * App/version_code/Android/release/model/appId; it goes into the session's request text, so
     * it holds no "&" or "=".
     */
    public String getUserAgent() {
        StringBuilder ua = new StringBuilder("BackAgainDelivery");
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // If the package lookup fails, the version part is left out and the text goes straight
            // from the app name to /Android.
            ua.append('/').append(info.versionName).append('_').append(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ua.append("/Android/").append(Build.VERSION.RELEASE);
        ua.append('/').append(Build.MODEL);
        ua.append('/').append(getAppId());
        return ua.toString();
    }

    /**
     * Closes the session's channel, drops the cached rider and token, and opens the login screen
     * as a new task.
     */
    public static void logout() {
        Intent close = new Intent("com.brimerel.zdb.backagaindelivery.close.channel");
        // This limits the broadcast to this package, so only this app's receiver closes the
        // channel.
        close.setPackage(instance.getPackageName());
        instance.sendBroadcast(close);

        // These names must match the keys the login screens cache the rider and token under, down
        // to the underscore in the token key.
        instance.deleteFile("com.brimerel.zdb.backagaindelivery.current.delivery");
        instance.deleteFile("com.brimerel.zdb_backagaindelivery.current.delivery.token");

        Intent login = new Intent(instance, LoginActivity.class);
        // NEW_TASK is needed when starting from the Application context. CLEAR_TASK drops every
        // open screen, so back cannot return to them.
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.startActivity(login);
    }
}
