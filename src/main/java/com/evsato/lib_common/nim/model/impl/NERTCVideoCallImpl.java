/*
 * Runs a call state machine over state. callUsers creates and joins a signalling channel and
 * invites each account, moving to STATE_CALL_OUT. An incoming INVITE moves to STATE_INVITED, and
 * an ACCEPT event or a successful accept moves to STATE_IN_CALL and joins the RTC channel through
 * joinRtc. endCall is the only place state returns to STATE_IDLE, and it clears the channel, the
 * pending invitation, the invite list and the timeout. Voice rooms are tracked by roomJoining and
 * inRoom instead of state, so endCall leaves the engine only when no room is joined or joining.
 * ensureEngine initialises the engine lazily with the appKey last given to joinChannel.
 */
package com.evsato.lib_common.nim.model.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.entity.LiveTokenDto;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenInfo;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenMembers;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenState;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenUser;
import com.evsato.lib_common.nertcvoiceroom.model.SeatCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.lantaren.RtcCallbackAdapter;
import app.lantaren.SeatRequestHandler;
import lantaren.ActionCallback;
import lantaren.CallListener;
import lantaren.ChannelJoinCallback;
import lantaren.ChannelRequestListener;

/**
 * The one VideoCallController: one-to-one calls are signalled through the IM signalling service
 * (a channel, invitations, accept, reject, cancel, leave) and carried by the NERtc engine, which
 * this side joins once the call is accepted. A voice room is joined on the engine only. Every
 * listener is told on the main thread, where the IM and RTC events arrive.
 */
public class NERTCVideoCallImpl extends SeatRequestHandler {
    private static final String TAG = "NERTCVideoCallImpl";

    /**
     * isInCall treats every state but STATE_IDLE as busy. callUsers and the INVITE handling refuse
     * new calls in any of the other three states.
     */
    public static final int STATE_IDLE = 0;
    /** Others are invited, no one has answered yet. */
    public static final int STATE_CALL_OUT = 1;
    /** Invited by another, not answered yet. */
    public static final int STATE_INVITED = 2;
    public static final int STATE_IN_CALL = 3;

    /** A call is asked for while another is going on. */
    public static final int ERROR_BUSY = 1;
    /** There is no call to act on. */
    public static final int ERROR_NO_CALL = 2;

    /** What an invitation is rejected with while this side is in another call. */
    private static final String REJECT_BUSY = "busy";

    /** How long an outgoing call rings before it counts as not answered. */
    public static final long CALL_TIMEOUT_MS = 30_000;

    /**
     * Created by getInstance on first use and never replaced, so one signalling observer and one
     * engine serve the whole app.
     */
    private static NERTCVideoCallImpl instance;

    private final NERtcEx engine = NERtcEx.getInstance();
    /**
     * A copy-on-write list lets a listener call removeListener from inside a callback while a loop
     * over the listeners is running.
     */
    private final List<CallListener> listeners = new CopyOnWriteArrayList<>();
    /** The invitations sent for the current call and not yet answered. */
    private final List<InviteParamBuilder> invites = new ArrayList<>();

    /**
     * When set, joinRtc asks it for a room token and channel name before joining. When unset, the
     * join uses no token.
     */
    private ChannelRequestListener channelCallback;
    /**
     * Becomes true only after init succeeds, so a failed init is tried again on the next
     * ensureEngine. After that, a new appKey does not re-initialise the engine.
     */
    private boolean engineReady;
    private String appKey;
    private int state = STATE_IDLE;
    /**
     * Decides in doJoinRtc whether local video is turned on. It is set by callUsers, by an
     * incoming invitation, by joinChannel and by joinRoom, the last of which sets AUDIO.
     */
    private ChannelType channelType;
    /** The signalling channel of the current call. */
    private ChannelFullInfo channel;
    /** The invitation being answered. */
    private InvitedEvent invitedEvent;
    /**
     * True between a successful onJoinChannel and onLeaveChannel. endCall and leaveChannel call
     * engine.leaveChannel only while it is true.
     */
    private boolean connected;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** An outgoing call nobody answered in time: listeners hear timeOut, then it is cancelled. */
    private final Runnable callTimeout = () -> {
        // A call that was answered or ended before the timer fired is left alone. endCall also
        // removes this runnable.
        if (state != STATE_CALL_OUT) {
            return;
        }
        for (CallListener l : listeners) {
            l.timeOut(0);
        }
        // Listeners hear timeOut while state is still STATE_CALL_OUT, and only then is the call
        // cancelled and returned to idle.
        cancelCall();
    };
    /**
     * roomJoining is true from joinRoom until the engine's join result arrives. On success the
     * room moves to inRoom, and on failure the flag is cleared in onRtcFailed.
     */
    private boolean roomJoining;
    private boolean inRoom;
    private boolean videoEnabled;
    /**
     * Stored by updateUser and returned by queryStatus. It is 0 until the first update.
     */
    private int userStatus;
    private int seatStatus;
    private List seatList;

