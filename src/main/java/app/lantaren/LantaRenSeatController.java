/*
 * Tracks the local user's seat in a voice room and drives the video call when that seat changes.
 * setRoomAndUser must run first: it stores the room and user and drops any old seat, and applySeat
 * later reads both. Seat changes (here, a kick) go through applySeat, which enables CDN where the
 * room supports it, starts the camera preview and tells the listener. Mute changes are written to
 * the stored seat and pushed through the video call.
 */
package app.lantaren;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.evsato.lib_common.nertcvoiceroom.model.StreamPlayer;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenInfo;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenState;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenUser;
import com.evsato.lib_common.nim.model.impl.NERTCVideoCallImpl;

public class LantaRenSeatController implements LantaRenState {
    private final SeatRequestHandler videoCall;
    private final SeatHandlerHolder helper;
    private final StreamPlayer player = new VoicePlayer();
    private final MsgService msgService;
    private LantaRenInfo roomInfo;
    private LantaRenUser user;
    private LantaRenSeat seat;
    private LantaRenState.SeatListener listener;

    public LantaRenSeatController(NERTCVideoCallImpl videoCall) {
        this.videoCall = videoCall;
        helper = new SeatHandlerHolder(videoCall);
        msgService = NIMClient.getService(MsgService.class);
    }


    /**
     * Needs roomInfo and user from setRoomAndUser, since both are dereferenced here. The account
     * must be numeric text, because Long.parseLong throws on anything else.
     */
    private void applySeat(LantaRenSeat seat, boolean tag) {
        this.seat = seat;
        if (roomInfo.isSupportCDN()) {
            videoCall.getRoomUser().enableCdn(roomInfo, Long.parseLong(user.account));
        }
        // 直接预览摄像头
        videoCall.startPreview();
        // The camera is toggled only when the call reports being in a room; outside a room only
        // the preview starts.
        if (videoCall.isInRoom()) {
            videoCall.toggleCamera(false);
        }
        if (listener != null) {
            listener.onSeatChanged(seat, tag);
        }
    }

    @Override
    public void kickFromSeat(LantaRenSeat seat, RequestCallback callback) {
        // A null seat is ignored. Otherwise the seat is tagged with reason 2 and applied with tag
        // true, so the listener receives true for this path.
        if (seat == null) {
            return;
        }
        seat.setReason(2);
        applySeat(seat, true);
    }


    public void setRoomAndUser(LantaRenInfo roomInfo, LantaRenUser user) {
        this.roomInfo = roomInfo;
        this.user = user;
        clearSeat();
    }

    /**
     * Without a current seat nothing is muted or sent. Otherwise the seat's status after muteSelf
     * is sent with no callback.
     */
    public void setSelfMuted(boolean mute) {
        if (seat == null) {
            return;
        }
        seat.muteSelf(mute);
        videoCall.updateSeat(seat.getStatus(), null);
    }


    @Override
    public StreamPlayer getPlayer() {
        return player;
    }

    public void clearSeat() {
        this.seat = null;
    }
}
