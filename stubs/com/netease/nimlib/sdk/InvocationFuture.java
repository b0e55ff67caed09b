// Stand-in for the NetEase IM SDK (NIM) class of the same name: the pending result of an IM call.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
