package com.evsato.lib_common.nertcvoiceroom.model;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * The local user's seat in a voice room and the CDN stream player of the room.
 */
public interface LantaRenState {

    void kickFromSeat(LantaRenSeat seat, RequestCallback callback);

    StreamPlayer getPlayer();

    /**
     * Told when the local user's seat changes.
     */
    interface SeatListener {
        void onSeatChanged(LantaRenSeat seat, boolean tag);
    }
}
