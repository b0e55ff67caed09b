/*
 * Abstract contract for the video call service, which adds call-state queries, accept, reject and
 * hang-up actions, call-event listeners, beauty and RTC access, and video-card acceptance to
 * ICallService. Callers reach the registered implementation through getInstance rather than
 * constructing it.
 */
package com.evsato.lib_common.iservice;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.iservice.ICallService;
import com.evsato.lib_common.entity.VideoCardChoiceBean;

import videocall.CallAcceptListener;
import callevent.CallEventListener;

import beauty.FuRenderer;

import lantaren.VideoCallController;

public abstract class IVideoCallService extends ICallService {

    /**
     * Protected, so instances come only from subclasses.
     */
    protected IVideoCallService() {}

    /**
     * Casts whatever ICallService.getService returns: a registered service of another type throws
     * ClassCastException, while a null service passes through as null.
     */
    public static IVideoCallService getInstance() {
        return (IVideoCallService) ICallService.getService();
    }

    public abstract UserProviderService getUserService();

    public abstract FuRenderer getFURenderer();

    public abstract VideoCallController getRtcVideoCall();

    public abstract void accept(@NonNull CallAcceptListener listener);

    public abstract void initCallInfo(@NonNull Intent data);

    public abstract void reject();

    public abstract boolean isCallIn();

    public abstract boolean isCallAccept();

    public abstract boolean isInCall();

    public abstract boolean isSystemCall();

    public abstract boolean isWarm();

    public abstract boolean isVideoCall();

    public abstract void setVideoType(boolean isVideo);

    public abstract void hungUpAndFinish();

    /** This side ends the call: the call record goes to the chat, then it is hung up. */
    public abstract void cancelCall();

    public abstract void startPlayer();

    public abstract void showRechargePop();

    public abstract void addCallEventListener(CallEventListener eventListener);

    public abstract void removeCallEventListener(CallEventListener eventListener);

    public abstract boolean isOpenFace();

    public abstract void setFaceOn(boolean faceOn);

    public abstract void acceptSuccess();

    public abstract void setTranslateMode(boolean isTrans);

    public abstract void acceptWithVideoCard();

    /**
     * Callers must check the result for null before using it.
     */
    @Nullable
    public abstract VideoCardChoiceBean getVideoCardChoiceBean();
}
