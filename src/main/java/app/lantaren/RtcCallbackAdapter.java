/*
 * Gives an empty body to each NERtcCallbackEx method listed, so a subclass overrides only the
 * events it needs. Being abstract, it leaves any interface method not overridden here for a
 * concrete subclass to implement.
 */
package app.lantaren;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

public abstract class RtcCallbackAdapter implements NERtcCallbackEx {
    /**
     * Every body in this class is empty, so an event a subclass does not override is silently
     * dropped.
     */
    @Override
    public void onVirtualBackgroundSourceEnabled(boolean enabled, int reason) {
    }

    /**
     * This overload takes a stream type; the uid-only overload below is a separate method, so
     * overriding one does not catch calls to the other.
     */
    @Override
    public void onFirstVideoDataReceived(NERtcVideoStreamType streamType, long uid) {
    }

    @Override
    public void onUserSubStreamVideoStart(long uid, int maxProfile) {
    }

    @Override
    public void onUserSubStreamVideoStop(long uid) {
    }

    @Override
    public void onUserSubStreamAudioStart(long uid) {
    }

    @Override
    public void onUserSubStreamAudioStop(long uid) {
    }

    /**
     * Paired with the uid-only overload further down; a subclass wanting both forms must override
     * both.
     */
    @Override
    public void onFirstVideoFrameDecoded(NERtcVideoStreamType streamType, long uid, int width, int height) {
    }

    @Override
    public void onLiveStreamState(String tag, String url, int status) {
    }

    @Override
    public void onFirstAudioDataReceived(long uid) {
    }

    @Override
    public void onFirstAudioFrameDecoded(long uid) {
    }

    @Override
    public void onVideoDeviceStageChange(int device_stage) {
    }

    /**
     * Two overloads exist, with and without the vad flag, and each is handled on its own.
     */
    @Override
    public void onLocalAudioVolumeIndication(int volumeLevel, boolean vad) {
    }

    @Override
    public void onLocalVideoWatermarkState(NERtcVideoStreamType streamType, int state) {
    }

    /**
     * Overload without vad; a subclass that overrides only the vad form still gets this empty
     * body.
     */
    @Override
    public void onLocalAudioVolumeIndication(int volumeLevel) {
    }

    @Override
    public void onUserSubStreamAudioMute(long uid, boolean muted) {
    }

    @Override
    public void onLastmileQuality(int quality) {
    }

    /**
     * Warnings are ignored unless a subclass overrides this.
     */
    @Override
    public void onWarning(int code) {
    }

    @Override
    public void onUserAudioMute(long userId, boolean mute) {
    }

    /**
     * Overload without a stream type, distinct from the stream-typed one near the top.
     */
    @Override
    public void onFirstVideoDataReceived(long uid) {
    }

    @Override
    public void onFirstVideoFrameDecoded(long uid, int width, int height) {
    }

    @Override
    public void onLocalAudioFirstPacketSent(NERtcAudioStreamType audioStreamType) {
    }

    /**
     * Only this three-argument form is overridden, so departures go unobserved unless a subclass
     * overrides it.
     */
    @Override
    public void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo extraInfo) {
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
    }

    @Override
    public void onPermissionKeyWillExpire() {
    }

    @Override
    public void onAudioRecording(int code, String filePath) {
    }

    @Override
    public void onUpdatePermissionKey(String key, int error, int timeout) {
    }

    /**
     * Error codes are dropped here, so a subclass that must react to failures has to override
     * this.
     */
    @Override
    public void onError(int code) {
    }

    /**
     * State and reason arrive as plain ints; nothing here tracks the connection state, so a
     * subclass must keep it itself.
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {
    }

    @Override
    public void onAudioDeviceChanged(int selectedDevice) {
    }

    @Override
    public void onCameraExposureChanged(Rect areaInPreview) {
    }

    @Override
    public void onCameraFocusChanged(Rect areaInPreview) {
    }

    @Override
    public void onMediaRightChange(boolean isAudioCaptureForbidden, boolean isVideoSendForbidden) {
    }

    @Override
    public void onConnectionTypeChanged(int newConnectionType) {
    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean isFallback, NERtcVideoStreamType substreamType) {
    }

    @Override
    public void onReJoinChannel(int result, long uid) {
    }

    @Override
    public void onReconnectingStart() {
    }

    @Override
    public void onAudioDeviceStateChange(int device_type, int device_state) {
    }

    @Override
    public void onLocalPublishFallbackToAudioOnly(boolean isFallback, NERtcVideoStreamType substreamType) {
    }

    @Override
    public void onAudioEffectTimestampUpdate(long id, long timestampMs) {
    }

    @Override
    public void onMediaRelayReceiveEvent(int event, int status, String roomName) {
    }

    /**
     * Joins are ignored by default, as with leaves above.
     */
    @Override
    public void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo) {
    }

    @Override
    public void onUserVideoStart(long uid, int maxProfile) {
    }

    /**
     * Form without a stream type; the stream-typed overload below is separate.
     */
    @Override
    public void onUserVideoMute(long uid, boolean muted) {

    }
    @Override
    public void onUserVideoProfileUpdate(long uid, int maxProfile) {
    }

    /**
     * Stream-typed overload that also carries the user id; overriding one form of onUserVideoMute
     * does not cover the other.
     */
    @Override
    public void onUserVideoMute(NERtcVideoStreamType stream_type, long user_id, boolean muted) {
    }

    @Override
    public void onMediaRelayStatesChange(int state, String channelName) {
    }

    /**
     * Role changes are reported as a pair of ints, old then new.
     */
    @Override
    public void onClientRoleChange(int oldRole, int newRole) {
    }
}
