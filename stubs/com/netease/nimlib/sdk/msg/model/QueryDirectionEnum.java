// Stand-in for the NetEase IM SDK (NIM) enum of the same name: history query direction from an
// anchor message (older or newer).
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
