// Stand-in for the NetEase IM SDK (NIM) signalling service of the same name: call channels and
// invitations (implemented by the in-memory IM of stubs/, com.netease.nimlib.standin).
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public interface SignallingService {
    InvocationFuture<ChannelBaseInfo> create(ChannelType channelType, String channelName, String extra);

    InvocationFuture<Void> close(String channelId, boolean record, String extra);

    InvocationFuture<ChannelFullInfo> join(String channelId, long uid, String optionalInfo, boolean record);

    InvocationFuture<Void> leave(String channelId, boolean record, String extra);

    InvocationFuture<Void> invite(InviteParamBuilder inviteParam);

    InvocationFuture<Void> cancelInvite(InviteParamBuilder inviteParam);

    InvocationFuture<Void> rejectInvite(InviteParamBuilder inviteParam);

    InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder inviteParam, long uid);
}
