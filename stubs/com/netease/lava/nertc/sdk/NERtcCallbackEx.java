// Stand-in for the NetEase RTC SDK (NERtc) callback interface of the same name: the extended
// events. The engine stand-in has no media, so it raises only onUserJoined/onUserLeave with extra
// info and onUserVideoMute/onUserAudioMute; the others are here for the app's adapter to override.
package com.netease.lava.nertc.sdk;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

public interface NERtcCallbackEx extends NERtcCallback {
    void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo);

    void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo extraInfo);

    void onUserVideoStart(long uid, int maxProfile);

    void onUserVideoMute(long uid, boolean muted);

    void onUserVideoMute(NERtcVideoStreamType streamType, long uid, boolean muted);

    void onUserAudioMute(long uid, boolean muted);

    void onUserVideoProfileUpdate(long uid, int maxProfile);

    void onUserSubStreamVideoStart(long uid, int maxProfile);

    void onUserSubStreamVideoStop(long uid);

    void onUserSubStreamAudioStart(long uid);

    void onUserSubStreamAudioStop(long uid);

    void onUserSubStreamAudioMute(long uid, boolean muted);

    void onFirstVideoDataReceived(long uid);

    void onFirstVideoDataReceived(NERtcVideoStreamType streamType, long uid);

    void onFirstVideoFrameDecoded(long uid, int width, int height);

    void onFirstVideoFrameDecoded(NERtcVideoStreamType streamType, long uid, int width, int height);

    void onFirstAudioDataReceived(long uid);

    void onFirstAudioFrameDecoded(long uid);

    void onLocalAudioFirstPacketSent(NERtcAudioStreamType audioStreamType);

    void onLocalAudioVolumeIndication(int volumeLevel);

    void onLocalAudioVolumeIndication(int volumeLevel, boolean vad);

    void onLocalVideoWatermarkState(NERtcVideoStreamType streamType, int state);

    void onVirtualBackgroundSourceEnabled(boolean enabled, int reason);

    void onVideoDeviceStageChange(int deviceStage);

    void onAudioDeviceChanged(int selectedDevice);

    void onAudioDeviceStateChange(int deviceType, int deviceState);

    void onCameraExposureChanged(Rect areaInPreview);

    void onCameraFocusChanged(Rect areaInPreview);

    void onLiveStreamState(String tag, String url, int status);

    void onLastmileQuality(int quality);

    void onLastmileProbeResult(LastmileProbeResult result);

    void onWarning(int code);

    void onError(int code);

    void onConnectionStateChanged(int state, int reason);

    void onConnectionTypeChanged(int newConnectionType);

    void onReconnectingStart();

    void onReJoinChannel(int result, long uid);

    void onClientRoleChange(int oldRole, int newRole);

    void onPermissionKeyWillExpire();

    void onUpdatePermissionKey(String key, int error, int timeout);

    void onAudioRecording(int code, String filePath);

    void onMediaRightChange(boolean isAudioCaptureForbidden, boolean isVideoSendForbidden);

    void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean isFallback, NERtcVideoStreamType streamType);

    void onLocalPublishFallbackToAudioOnly(boolean isFallback, NERtcVideoStreamType streamType);

    void onAudioEffectTimestampUpdate(long id, long timestampMs);

    void onMediaRelayReceiveEvent(int event, int status, String roomName);

    void onMediaRelayStatesChange(int state, String channelName);
}
