/*
 * Handles the room-status reply that MineFragment.startPartyJoin requests before it enters a
 * party. If the reply says the room is online, it writes the caller's current party id into the
 * shared one-element array and asks the party API to join. It then passes that join reply to
 * JoinPartyResponseObserver, which reads this object's fields. In every other case it routes to
 * the party settings screen with the same room and party ids.
 */
package com.evsato.mine.mvp.ui.fragment;

import com.evsato.lib_common.entity.UserOnline;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.utils.RxUtil;

import locator.ServiceLocator;

class JoinPartyObserver extends ResponseObserver<BaseResponse<UserOnline>> {
    final MineFragment fragment;
    final int[] joinState;
    final int paramId;
    final String partyId;
    final String roomId;

    JoinPartyObserver(final MineFragment mineFragment, int[] state, int currentParamId, String partyIdValue, String roomIdValue) {
        super();
        fragment = mineFragment;
        joinState = state;
        paramId = currentParamId;
        partyId = partyIdValue;
        roomId = roomIdValue;
    }

    @Override
    public void onSuccess(BaseResponse<UserOnline> baseResponse) {
        if (baseResponse.getData() != null && baseResponse.getData().is_online == 1) {
            joinState[0] = paramId;
            // partyId must be numeric for Long.parseLong. The request goes into the fragment's
            // disposable set, so it is disposed together with the fragment's other subscriptions.
            fragment.mCompositeDisposable.add(fragment.partyApi.joinLeaveRoom(Long.parseLong(partyId), "in").compose(
                    RxUtil.applySchedulers()).subscribeWith(
                    new JoinPartyResponseObserver(this)));
        } else {
            ServiceLocator.build("/party/PartySettingActivity")
                    .putExtra("roomId", roomId)
                    .putExtra("id", partyId)
                    .start();
        }
    }
}
