/*
 * A two-method callback contract for raw HTTP responses, plus a String adapter that turns them
 * into main-thread results. CallBackString reads the success or error stream fully on the thread
 * that invokes it. It then posts onResponse or onFailure through a Handler bound to the main
 * Looper, so subclasses may touch views there. A read error on the success path becomes a failure
 * carrying the response code and the exception text.
 */
package com.brimerel.zdb.backagaindelivery.api;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Answer of an HttpUrlRequest, called on the request's own thread.
 */
public abstract class HttpUrlCallBack<T> {

    public abstract void onSeccess(HttpUrlResponse response);

    public abstract void onError(HttpUrlResponse response);

    /**
     * Reads the body as UTF-8 text and hands it to the main thread: onResponse for 200, onFailure
     * with the code and the error text (empty when there is none) otherwise.
     */
    public abstract static class CallBackString extends HttpUrlCallBack<String> {
        /**
         * Bound to the main Looper when the callback is constructed, so posts run on the UI thread
         * no matter which thread calls onSeccess or onError.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        public abstract void onResponse(String response);

        public abstract void onFailure(int code, String msg);

        @Override
        public void onSeccess(final HttpUrlResponse response) {
            try {
                final String text = readText(response.inputStream);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResponse(text);
                    }
                });
            } catch (IOException e) {
                postFailure(response.code, e.toString());
            }
        }

        @Override
        public void onError(HttpUrlResponse response) {
            String text;
            try {
                text = readText(response.errorStream);
            } catch (IOException e) {
                text = e.toString();
            }
            postFailure(response.code, text);
        }

        private void postFailure(final int code, final String msg) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onFailure(code, msg);
                }
            });
        }

        /**
         * Copies the stream in 1 KB chunks and decodes all bytes at once, so a multi-byte UTF-8
         * character split across two chunks still decodes whole. A null stream gives "". The
         * finally block closes the stream even when a read throws.
         */
        private static String readText(InputStream in) throws IOException {
            if (in == null) {
                return "";
            }
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    bos.write(buf, 0, len);
                }
                return new String(bos.toByteArray(), "UTF-8");
            } finally {
                in.close();
            }
        }
    }
}
