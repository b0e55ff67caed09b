// Stand-in for the NetEase IM SDK (NIM) signalling class of the same name: who is invited to a
// call channel, under which request id.
package com.netease.nimlib.sdk.avsignalling.builder;

import java.io.Serializable;

public class InviteParamBuilder implements Serializable {
    private final String channelId;
    private final String account;
    private final String requestId;
    private String customInfo;

    public InviteParamBuilder(String channelId, String account, String requestId) {
        this.channelId = channelId;
        this.account = account;
        this.requestId = requestId;
    }

    public InviteParamBuilder customInfo(String customInfo) {
        this.customInfo = customInfo;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAccount() {
        return account;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCustomInfo() {
        return customInfo;
    }
}
