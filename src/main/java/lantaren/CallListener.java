package lantaren;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;

/**
 * Told what happens to the current one-to-one call (VideoCallController.addListener). Accounts
 * of the signalling side come as strings, RTC user ids as longs.
 */
public interface CallListener {
    /** An invitation that came as a message: the caller and the call id. */
    void onInvitedByUser(String fromId, String callId);

    /** An invitation that came through signalling. */
    void onInvitedByUser(InvitedEvent invitedEvent, String requestId);

    void onCameraAvailable(long uid, boolean available);

    void onUserHangup(long uid);

    void onCancelByUserId(String uid);

    void onUserBusy(String userId);

    void onUserVideoStop(long uid);

    /** This side joined the RTC channel under uid. */
    void onJoinChannel(long uid);

    /** The other side joined the RTC channel. */
    void onUserEnter(long uid);

    void onRejectByUserId(String uid);

    void onError(int code, String uid, String errorMsg);

    void onAcceptByUserId(String uid);

    /** The RTC connection failed (netState: the engine's code). */
    void onError(int netState);

    /** Nobody answered in time (type: the channel type of the call). */
    void timeOut(int type);

    void onJoinRoomFailed(int reason);

    void onUserNetworkQuality(NERtcNetworkQualityInfo[] stats);
}
