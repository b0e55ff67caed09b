// Stand-in for the NetEase RTC SDK (NERtc) engine of the same name (the SDK needs native code and
// devices). No media: it keeps the engine's state (channel joined, users in it, local video and
// audio switches, preview, canvases, volumes, ear-back, audio mixing) and tells the callback given
// to init about joining, leaving and the other users, on the main thread. The methods under
// "Stand-in side" let a test or a peer stand-in play the other users and read the state.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.audio.NERtcCreateAudioMixingOption;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NERtcEx {
    private static final int OK = 0;
    /** The engine is not in the state the call needs (not initialised, not in a channel, ...). */
    private static final int ERR_INVALID_STATE = 30005;

    private static final NERtcEx INSTANCE = new NERtcEx();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<Long> remoteUsers = new LinkedHashSet<>();
    private final Map<Long, NERtcVideoView> remoteCanvases = new HashMap<>();
    private final Map<Long, Boolean> remoteAudioSubscribed = new HashMap<>();

    private Context context;
    private String appKey;
    private NERtcCallback callback;
    private NERtcOption option;
    private boolean initialized;

    private String channelName;
    private String token;
    private long uid;
    private long channelId;
    private boolean joined;

    private boolean localVideoEnabled;
    private boolean localAudioEnabled = true;
    private boolean localAudioMuted;
    private boolean previewing;
    private boolean speakerphoneOn;
    private boolean frontCamera = true;
    private NERtcVideoConfig videoConfig;
    private NERtcVideoView localCanvas;
    private NERtcVideoCallback videoCallback;
    private int recordingVolume = 100;
    private int playbackVolume = 100;
    private boolean earbackEnabled;
    private int earbackVolume;

    private NERtcCreateAudioMixingOption mixingOption;
    private boolean mixingPaused;
    private long mixingPosition;
    private int sdkInfoUploads;

    protected NERtcEx() {
    }

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appKey = appKey;
        this.callback = callback;
        this.option = option;
        this.initialized = true;
    }

    /**
     * Leaves the channel without telling the callback and forgets every setting.
     */
    public synchronized void release() {
        initialized = false;
        callback = null;
        joined = false;
        channelName = null;
        token = null;
        remoteUsers.clear();
        remoteCanvases.clear();
        remoteAudioSubscribed.clear();
        localCanvas = null;
        localVideoEnabled = false;
        localAudioEnabled = true;
        localAudioMuted = false;
        previewing = false;
        mixingOption = null;
        mixingPaused = false;
        mixingPosition = 0;
        videoCallback = null;
    }

    public synchronized int joinChannel(String token, String channelName, long uid) {
        if (!initialized || joined || channelName == null || channelName.isEmpty()) {
            return ERR_INVALID_STATE;
        }
        this.token = token;
        this.channelName = channelName;
        // uid 0 asks the server for one.
        this.uid = uid != 0 ? uid : 1 + (System.nanoTime() & 0x3fffffffL);
        this.channelId = channelName.hashCode() & 0xffffffffL;
        this.joined = true;
        final long joinedUid = this.uid;
        final long id = channelId;
        notifyCallback(cb -> cb.onJoinChannel(OK, id, 0, joinedUid));
        return OK;
    }

    public synchronized int leaveChannel() {
        if (!joined) {
            return ERR_INVALID_STATE;
        }
        joined = false;
        channelName = null;
        token = null;
        remoteUsers.clear();
        remoteCanvases.clear();
        remoteAudioSubscribed.clear();
        notifyCallback(cb -> cb.onLeaveChannel(OK));
        return OK;
    }

    public synchronized int enableLocalVideo(boolean enable) {
        localVideoEnabled = enable;
        return OK;
    }

    public synchronized int enableLocalAudio(boolean enable) {
        localAudioEnabled = enable;
        return OK;
    }

    public synchronized int muteLocalAudioStream(boolean mute) {
        localAudioMuted = mute;
        return OK;
    }

    public synchronized int startVideoPreview() {
        if (!initialized) {
            return ERR_INVALID_STATE;
        }
        previewing = true;
        return OK;
    }

    public synchronized int stopVideoPreview() {
        previewing = false;
        return OK;
    }

    public synchronized int setLocalVideoConfig(NERtcVideoConfig config) {
        videoConfig = config;
        if (config != null) {
            frontCamera = config.frontCamera;
        }
        return OK;
    }

    public synchronized int setupLocalVideoCanvas(NERtcVideoView view) {
        localCanvas = view;
        return OK;
    }

    public synchronized int setupRemoteVideoCanvas(NERtcVideoView view, long uid) {
        if (view == null) {
            remoteCanvases.remove(uid);
        } else {
            remoteCanvases.put(uid, view);
        }
        return OK;
    }

    public synchronized int subscribeRemoteAudioStream(long uid, boolean subscribe) {
        if (!remoteUsers.contains(uid)) {
            return ERR_INVALID_STATE;
        }
        remoteAudioSubscribed.put(uid, subscribe);
        return OK;
    }

    public synchronized int setSpeakerphoneOn(boolean on) {
        speakerphoneOn = on;
        return OK;
    }

    public synchronized boolean isSpeakerphoneOn() {
        return speakerphoneOn;
    }

    public synchronized int switchCamera() {
        frontCamera = !frontCamera;
        return OK;
    }

    public synchronized int adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
        return OK;
    }

    public synchronized int adjustPlaybackSignalVolume(int volume) {
        playbackVolume = volume;
        return OK;
    }

    public synchronized int enableEarback(boolean enabled, int volume) {
        earbackEnabled = enabled;
        earbackVolume = volume;
        return OK;
    }

    public synchronized int startAudioMixing(NERtcCreateAudioMixingOption option) {
        if (option == null || option.path == null || option.path.isEmpty()) {
            return ERR_INVALID_STATE;
        }
        mixingOption = option;
        mixingPaused = false;
        mixingPosition = 0;
        return OK;
    }

    public synchronized int pauseAudioMixing() {
        if (mixingOption == null) {
            return ERR_INVALID_STATE;
        }
        mixingPaused = true;
        return OK;
    }

    public synchronized int resumeAudioMixing() {
        if (mixingOption == null) {
            return ERR_INVALID_STATE;
        }
        mixingPaused = false;
        return OK;
    }

    public synchronized int setAudioMixingPosition(long position) {
        if (mixingOption == null) {
            return ERR_INVALID_STATE;
        }
        mixingPosition = position;
        return OK;
    }

    public synchronized long getAudioMixingCurrentPosition() {
        return mixingPosition;
    }

    public synchronized void uploadSdkInfo() {
        sdkInfoUploads++;
    }

    public synchronized void setVideoCallback(NERtcVideoCallback callback, boolean needI420) {
        videoCallback = callback;
    }

    private interface Event {
        void on(NERtcCallback callback);
    }

    private void notifyCallback(Event event) {
        main.post(() -> {
            NERtcCallback cb;
            synchronized (NERtcEx.this) {
                cb = callback;
            }
            if (cb != null) {
                event.on(cb);
            }
        });
    }

    // ---- Stand-in side: the other users of the channel, and the state for tests

    /**
     * Another user joins the channel this engine is in (nothing happens while it is in none).
     */
    public synchronized void peerJoined(long peerUid) {
        if (!joined || !remoteUsers.add(peerUid)) {
            return;
        }
        remoteAudioSubscribed.put(peerUid, true);
        notifyCallback(cb -> {
            cb.onUserJoined(peerUid);
            if (cb instanceof NERtcCallbackEx) {
                ((NERtcCallbackEx) cb).onUserJoined(peerUid, new NERtcUserJoinExtraInfo());
            }
            cb.onUserAudioStart(peerUid);
        });
    }

    /**
     * Another user leaves the channel (reason 0: a normal leave).
     */
    public synchronized void peerLeft(long peerUid, int reason) {
        if (!remoteUsers.remove(peerUid)) {
            return;
        }
        remoteCanvases.remove(peerUid);
        remoteAudioSubscribed.remove(peerUid);
        notifyCallback(cb -> {
            cb.onUserLeave(peerUid, reason);
            if (cb instanceof NERtcCallbackEx) {
                ((NERtcCallbackEx) cb).onUserLeave(peerUid, reason, new NERtcUserLeaveExtraInfo());
            }
        });
    }

    /**
     * Another user in the channel starts or stops sending video.
     */
    public synchronized void peerVideo(long peerUid, boolean on) {
        if (!remoteUsers.contains(peerUid)) {
            return;
        }
        notifyCallback(cb -> {
            if (on) {
                cb.onUserVideoStart(peerUid, 0);
            } else {
                cb.onUserVideoStop(peerUid);
            }
        });
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized String getAppKey() {
        return appKey;
    }

    public synchronized boolean isJoined() {
        return joined;
    }

    public synchronized String getChannelName() {
        return channelName;
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized long getUid() {
        return uid;
    }

    public synchronized List<Long> getRemoteUsers() {
        return new ArrayList<>(remoteUsers);
    }

    public synchronized boolean isLocalVideoEnabled() {
        return localVideoEnabled;
    }

    public synchronized boolean isLocalAudioEnabled() {
        return localAudioEnabled;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public synchronized boolean isPreviewing() {
        return previewing;
    }

    public synchronized boolean isFrontCamera() {
        return frontCamera;
    }

    public synchronized NERtcVideoView getLocalCanvas() {
        return localCanvas;
    }

    public synchronized NERtcVideoView getRemoteCanvas(long peerUid) {
        return remoteCanvases.get(peerUid);
    }

    public synchronized boolean isRemoteAudioSubscribed(long peerUid) {
        return Boolean.TRUE.equals(remoteAudioSubscribed.get(peerUid));
    }

    public synchronized int getPlaybackVolume() {
        return playbackVolume;
    }

    public synchronized int getRecordingVolume() {
        return recordingVolume;
    }

    public synchronized boolean isEarbackEnabled() {
        return earbackEnabled;
    }

    public synchronized NERtcCreateAudioMixingOption getAudioMixingOption() {
        return mixingOption;
    }

    public synchronized boolean isAudioMixingPaused() {
        return mixingPaused;
    }

    public synchronized NERtcVideoCallback getVideoCallback() {
        return videoCallback;
    }
}
