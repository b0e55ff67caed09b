package com.evsato.lib_common.http;

import com.evsato.lib_common.base.BaseApplication;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns request failures into the text shown to the user, and reads app strings for code that
 * has no Context at hand.
 */
public class ExceptionHandler {

    public static String getString(int resId) {
        return BaseApplication.getInstance().getString(resId);
    }

    /**
     * An HTTP status gives "HTTP 500" style text; network failures give their exception message.
     */
    public static String handle(Throwable e) {
        if (e instanceof HttpException) {
            return "HTTP " + ((HttpException) e).code();
        }
        if (e instanceof SocketTimeoutException || e instanceof ConnectException
                || e instanceof UnknownHostException) {
            return "network error: " + e.getMessage();
        }
        if (e instanceof IOException) {
            return e.getMessage();
        }
        return e == null ? "" : String.valueOf(e.getMessage());
    }
}
