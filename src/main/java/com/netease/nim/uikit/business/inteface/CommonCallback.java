package com.netease.nim.uikit.business.inteface;

/**
 * Result of a request: the data, or the failure message.
 */
public interface CommonCallback<T> {
    void onSuccess(T data);

    void onFailed(String msg);
}
