package callevent;

import com.evsato.lib_common.model.CallMessageDto;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;

/**
 * Told what happens in the current call (registered with IVideoCallService). Every event has an
 * empty default, so a listener handles only the ones it shows.
 */
public interface CallEventListener {
    default void onAccept() {
    }

    default void onAcceptByUser() {
    }

    default void onCallConnected() {
    }

    default void onCallBusy() {
    }

    default void onCallReject() {
    }

    default void onCallEnd() {
    }

    default void onCallTimeout() {
    }

    default void onCallCancel() {
    }

    default void onCallError(int reason) {
    }

    default void onHangUp() {
    }

    default void onWarmClosed() {
    }

    default void onRemoteRinging() {
    }

    default void onOnlineStateChanged(boolean isOnline) {
    }

    default void getCallUserInfoSuccess() {
    }

    default void onUserJoined(String account) {
    }

    default void onUserLeft(String account) {
    }

    default void onUserVideoStop(long uid) {
    }

    default void onCameraAvailable(long uid, boolean available) {
    }

    default void onUserNetworkQuality(NERtcNetworkQualityInfo[] qualityInfos) {
    }

    default void onCallMessage(CallMessageDto callMessageDto) {
    }

    default void onGiftMessage(CallMessageDto callMessageDto) {
    }

    default void onFaceStateChanged() {
    }

    default void updateFaceState() {
    }

    /** The other side was warned (toBlack: this side's video goes dark). */
    default void onWarn(boolean toBlack) {
    }

    default void onCostChanged(String content) {
    }

    default void onTranslate() {
    }

    default void showVideoStyleTip(String msg) {
    }

    default void hideVideoStyleTip() {
    }

    /** Seconds since the call connected, every second. */
    default void onTimerTick(int seconds) {
    }
}
