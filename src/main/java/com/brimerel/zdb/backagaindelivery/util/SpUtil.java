package com.brimerel.zdb.backagaindelivery.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: consent, "remember password" and the remembered phone and password.
 * The methods are static; getInstance() serves callers that go through an instance.
 */
public class SpUtil {
    /**
     * Changing this name loses every stored value, since the old values stay in the old file.
     */
    private static final String NAME = "backagain_delivery";
    private static final SpUtil instance = new SpUtil();

    public static SpUtil getInstance() {
        return instance;
    }

    public static SharedPreferences getSharePerference(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean isRememberPsw(SharedPreferences sp) {
        // Both flags read false until first written, as on a fresh install.
        return sp.getBoolean("isRememberPsw", false);
    }

    public static boolean hasShowPrivacy(SharedPreferences sp) {
        return sp.getBoolean("hasShowPrivacy", false);
    }

    /** The stored text, or "" when there is none. */
    public static String getString(SharedPreferences sp, String key) {
        return sp.getString(key, "");
    }

    /** Written at once (commit), so it survives the process ending right after. */
    public static void setBooleanSharedPerference(SharedPreferences sp, String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    public static void setStringSharedPerference(SharedPreferences sp, String key, String value) {
        // commit writes synchronously on the calling thread.
        sp.edit().putString(key, value).commit();
    }
}
