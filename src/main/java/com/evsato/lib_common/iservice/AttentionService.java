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
    default void getIsAttention(long userId, com.evsato.lib_common.http.ResponseObserver<?> observer) {
        com.evsato.lib_common.http.RetrofitManager.getInstance().createUserApi(api.ChatApi.class).isFollowing(userId)
                .compose(com.evsato.lib_common.base.BasePresenter.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Puts the user on the signed-in user's blacklist.
     */
    default void blackUser(long userId, com.evsato.lib_common.http.ResponseObserver<?> observer) {
        com.evsato.lib_common.http.RetrofitManager.getInstance().createUserApi(api.ChatApi.class).blacklistUser(userId)
                .compose(com.evsato.lib_common.base.BasePresenter.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Takes the user off the signed-in user's blacklist.
     */
    default void cancelBlack(long userId, com.evsato.lib_common.http.ResponseObserver<?> observer) {
        com.evsato.lib_common.http.RetrofitManager.getInstance().createUserApi(api.ChatApi.class).cancelBlacklist(userId)
                .compose(com.evsato.lib_common.base.BasePresenter.applySchedulers())
                .subscribe(observer);
    }
}
