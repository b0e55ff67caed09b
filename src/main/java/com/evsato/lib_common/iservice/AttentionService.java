package com.evsato.lib_common.iservice;

/**
 * Follow / block service of the chat part.
 */
public interface AttentionService {

    /**
     * Closes the party screen before a call starts.
     */
    void finishPartyActivity();

    /**
     * Follows the user, or unfollows one already followed; the observer gets the server's answer.
     */
    void attentionUser(long userId, com.evsato.lib_common.http.ResponseObserver<?> observer);

    /**
     * Whether the signed-in user follows the user; the observer gets the server's answer.
     */
    void getIsAttention(long userId, com.evsato.lib_common.http.ResponseObserver<?> observer);

    /**
     * Puts the user on the signed-in user's blacklist.
     */
    void blackUser(long userId, com.evsato.lib_common.http.ResponseObserver<?> observer);

    /**
     * Takes the user off the signed-in user's blacklist.
     */
    void cancelBlack(long userId, com.evsato.lib_common.http.ResponseObserver<?> observer);
}
