package com.evsato.lib_common.iservice;

/**
 * Follow / block service of the chat part.
 */
public interface AttentionService {

    /**
     * Closes the party screen before a call starts.
     */
    void finishPartyActivity();
}