    private LantaRenInfo roomInfo;
    private LantaRenSeat roomSeat;
    private LantaRenUser roomUser;
    private int roomAvatar;
    /** The seat side of the room joined (set by the voice room when it has one). */
    private LantaRenState roomState;
    /** The uid whose audio goes to the CDN, 0 for none. */
    private long cdnUid;
    /**
     * enableCdn only records the uid here. leaveRoom resets it to 0.
     */
    private final LantaRenMembers roomMembers = (info, uid) -> cdnUid = uid;

    private final RtcCallbackAdapter rtcCallback = new RtcCallbackAdapter() {
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
            // A non-zero result is routed to onRtcFailed. That reports a room failure while a room
            // join is pending and a general error otherwise.
            if (result != 0) {
                onRtcFailed(result);
                return;
            }
            connected = true;
            // Only a room join turns into inRoom. A call's join leaves inRoom false, so a later
            // endCall may leave the engine.
            if (roomJoining) {
                roomJoining = false;
                inRoom = true;
            }
            for (CallListener l : listeners) {
                l.onJoinChannel(uid);
            }
        }

        @Override
        public void onLeaveChannel(int result) {
            // Both flags clear however the channel was left, whether by a call or by a room.
            connected = false;
            inRoom = false;
        }

        @Override
        public void onUserJoined(long uid) {
            // Remote joins are passed on only during a call. Room members entering are not
            // reported here.
            if (state != STATE_IN_CALL) {
                return;
            }
            for (CallListener l : listeners) {
                l.onUserEnter(uid);
            }
        }

        @Override
        public void onUserLeave(long uid, int reason) {
            // The other side left the media without a hang-up through signalling.
            if (state != STATE_IN_CALL) {
                return;
            }
            // endCall runs before the listeners, so they already see STATE_IDLE, and the engine
            // has been left if it was connected outside a room.
            endCall(true);
            for (CallListener l : listeners) {
                l.onUserHangup(uid);
            }
        }

        @Override
        public void onUserAudioStart(long uid) {
        }

