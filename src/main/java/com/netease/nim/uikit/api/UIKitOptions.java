package com.netease.nim.uikit.api;

/**
 * Settings of the chat lists.
 */
public class UIKitOptions {
    /** Messages closer than this (milliseconds) to the last one showing a time show none. */
    public long displayMsgTimeWithInterval = 5 * 60 * 1000;
}
