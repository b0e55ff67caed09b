/*
 * Implements AttentionService, registered with @Service under that interface. Each backend method
 * creates ChatApi through RetrofitManager, applies the shared schedulers and subscribes the
 * caller's observer. This means the request starts here, while handling its result and errors is
 * left to that observer. finishPartyActivity hands off to the party part's service when one is
 * found.
 */
package com.evsato.chat.serviceimpl;

import com.didi.drouter.annotation.Service;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.AttentionService;
import com.evsato.lib_common.iservice.PartyService;

import api.ChatApi;
import locator.ServiceLocator;

/**
 * The chat part's follow service: follow / unfollow, the follow state and the blacklist through the backend, and closing the party
 * screen (through the party part's service) before a call starts.
 */
@Service(function = AttentionService.class)
public class AttentionServiceImpl implements AttentionService {

    @Override
    public void finishPartyActivity() {
        // The locator can yield null when no party service is present; then nothing is closed.
        PartyService partyService = ServiceLocator.of(PartyService.class).get();
        if (partyService != null) {
            partyService.finishPartyActivity();
        }
    }

    @Override
    public void attentionUser(long userId, ResponseObserver<?> observer) {
        // The request starts only because of this subscribe. The method returns nothing, and the
        // caller gets the outcome through its observer.
        RetrofitManager.getInstance().createUserApi(ChatApi.class).followUser(userId)
                .compose(BasePresenter.applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void getIsAttention(long userId, ResponseObserver<?> observer) {
        // The follow state reaches the caller only through its observer.
        RetrofitManager.getInstance().createUserApi(ChatApi.class).isFollowing(userId)
                .compose(BasePresenter.applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void blackUser(long userId, ResponseObserver<?> observer) {
        // Blacklisting and its reversal below follow the same pattern of creating, scheduling and
        // subscribing with the caller's observer.
        RetrofitManager.getInstance().createUserApi(ChatApi.class).blacklistUser(userId)
                .compose(BasePresenter.applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void cancelBlack(long userId, ResponseObserver<?> observer) {
        RetrofitManager.getInstance().createUserApi(ChatApi.class).cancelBlacklist(userId)
                .compose(BasePresenter.applySchedulers())
                .subscribe(observer);
    }
}
