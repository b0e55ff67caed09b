/*
 * Handles the server's answer to a follow toggle that VideoInfoFragment's more-menu starts. It
 * shows a toast, writes the new state into the owner's userInfo, and then broadcasts a 10030
 * CommonEvent. The owner's own event handler receives that event and updates the follow button.
 */
package com.evsato.mine.mvp.ui.fragment;

import bus.RxBus;

import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.mine.R;

class FollowResultObserver extends ResponseObserver<BaseResponse<Boolean>> {


    /**
     * on follow complete
     */
    @Override
    public void onSuccess(BaseResponse<Boolean> response) {
        if (response.getData()) {
            owner.toastTip(owner.getString(R.string.follow_success));
        } else {
            owner.toastTip(owner.getString(R.string.unfollow_success));
        }
        if (owner.userInfo != null) {
            // Uses 1 for followed and 0 for not followed, the encoding bindUserInfo and
            // onCommonEvent read.
            owner.userInfo.is_follow = response.getData() ? 1 : 0;
        }
        RxBus.getDefault().post(new CommonEvent(10030, owner.userInfo.getUser_id(), owner.userInfo.is_follow));
    }

    final VideoInfoFragment owner;

    /**
     * constructor
     *
     * @param owner the video info fragment owner
     */
    FollowResultObserver(VideoInfoFragment owner) {
        this.owner = owner;
    }
}
