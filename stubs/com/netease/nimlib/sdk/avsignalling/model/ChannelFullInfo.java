// Stand-in for the NetEase IM SDK (NIM) signalling class of the same name: a call channel with
// its members.
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelFullInfo implements Serializable {
    private final ChannelBaseInfo channelBaseInfo;
    private final List<String> members = new ArrayList<>();

    public ChannelFullInfo(ChannelBaseInfo channelBaseInfo, List<String> members) {
        this.channelBaseInfo = channelBaseInfo;
        if (members != null) {
            this.members.addAll(members);
        }
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public String getChannelId() {
        return channelBaseInfo == null ? null : channelBaseInfo.getChannelId();
    }

    public List<String> getMembers() {
        return members;
    }
}
