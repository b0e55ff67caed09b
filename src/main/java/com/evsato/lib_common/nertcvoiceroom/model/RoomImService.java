package com.evsato.lib_common.nertcvoiceroom.model;

/**
 * Messages a voice room sends to its chat room.
 */
public interface RoomImService {

    /**
     * Tells the room that the CDN stream was restarted.
     */
    void sendStreamRestarted();
}
