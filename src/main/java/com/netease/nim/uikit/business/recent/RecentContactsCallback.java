package com.netease.nim.uikit.business.recent;

/**
 * Callback a conversation list hands to its rows; the rows in this app only keep it.
 */
public interface RecentContactsCallback {
}
