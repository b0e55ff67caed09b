package app.presenter;

import android.app.Activity;
import android.text.TextUtils;

import api.ChatApi;
import app.mvp.view.SwitchView;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

/**
 * The chat settings of one user: whether the user is followed, following and unfollowing, and
 * blocking. A block is kept by the server and by the IM blacklist (which the chat reads).
 */
public class ChatSettingPresenter extends BasePresenter<SwitchView> {
    ChatApi api = RetrofitManager.getInstance().createUserApi(ChatApi.class);

    /** Whether the user is followed: the view shows it without a toast. */
    public void loadSessionInfo(long userId) {
        addNet(api.isFollowing(userId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        if (getView() != null) {
                            getView().setVisible(Boolean.TRUE.equals(response.getData()));
                        }
                    }
                }));
    }

    /** Follows the user, or unfollows one already followed; the view gets the new state. */
    public void toggleAttention(long userId) {
        addNet(api.followUser(userId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        if (getView() != null) {
                            getView().setRefreshing(Boolean.TRUE.equals(response.getData()));
                        }
                    }
                }));
    }

    /** Blocks the user; on success the server's message shows and the view marks the block. */
    public void blockUser(Activity activity, long userId) {
        addNet(api.blacklistUser(userId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        NIMClient.getService(FriendService.class).addToBlackList(String.valueOf(userId));
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            ToastUtil.showToast(activity, response.getMessage());
                        }
                        if (getView() != null) {
                            getView().setSelected(true);
                        }
                    }
                }));
    }

    /** Lifts the block; the view resets its block item. */
    public void unblockUser(long userId) {
        addNet(api.cancelBlacklist(userId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        NIMClient.getService(FriendService.class).removeFromBlackList(String.valueOf(userId));
                        if (getView() != null) {
                            getView().setEnabled(true);
                        }
                    }
                }));
    }
}
