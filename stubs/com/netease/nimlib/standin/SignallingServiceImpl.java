// Part of the stand-in for the NetEase IM SDK (NIM): SignallingService and
// SignallingServiceObserver of the in-memory IM. It keeps the call channels (who is in each) and
// the invitations sent and received by the logged-in account; the events of the other users reach
// the observers on the main thread. The methods under "Server side" let a test or the backend
// stand-in play the other users.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SignallingServiceImpl implements SignallingService, SignallingServiceObserver {
    /** No channel with that id. */
    public static final int CODE_NO_CHANNEL = 10404;
    /** A channel of that name exists already. */
    public static final int CODE_CHANNEL_EXISTS = 10405;
    /** No such invitation. */
    public static final int CODE_NO_INVITE = 10408;

    static final String SIGNALLING = "signalling";

    private static final class Channel {
        final ChannelBaseInfo info;
        final List<String> members = new ArrayList<>();

        Channel(ChannelBaseInfo info) {
            this.info = info;
        }
    }

    private final ImServer server;
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private final List<InviteParamBuilder> sentInvites = new ArrayList<>();
    private final List<InvitedEvent> receivedInvites = new ArrayList<>();
    private int nextId = 1;

    SignallingServiceImpl(ImServer server) {
        this.server = server;
    }

    private String me() {
        return server.getAccount();
    }

    private Channel findByName(String name) {
        for (Channel c : channels.values()) {
            if (name != null && name.equals(c.info.getChannelName())) {
                return c;
            }
        }
        return null;
    }

    private ChannelFullInfo full(Channel channel) {
        return new ChannelFullInfo(channel.info, channel.members);
    }

    private InvitedEvent findReceived(InviteParamBuilder param) {
        for (InvitedEvent e : receivedInvites) {
            if (e.getChannelBaseInfo().getChannelId().equals(param.getChannelId())
                    && e.getFromAccountId().equals(param.getAccount())) {
                return e;
            }
        }
        return null;
    }

    private InviteParamBuilder findSent(String channelId, String account) {
        for (InviteParamBuilder p : sentInvites) {
            if (p.getChannelId().equals(channelId) && p.getAccount().equals(account)) {
                return p;
            }
        }
        return null;
    }

    @Override
    public synchronized InvocationFuture<ChannelBaseInfo> create(ChannelType channelType, String channelName, String extra) {
        if (findByName(channelName) != null) {
            return Future.failure(CODE_CHANNEL_EXISTS);
        }
        String id = "channel" + nextId++;
        ChannelBaseInfo info = new ChannelBaseInfo(id, channelName == null ? id : channelName, channelType, me());
        channels.put(id, new Channel(info));
        return Future.success(info);
    }

    @Override
    public synchronized InvocationFuture<Void> close(String channelId, boolean record, String extra) {
        if (channels.remove(channelId) == null) {
            return Future.failure(CODE_NO_CHANNEL);
        }
        sentInvites.removeIf(p -> p.getChannelId().equals(channelId));
        return Future.success(null);
    }

    @Override
    public synchronized InvocationFuture<ChannelFullInfo> join(String channelId, long uid, String optionalInfo, boolean record) {
        Channel channel = channels.get(channelId);
        if (channel == null) {
            return Future.failure(CODE_NO_CHANNEL);
        }
        // Only the caller's account is kept as a member: uid, optionalInfo and record are ignored,
        // while NIM keeps each member's uid in the channel's MemberInfo.
        if (!channel.members.contains(me())) {
            channel.members.add(me());
        }
        return Future.success(full(channel));
    }

    @Override
    public synchronized InvocationFuture<Void> leave(String channelId, boolean record, String extra) {
        Channel channel = channels.get(channelId);
        if (channel == null) {
            return Future.failure(CODE_NO_CHANNEL);
        }
        channel.members.remove(me());
        return Future.success(null);
    }

    @Override
    public synchronized InvocationFuture<Void> invite(InviteParamBuilder inviteParam) {
        if (!channels.containsKey(inviteParam.getChannelId())) {
            return Future.failure(CODE_NO_CHANNEL);
        }
        sentInvites.add(inviteParam);
        return Future.success(null);
    }

    @Override
    public synchronized InvocationFuture<Void> cancelInvite(InviteParamBuilder inviteParam) {
        InviteParamBuilder sent = findSent(inviteParam.getChannelId(), inviteParam.getAccount());
        if (sent == null) {
            return Future.failure(CODE_NO_INVITE);
        }
        sentInvites.remove(sent);
        return Future.success(null);
    }

    @Override
    public synchronized InvocationFuture<Void> rejectInvite(InviteParamBuilder inviteParam) {
        InvitedEvent invite = findReceived(inviteParam);
        if (invite == null) {
            return Future.failure(CODE_NO_INVITE);
        }
        receivedInvites.remove(invite);
        return Future.success(null);
    }

    @Override
    public synchronized InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder inviteParam, long uid) {
        InvitedEvent invite = findReceived(inviteParam);
        Channel channel = channels.get(inviteParam.getChannelId());
        if (invite == null || channel == null) {
            return Future.failure(invite == null ? CODE_NO_INVITE : CODE_NO_CHANNEL);
        }
        receivedInvites.remove(invite);
        if (!channel.members.contains(me())) {
            channel.members.add(me());
        }
        return Future.success(full(channel));
    }

    @Override
    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        server.observe(SIGNALLING, observer, register);
    }

    // ---- Server side: what the other users do

    /**
     * fromAccount creates a channel, joins it and invites the logged-in account.
     */
    public InvitedEvent receiveInvite(String fromAccount, ChannelType type, String customInfo) {
        InvitedEvent event;
        synchronized (this) {
            String id = "channel" + nextId++;
            ChannelBaseInfo info = new ChannelBaseInfo(id, id, type, fromAccount);
            Channel channel = new Channel(info);
            channel.members.add(fromAccount);
            channels.put(id, channel);
            event = new InvitedEvent(info, fromAccount, "request" + nextId++, customInfo);
            receivedInvites.add(event);
        }
        server.notifyObservers(SIGNALLING, (ChannelCommonEvent) event);
        return event;
    }

    /**
     * The caller of a received invitation cancels it.
     */
    public void cancelReceivedInvite(String channelId, String fromAccount) {
        ChannelCommonEvent event;
        synchronized (this) {
            InvitedEvent invite = findReceived(new InviteParamBuilder(channelId, fromAccount, null));
            if (invite == null) {
                return;
            }
            receivedInvites.remove(invite);
            channels.remove(channelId);
            event = new ChannelCommonEvent(invite.getChannelBaseInfo(), fromAccount, SignallingEventType.CANCEL_INVITE, null);
        }
        server.notifyObservers(SIGNALLING, event);
    }

    /**
     * The invitee account accepts (joins the channel) or rejects an invitation the logged-in
     * account sent.
     */
    public void answerInvite(String channelId, String account, boolean accept, String customInfo) {
        ChannelCommonEvent event;
        synchronized (this) {
            Channel channel = channels.get(channelId);
            InviteParamBuilder sent = findSent(channelId, account);
            if (channel == null || sent == null) {
                return;
            }
            sentInvites.remove(sent);
            if (accept) {
                channel.members.add(account);
            }
            event = new ChannelCommonEvent(channel.info, account,
                    accept ? SignallingEventType.ACCEPT : SignallingEventType.REJECT, customInfo);
        }
        server.notifyObservers(SIGNALLING, event);
    }

    /**
     * account leaves a channel the logged-in account is in (close: and closes it).
     */
    public void leaveChannel(String channelId, String account, boolean close) {
        ChannelCommonEvent event;
        synchronized (this) {
            Channel channel = close ? channels.remove(channelId) : channels.get(channelId);
            if (channel == null) {
                return;
            }
            channel.members.remove(account);
            event = new ChannelCommonEvent(channel.info, account,
                    close ? SignallingEventType.CLOSE : SignallingEventType.LEAVE, null);
        }
        server.notifyObservers(SIGNALLING, event);
    }

    /**
     * The members of a channel (empty when there is no such channel).
     */
    public synchronized List<String> members(String channelId) {
        Channel channel = channels.get(channelId);
        return channel == null ? Collections.emptyList() : new ArrayList<>(channel.members);
    }

    /**
     * The invitations the logged-in account sent that are not yet answered or cancelled.
     */
    public synchronized List<InviteParamBuilder> sentInvites() {
        return new ArrayList<>(sentInvites);
    }

    synchronized void reset() {
        channels.clear();
        sentInvites.clear();
        receivedInvites.clear();
    }
}
