package com.brimerel.zdb.backagaindelivery.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.brimerel.zdb.backagaindelivery.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An ImageView that loads a picture from the server. Callers set the view's tag to the picture
 * first; a picture that arrives after the tag has changed (a recycled row) is not shown.
 */
public class MyImageView extends ImageView {

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads url off the main thread and shows it. A url not starting with "http" is a path under
     * the HTTP API (AppConfig.ApiUrl). type tells what the picture is (1 a dish, -1 an ID card);
     * both load the same way.
     */
    public void setImage(final String url, int type) {
        if (url == null || "".equals(url)) {
            return;
        }
        // The tag is read now, before the download, so the later check compares against the
        // picture this call asked for.
        final Object tag = getTag();
        // An http or https url is used as given; anything else is put into the ApiUrl pattern by
        // String.format.
        final String path = url.startsWith("http") ? url : String.format(AppConfig.ApiUrl, url);
        new Thread(new Runnable() {
            public void run() {
                final Bitmap bitmap = download(path);
                if (bitmap == null) {
                    return;
                }
                // post runs the bitmap change on the main thread, the only one that may touch the
                // view.
                post(new Runnable() {
                    public void run() {
                        Object now = getTag();
                        // Equal tags, or both null: a row rebound to another picture while this
                        // one loaded keeps its own.
                        if (now == tag || (now != null && now.equals(tag))) {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    private static Bitmap download(String path) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            // Any status but 200 gives no picture, and the view keeps what it already showed.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            try {
                // decodeStream gives null for data it can't decode; the caller then shows nothing.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