        @Override
        public void onUserAudioStop(long uid) {
        }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
            // A started video stream counts as the camera becoming available. A mute event reports
            // the opposite of muted.
            for (CallListener l : listeners) {
                l.onCameraAvailable(uid, true);
            }
        }

        @Override
        public void onUserVideoStop(long uid) {
            for (CallListener l : listeners) {
                l.onUserVideoStop(uid);
            }
        }

        @Override
        public void onUserVideoMute(long uid, boolean muted) {
            for (CallListener l : listeners) {
                l.onCameraAvailable(uid, !muted);
            }
        }
    };

    private final Observer<ChannelCommonEvent> signallingObserver = this::onSignallingEvent;

    /**
     * Registers the signalling observer once for the singleton's lifetime; the true flag means
     * register rather than unregister.
     */
    private NERTCVideoCallImpl() {
        NIMClient.getService(SignallingServiceObserver.class).observeOnlineNotification(signallingObserver, true);
    }

    public static synchronized NERTCVideoCallImpl getInstance() {
        if (instance == null) {
            instance = new NERTCVideoCallImpl();
        }
        return instance;
    }

    private static SignallingService signalling() {
        return NIMClient.getService(SignallingService.class);
    }

    /**
     * Turns an account into an RTC uid. "10086" gives 10086, while a non-numeric or null account
     * gives 0, because parseLong throws NumberFormatException for both.
     */
    private static long uidOf(String account) {
        try {
            return Long.parseLong(account);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns null while there is no call channel. The signalling handlers compare it with the
     * event's channel id.
     */
    private String channelId() {
        return channel == null ? null : channel.getChannelId();
    }

    public int getState() {
        return state;
    }

    /**
     * Voice rooms do not count as calls here.
     */
    public boolean isInCall() {
        return state != STATE_IDLE;
    }

    // ---- engine

    private void ensureEngine() {
        if (engineReady) {
            return;
        }
        try {
            engine.init(BaseApplication.getInstance(), appKey, rtcCallback, new NERtcOption());
            engineReady = true;
        } catch (Exception e) {
            Log.e(TAG, "RTC engine init failed", e);
        }
    }

    /**
     * Joins the RTC channel, with the token (and channel name) the channel callback answers when
     * one is set.
     */
    private void joinRtc(String channelName, long uid) {
        ensureEngine();
        // With no channelCallback the join goes ahead at once with a null token and the given
        // channel name.
        if (channelCallback == null) {
            doJoinRtc(null, channelName, uid);
            return;
        }
        channelCallback.onRequest(uid, new RequestCallback<LiveTokenDto>() {
            @Override
            public void onSuccess(LiveTokenDto param) {
                if (param == null) {
                    doJoinRtc(null, channelName, uid);
                } else {
                    // An empty channel_name in the answer falls back to the call's own name. For
                    // example, "" with channelName "abc" joins "abc".
                    doJoinRtc(param.room_token, TextUtils.isEmpty(param.channel_name) ? channelName : param.channel_name, uid);
                }
            }

            @Override
            public void onFailed(int code) {
                onRtcFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions from the token request are reported as code -1.
                onRtcFailed(-1);
            }
        });
    }

    private void doJoinRtc(String token, String channelName, long uid) {
        // Local video is turned on only for VIDEO channels, so voice rooms and audio calls join
        // with audio alone.
        videoEnabled = channelType == ChannelType.VIDEO;
        engine.enableLocalVideo(videoEnabled);
        engine.enableLocalAudio(true);
        int code = engine.joinChannel(token, channelName, uid);
        // A non-zero return is an immediate failure. Success is reported later through
        // rtcCallback.onJoinChannel.
        if (code != 0) {
            onRtcFailed(code);
        }
    }

    private void onRtcFailed(int code) {
        // A pending room join fails as onJoinRoomFailed only. Every other RTC failure reaches
        // listeners as onError.
        if (roomJoining) {
            roomJoining = false;
            for (CallListener l : listeners) {
                l.onJoinRoomFailed(code);
            }
            return;
        }
        for (CallListener l : listeners) {
            l.onError(code);
        }
    }

    // ---- signalling

    private void onSignallingEvent(ChannelCommonEvent event) {
        ChannelBaseInfo info = event.getChannelBaseInfo();
        String eventChannel = info == null ? null : info.getChannelId();
        String from = event.getFromAccountId();
        switch (event.getEventType()) {
            case INVITE: {
                InvitedEvent invited = (InvitedEvent) event;
                // While any call is going on, a new invitation is rejected with "busy". The
                // caller's REJECT handling turns that into onUserBusy.
                if (state != STATE_IDLE) {
                    signalling().rejectInvite(paramOf(invited).customInfo(REJECT_BUSY));
                    return;
                }
                invitedEvent = invited;
                // The invitation's channel type decides later whether accepting turns on video.
                channelType = info.getType();
                state = STATE_INVITED;
                for (CallListener l : listeners) {
                    l.onInvitedByUser(invited, invited.getRequestId());
                }
                break;
            }
            case CANCEL_INVITE:
                // A cancel counts only if it is for the invitation now being answered, matched by
                // channel id.
                if (state != STATE_INVITED || invitedEvent == null
                        || !TextUtils.equals(invitedEvent.getChannelBaseInfo().getChannelId(), eventChannel)) {
                    return;
                }
                // No RTC channel has been joined while invited, so the engine is not left.
                endCall(false);
                for (CallListener l : listeners) {
                    l.onCancelByUserId(from);
                }
                break;
            case ACCEPT:
                // ACCEPT events count only on this side's outgoing call and only for its channel.
                if (state != STATE_CALL_OUT || !TextUtils.equals(channelId(), eventChannel)) {
                    return;
                }
                removeInvite(from);
                state = STATE_IN_CALL;
                for (CallListener l : listeners) {
                    l.onAcceptByUserId(from);
                }
                // The caller joins the RTC channel under uid 0, using the signalling channel's
                // name.
                joinRtc(channel.getChannelBaseInfo().getChannelName(), 0);
                break;
            case REJECT:
                if (state != STATE_CALL_OUT || !TextUtils.equals(channelId(), eventChannel)) {
                    return;
                }
                removeInvite(from);
                // The channel is closed only when the last pending invitee rejects. With invitees
                // A and B, A's rejection leaves the call ringing, and B's rejection closes it and
                // returns to idle.
                if (invites.isEmpty()) {
                    signalling().close(channelId(), false, null);
                    endCall(false);
                }
                for (CallListener l : listeners) {
                    // Each listener hears onUserBusy or onRejectByUserId depending on this event's
                    // custom info.
                    if (REJECT_BUSY.equals(event.getCustomInfo())) {
                        l.onUserBusy(from);
                    } else {
                        l.onRejectByUserId(from);
                    }
                }
                break;
            case LEAVE:
            case CLOSE:
                // LEAVE and CLOSE end a call alike, so one member leaving hangs up the whole call.
                if (state != STATE_IN_CALL || !TextUtils.equals(channelId(), eventChannel)) {
                    return;
                }
                endCall(true);
                for (CallListener l : listeners) {
                    // Uses the sender's account as the uid, which is 0 when it is not numeric.
                    l.onUserHangup(uidOf(from));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the invitation's parameters from its channel id, sender and request id. reject,
     * rejectInvite and acceptCall all use this.
     */
    private static InviteParamBuilder paramOf(InvitedEvent event) {
        return new InviteParamBuilder(event.getChannelBaseInfo().getChannelId(), event.getFromAccountId(),
                event.getRequestId());
    }

    /**
     * Only the first entry for the account is removed. Returning right after the removal keeps the
     * loop from stepping on the changed ArrayList, which would throw
     * ConcurrentModificationException.
     */
    private void removeInvite(String account) {
        for (InviteParamBuilder p : invites) {
            if (TextUtils.equals(p.getAccount(), account)) {
                invites.remove(p);
                return;
            }
        }
    }

    /**
     * Back to no call; leaves the RTC channel when asked.
     */
    private void endCall(boolean leaveRtc) {
        // Cancelling the timer first stops a pending callTimeout from cancelling a later call.
        handler.removeCallbacks(callTimeout);
        // A voice room's connection is never dropped by ending a call. The engine is left only
        // when a call alone holds it.
        if (leaveRtc && connected && !inRoom && !roomJoining) {
            engine.leaveChannel();
        }
        state = STATE_IDLE;
        channel = null;
        invitedEvent = null;
        invites.clear();
    }

    /**
     * Accepts the invitation being answered, joins its channel and then the RTC channel under
     * selfUid.
     */
    @Override
    public void accept(InviteParamBuilder param, String selfUid, ActionCallback cb) {
        // Without an invitation being answered, cb hears ERROR_NO_CALL and nothing is sent.
        if (state != STATE_INVITED || invitedEvent == null) {
            if (cb != null) {
                cb.onFail(ERROR_NO_CALL);
            }
            return;
        }
        // A null or non-numeric selfUid joins under uid 0, which is what acceptCall passes.
        long uid = uidOf(selfUid);
        signalling().acceptInviteAndJoin(param, uid).setCallback(new RequestCallback<ChannelFullInfo>() {
            @Override
            public void onSuccess(ChannelFullInfo info) {
                channel = info;
                invitedEvent = null;
                state = STATE_IN_CALL;
                joinRtc(info.getChannelBaseInfo().getChannelName(), uid);
                if (cb != null) {
                    cb.onSuccess();
                }
            }

            @Override
            public void onFailed(int code) {
                // Failure goes back to idle and drops the invitation, so it cannot be accepted
                // again.
                endCall(false);
                if (cb != null) {
                    cb.onFail(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        });
    }

    // ---- VideoCallController

    @Override
    public void setChannelCallback(ChannelRequestListener channelCallback) {
        this.channelCallback = channelCallback;
    }

    @Override
    public void setLocalView(NERtcVideoView videoView) {
        engine.setupLocalVideoCanvas(videoView);
    }

    @Override
    public void setRemoteView(NERtcVideoView videoView, long uid) {
        engine.setupRemoteVideoCanvas(videoView, uid);
    }

    @Override
    public void setLocalAudio(boolean enable) {
        engine.enableLocalAudio(enable);
    }

    @Override
    public void setRemoteAudio(boolean enable, long uid) {
        engine.subscribeRemoteAudioStream(uid, enable);
    }

    @Override
    public void joinChannel(String appKey, ChannelType type) {
        // appKey takes effect only on the engine's first init.
        this.appKey = appKey;
        this.channelType = type;
        ChannelFullInfo current = channel;
        // The current call's channel name is used, or null when there is no call.
        joinRtc(current == null ? null : current.getChannelBaseInfo().getChannelName(), 0);
    }

    @Override
    public void startPreview() {
        // Preview starts the engine first, since it may run before any join.
        ensureEngine();
        engine.startVideoPreview();
    }

    @Override
    public void stopPreview() {
        engine.stopVideoPreview();
    }

    @Override
    public void setVolume(int volume) {
        engine.adjustPlaybackSignalVolume(volume);
    }

    @Override
    public void setMicEnabled(boolean bEnable) {
        // Enabling the mic unmutes the local stream, and disabling it mutes the stream.
        engine.muteLocalAudioStream(!bEnable);
    }

    @Override
    public void addListener(CallListener listener) {
        // Null and duplicate listeners are ignored, so each listener hears an event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(CallListener listener) {
        listeners.remove(listener);
    }

    /**
     * Invites one more user into the current call's channel, with callInfo as the invitation's
     * custom info.
     */
    @Override
    public void inviteWithCallback(InviteParamBuilder builder, String callInfo, ChannelJoinCallback cb) {
        builder.customInfo(callInfo);
        signalling().invite(builder).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // Only invitations that were sent successfully are added, so cancelCall and the
                // REJECT count see only those.
                invites.add(builder);
                if (cb != null) {
                    // cb receives the current call's channel, which is null when no call is set
                    // up.
                    cb.onJoinChannel(channel);
                }
            }

            @Override
            public void onFailed(int code) {
                if (cb != null) {
                    cb.onJoinFail(builder.getChannelId(), code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        });
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isInRoom() {
        return inRoom;
    }

    /**
     * Leaves the RTC channel, and the call's signalling channel when there is one (cb is told of
     * that).
     */
    @Override
    public void leaveChannel(RequestCallback<Void> cb) {
        // Unlike endCall, this leaves the engine whenever it is connected, whether or not a room
        // holds it.
        if (connected) {
            engine.leaveChannel();
        }
        String id = channelId();
        if (id == null) {
            // With no call channel, cb succeeds at once with null.
            if (cb != null) {
                cb.onSuccess(null);
            }
            return;
        }
        // endCall is passed false because the engine was already left above.
        endCall(false);
        signalling().leave(id, false, null).setCallback(cb);
    }

    @Override
    public void joinRoom(LantaRenInfo roomInfo, LantaRenSeat roomSeat, LantaRenUser roomUser, int roomAvater) {
        this.roomInfo = roomInfo;
        this.roomSeat = roomSeat;
        this.roomUser = roomUser;
        this.roomAvatar = roomAvater;
        channelType = ChannelType.AUDIO;
        // Setting roomJoining before the join routes the result to the room handling in
        // onJoinChannel and onRtcFailed.
        roomJoining = true;
        joinRtc(roomInfo.getRoom_name(), roomUser == null ? 0 : uidOf(roomUser.account));
    }

    @Override
    public void leaveRoom() {
        // The engine is left only if a room is joined or joining. The room fields and cdnUid are
        // then cleared either way.
        if (inRoom || roomJoining) {
            roomJoining = false;
            engine.leaveChannel();
        }
        inRoom = false;
        roomInfo = null;
        roomSeat = null;
        roomUser = null;
        roomState = null;
        cdnUid = 0;
    }

    /**
     * Accepts the pending invitation when it comes from account.
     */
    @Override
    public void acceptCall(String account) {
        if (invitedEvent != null && TextUtils.equals(invitedEvent.getFromAccountId(), account)) {
            // Accepts under uid 0 and with no callback.
            accept(paramOf(invitedEvent), null, null);
        }
    }

    @Override
    public void reject(InviteParamBuilder param, RequestCallback<Void> cb) {
        signalling().rejectInvite(param).setCallback(cb);
        // The state returns to idle at once, without waiting for the server to answer the
        // rejection.
        endCall(false);
    }

    @Override
    public void rejectInvite(String reason) {
        if (invitedEvent == null) {
            return;
        }
        // The reason travels as the rejection's custom info. hangUp passes null.
        signalling().rejectInvite(paramOf(invitedEvent).customInfo(reason));
        endCall(false);
    }

    @Override
    public void setSeatMute(boolean mute, LantaRenSeat roomSeat) {
        this.roomSeat = roomSeat;
        engine.muteLocalAudioStream(mute);
    }

    @Override
    public LantaRenState getRoomInfo() {
        return roomState;
    }

    @Override
    public LantaRenMembers getRoomUser() {
        return roomMembers;
    }

    /**
     * Answers with the status last given to updateUser.
     */
    @Override
    public void queryStatus(RequestCallback cb) {
        // Answers at once with the stored status, which is 0 before any updateUser.
        cb.onSuccess(userStatus);
    }

    /**
     * Calls the accounts: a signalling channel named name (extension extra) is made and joined,
     * and each account is invited with type as the invitation's custom info. cb hears of the
     * channel, or of the failure with name.
     */
    @Override
    public void callUsers(ArrayList accounts, String type, String name, ChannelType channelType, String extra,
                          ChannelJoinCallback cb) {
        // A call is refused while any call is going on, and cb hears ERROR_BUSY together with
        // name.
        if (state != STATE_IDLE) {
            if (cb != null) {
                cb.onJoinFail(name, ERROR_BUSY);
            }
            return;
        }
        // State and timer are set before the asynchronous setup starts. This way a second
        // callUsers already sees busy, and hangUp can cancel during setup.
        state = STATE_CALL_OUT;
        this.channelType = channelType;
        // The timeout counts from this call, not from when the invitations go out.
        handler.postDelayed(callTimeout, CALL_TIMEOUT_MS);
        RequestCallback<ChannelFullInfo> joined = new RequestCallback<ChannelFullInfo>() {
            @Override
            public void onSuccess(ChannelFullInfo info) {
                // A call cancelled while the channel was being set up closes the new channel
                // instead of inviting anyone.
                if (state != STATE_CALL_OUT) {
                    // Cancelled meanwhile.
                    signalling().close(info.getChannelId(), false, null);
                    return;
                }
                channel = info;
                for (Object account : accounts) {
                    // Each request id is the channel id, an underscore and the account. Channel
                    // "c1" and account 42 give "c1_42".
                    InviteParamBuilder param = new InviteParamBuilder(info.getChannelId(), String.valueOf(account),
                            info.getChannelId() + "_" + account).customInfo(type);
                    // Invitations are added before they are sent, without waiting for the result.
                    invites.add(param);
                    signalling().invite(param);
                }
                if (cb != null) {
                    cb.onJoinChannel(info);
                }
            }

            @Override
            public void onFailed(int code) {
                // Only a call that is still outgoing is ended, so a call cancelled meanwhile is
                // not ended twice.
                if (state == STATE_CALL_OUT) {
                    endCall(false);
                }
                if (cb != null) {
                    cb.onJoinFail(name, code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        };
        // Setup runs in two steps, creating the channel and then joining it under uid 0. A failure
        // in either step reaches cb through joined.onFailed.
        signalling().create(channelType, name, extra).setCallback(new RequestCallback<ChannelBaseInfo>() {
            @Override
            public void onSuccess(ChannelBaseInfo info) {
                signalling().join(info.getChannelId(), 0, extra, false).setCallback(joined);
            }

            @Override
            public void onFailed(int code) {
                joined.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                joined.onFailed(-1);
            }
        });
    }

    /**
     * Keeps this user's status (answered by queryStatus); cb hears at once.
     */
    @Override
    public void updateUser(int status, SeatCallback cb) {
        // Only the local field changes, and cb succeeds at once.
        userStatus = status;
        if (cb != null) {
            cb.onSuccess();
        }
    }

    @Override
    public void setSeatList(List seatList) {
        this.seatList = seatList;
    }

    /**
     * Cancels an outgoing call nobody has answered: the invitations are withdrawn and the channel
     * closed.
     */
    @Override
    public void cancelCall() {
        // Only an unanswered outgoing call can be cancelled. Any other state does nothing.
        if (state != STATE_CALL_OUT) {
            return;
        }
        String id = channelId();
        for (InviteParamBuilder param : invites) {
            // Every invitation still pending is withdrawn before the channel closes.
            signalling().cancelInvite(param);
        }
        if (id != null) {
            signalling().close(id, false, null);
        }
        // The engine is left only if it is connected and no room holds it.
        endCall(true);
    }

    /**
     * Ends the call whatever its state: cancels an outgoing call, rejects an incoming one, or
     * closes the channel of a call going on.
     */
    @Override
    public void hangUp() {
        switch (state) {
            case STATE_CALL_OUT:
                cancelCall();
                break;
            case STATE_INVITED:
                // A null reason means the rejection carries no custom info.
                rejectInvite(null);
                break;
            case STATE_IN_CALL:
                String id = channelId();
                if (id != null) {
                    signalling().close(id, false, null);
                }
                endCall(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void sendInvite(InviteParamBuilder builder, RequestCallback cb) {
        // Unlike inviteWithCallback, the builder is added before the result is known.
        invites.add(builder);
        signalling().invite(builder).setCallback(cb);
    }

    /**
     * Keeps the status of this user's seat; cb hears at once.
     */
    @Override
    public void updateSeat(int status, SeatCallback cb) {
        seatStatus = status;
        if (cb != null) {
            cb.onSuccess();
        }
    }

    @Override
    public void setSpeakerEnabled(boolean bEnable) {
        engine.setSpeakerphoneOn(bEnable);
    }

    /**
     * Earphone on: the sound leaves the speaker.
     */
    @Override
    public void setHandsFree(boolean bEnable) {
        // Inverted: enabling hands-free turns the speakerphone off.
        engine.setSpeakerphoneOn(!bEnable);
    }

    @Override
    public boolean toggleMic(boolean bMute) {
        // Returns true when the engine returns 0.
        return engine.muteLocalAudioStream(bMute) == 0;
    }

    @Override
    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    @Override
    public void enableVideo(boolean bEnable) {
        videoEnabled = bEnable;
        engine.enableLocalVideo(bEnable);
    }

    @Override
    public boolean toggleCamera(boolean bOpen) {
        videoEnabled = bOpen;
        // videoEnabled follows the request, and the return value tells whether the engine accepted
        // it.
        return engine.enableLocalVideo(bOpen) == 0;
    }

    @Override
    public void switchCamera() {
        engine.switchCamera();
    }

    /**
     * Keeps the seat asked for; the room's owner answers through the room's notifications.
     */
    @Override
    public void requestSeat(LantaRenSeat seat, RequestCallback callback) {
        roomSeat = seat;
    }
}
