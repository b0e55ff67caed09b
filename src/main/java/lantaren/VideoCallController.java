/*
 * Abstract API for NERTC audio and video calls and voice rooms: channel join and invite, preview
 * and video views, audio and camera switches, seats and room state. getInstance returns whatever
 * NERTCVideoCallImpl.getInstance() returns. The protected constructor leaves subclassing as the
 * only way to create one.
 */
package lantaren;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.evsato.lib_common.nertcvoiceroom.model.SeatCallback;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenInfo;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenMembers;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenState;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenUser;
import com.evsato.lib_common.nim.model.impl.NERTCVideoCallImpl;

import java.util.ArrayList;
import java.util.List;

public abstract class VideoCallController {

    protected VideoCallController() {
    }

    public static VideoCallController getInstance() {
        return NERTCVideoCallImpl.getInstance();
    }

    /**
     * The given listener receives a call id and a RequestCallback through which a LiveTokenDto is
     * delivered.
     */
    public abstract void setChannelCallback(ChannelRequestListener channelCallback);

    public abstract void setLocalView(NERtcVideoView videoView);

    /**
     * Unlike setLocalView, this takes a uid that picks the remote user; setRemoteAudio takes one
     * the same way.
     */
    public abstract void setRemoteView(NERtcVideoView videoView, long uid);

    public abstract void setLocalAudio(boolean enable);

    public abstract void setRemoteAudio(boolean enable, long uid);

    public abstract void joinChannel(String appKey, ChannelType type);

    public abstract void startPreview();

    public abstract void stopPreview();

    public abstract void setVolume(int volume);

    public abstract  void setMicEnabled(boolean bEnable);

    public abstract void addListener(CallListener listener);

    public abstract void removeListener(CallListener listener);

    /**
     * The outcome arrives through ChannelJoinCallback: onJoinChannel with the channel's full info,
     * or onJoinFail with the name and an error code.
     */
    public abstract void inviteWithCallback(InviteParamBuilder builder, String callInfo, ChannelJoinCallback cb);

    public abstract boolean isConnected();

    public abstract boolean isInRoom();

    public abstract void leaveChannel(RequestCallback<Void> cb);

    public abstract void joinRoom(LantaRenInfo roomInfo,
                                  LantaRenSeat roomSeat,
                                  LantaRenUser roomUser,
                                  int roomAvater);


    public abstract void leaveRoom();

    /**
     * Takes only a reason, whereas reject below takes the invitation and reports through a
     * RequestCallback.
     */
    public abstract void rejectInvite(String reason);

    /** Accepts the invitation param as selfUid and joins its call. */
    public abstract void accept(InviteParamBuilder param, String selfUid, ActionCallback cb);

    /** Accepts the call that account is making, where no invitation is kept. */
    public abstract void acceptCall(String account);

    public abstract void reject(InviteParamBuilder param, RequestCallback<Void> cb);

    //开启静音/关闭静音
    public abstract void setSeatMute(boolean mute, LantaRenSeat roomSeat);


    public abstract LantaRenState getRoomInfo();

    public abstract LantaRenMembers getRoomUser();
    ;

    // video call
    public abstract void queryStatus(final RequestCallback cb);

    /**
     * Reports through the same ChannelJoinCallback as inviteWithCallback, here for a list of
     * accounts.
     */
    public abstract void callUsers(ArrayList accounts,
                                   String type,
                                   String name,
                                   ChannelType channelType,
                                   String extra,
                                   ChannelJoinCallback cb);

    /**
     * Shares its int status and SeatCallback signature with updateSeat.
     */
    public abstract void updateUser(int status, SeatCallback cb);

    public abstract void setSeatList(List seatList);

    public abstract void cancelCall();


    public abstract void hangUp();
    // offer
    public abstract void sendInvite(InviteParamBuilder builder, RequestCallback cb);

    public abstract void updateSeat(int status, SeatCallback cb);

    //外放
    public abstract void setSpeakerEnabled(boolean bEnable);
    //耳机
    public abstract void setHandsFree(boolean bEnable);
    //开启静音/关闭静音
    public abstract boolean toggleMic(boolean bMute);

    public abstract boolean isVideoEnabled();

    public abstract void enableVideo(boolean bEnable);

    public abstract boolean toggleCamera(boolean bOpen);

    public abstract void switchCamera();
}
