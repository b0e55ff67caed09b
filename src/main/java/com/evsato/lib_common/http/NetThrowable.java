/*
 * Wraps a failure as its cause together with the OkHttp Call it happened on.
 */
package com.evsato.lib_common.http;

import okhttp3.Call;

public class NetThrowable extends Throwable {

    public final Call call;

    public NetThrowable(Throwable error, Call call) {
        super(error);
        this.call = call;
    }

    public Call getCall() {
        return call;
    }
}
