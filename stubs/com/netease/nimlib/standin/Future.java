// Part of the stand-in for the NetEase IM SDK (NIM): the pending result of a call to the in-memory
// IM. The outcome reaches the callback on the main thread, whether it is set before or after.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

public class Future<T> implements AbortableFuture<T> {
    private boolean done;
    private boolean delivered;
    private boolean aborted;
    private int code;
    private T result;
    private RequestCallback<T> callback;

    public static <T> Future<T> success(T result) {
        Future<T> f = new Future<>();
        f.finish(200, result);
        return f;
    }

    public static <T> Future<T> failure(int code) {
        Future<T> f = new Future<>();
        f.finish(code, null);
        return f;
    }

    public synchronized void finish(int code, T result) {
        if (done) {
            return;
        }
        this.done = true;
        this.code = code;
        this.result = result;
        deliverLater();
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        deliverLater();
    }

    @Override
    public synchronized boolean abort() {
        aborted = true;
        return !done;
    }

    private void deliverLater() {
        if (done && callback != null && !delivered && !aborted) {
            delivered = true;
            final RequestCallback<T> cb = callback;
            final int c = code;
            final T r = result;
            ImServer.get().post(() -> {
                if (c == 200) {
                    cb.onSuccess(r);
                } else {
                    cb.onFailed(c);
                }
            });
        }
    }
}
