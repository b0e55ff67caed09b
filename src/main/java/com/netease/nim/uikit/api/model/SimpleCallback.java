package com.netease.nim.uikit.api.model;

/**
 * Result of an asynchronous module call.
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
