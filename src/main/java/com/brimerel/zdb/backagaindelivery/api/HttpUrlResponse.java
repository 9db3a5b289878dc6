/*
 * Carries a status code, content length and the response or error stream, or the caught exception,
 * from HttpUrlRequest to its callback.
 */
package com.brimerel.zdb.backagaindelivery.api;

import java.io.InputStream;

/**
 * Result of an HTTP request
 */
public class HttpUrlResponse {
    public int code;
    public Exception exception;
    public InputStream inputStream;
    public InputStream errorStream;
    public long contentLength;
}
