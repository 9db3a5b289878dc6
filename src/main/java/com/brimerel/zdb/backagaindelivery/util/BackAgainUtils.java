package com.brimerel.zdb.backagaindelivery.util;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class BackAgainUtils {
    /** Date and time as the server writes them, e.g. 2024-05-01 12:30:00. */
    public static final String dateFormater1 = "yyyy-MM-dd HH:mm:ss";

    /**
     * The WGS-84 equatorial radius in metres, used as the sphere's radius.
     */
    private static final double EARTH_RADIUS = 6378137.0;
    /** Special characters, ASCII and full-width, that stringFilter removes. */
    private static final Pattern SPECIAL = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？]");

    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        StatusBarUtils.setWindowStatusBarColor(activity, colorResId);
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    /** Distance in metres between two points (great circle). */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // Haversine: s is the central angle in radians. One degree of longitude on the equator
        // gives s ≈ 0.017453, times the radius ≈ 111,319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    /** The text as a date in the given pattern, or null when it doesn't parse. */
    public static Date toDate(String text, String pattern) {
        try {
            // A new formatter on each call, since one SimpleDateFormat must not be shared between
            // threads.
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getDateString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String getCurTimeStr() {
        return getDateString(new Date(), dateFormater1);
    }

    /** Money as text without trailing zeros and never in E notation: 100.0 → "100", 12.5 → "12.5". */
    public static String DoubleToString(double d) {
        // Rounds to two decimals half-even: 0.125 → "0.12".
        return new DecimalFormat("0.##").format(d);
    }

    /** A password must hold an upper-case letter, a lower-case letter and a digit. */
    public static boolean containCapitalAndLowercaseAndNumber(String str) {
        // One match of each class anywhere is enough. No length or other rule is checked here.
        return Pattern.compile("[A-Z]").matcher(str).find()
                && Pattern.compile("[a-z]").matcher(str).find()
                && Pattern.compile("[0-9]").matcher(str).find();
    }

    /** The text without special characters, trimmed. */
    public static String stringFilter(String str) {
        // The trim runs after removal, so spaces left at the ends go too: "a! " → "a".
        return SPECIAL.matcher(str).replaceAll("").trim();
    }
}
