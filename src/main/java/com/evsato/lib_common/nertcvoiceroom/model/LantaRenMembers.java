package com.evsato.lib_common.nertcvoiceroom.model;

/**
 * The members' side of a voice room.
 */
public interface LantaRenMembers {

    /**
     * Pushes the room's audio to the CDN for the user with the given uid.
     */
    void enableCdn(LantaRenInfo roomInfo, long uid);
}
