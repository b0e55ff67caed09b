// Stand-in for the NetEase IM SDK (NIM) class of the same name: a pending result that can be
// abandoned.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
