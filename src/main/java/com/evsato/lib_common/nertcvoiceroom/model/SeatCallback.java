package com.evsato.lib_common.nertcvoiceroom.model;

/**
 * Result of a seat or user update in a voice room.
 */
public interface SeatCallback {
    void onSuccess();

    void onFail(int code);
}
