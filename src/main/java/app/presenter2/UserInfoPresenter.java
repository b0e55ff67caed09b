/*
 * Serves a ChatView on a user-profile or chat screen with that user's pictures, whether they are
 * followed, and the results of accosting and message checks. Each request is handled the same way
 * as in RecommendPresenter: it goes through addNet and applySchedulers or a routed service, and
 * results reach the view only when getView() is not null. All four dependencies are built by field
 * initializers when the presenter is constructed.
 */
package app.presenter2;

import android.text.TextUtils;

import com.netease.nim.uikit.bean.AccostDto;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.InfoPictureBean;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.AccostService;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.nim.ChatSoundPlayer;
import com.evsato.lib_common.utils.ARouterUtils;

import api.ChatApi;
import app.api2.HomeApi;
import app.mvp.ChatView;

public class UserInfoPresenter extends BasePresenter {
    /**
     * This field is public, so code outside the presenter can use it or replace it.
     */
    public HomeApi userApi = RetrofitManager.getInstance().createUserApi(HomeApi.class);
    ChatApi chatApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);
    AccostService accostService = ARouterUtils.getService(AccostService.class);
    MineService mineService = ARouterUtils.getService(MineService.class);

    /**
     * Each result is passed to onPictureInfo without a null check; failures use ResponseObserver's
     * default handling.
     */
    public void loadInfoPictures(long targetId) {
        addNet(userApi.getPicturesFromOthers(targetId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<InfoPictureBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<InfoPictureBean> baseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        ((ChatView) getView()).onPictureInfo(baseResponse.getData());
                    }
                }));
    }

    public void loadAttentionState(long targetId) {
        addNet(chatApi.isFollowing(targetId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> baseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        ((ChatView) getView()).onFlagChanged(baseResponse.getData());
                    }
                }));
    }

    /**
     * An empty toId becomes 0, and non-numeric text throws NumberFormatException. btnType comes
     * from the caller, and the third argument is fixed at 5, where RecommendPresenter passes 2.
     */
    public void sendAccost(String toId, int btnType) {
        accostService.accostUser(TextUtils.isEmpty(toId) ? 0 : Long.parseLong(toId),
                btnType,
                5,
                new ResponseObserver<BaseResponse<AccostDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<AccostDto> baseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        ((ChatView) getView()).onAccostInfo(baseResponse.getData());
                        // The sound plays only when the view is attached, and any playback
                        // exception is ignored.
                        try {
                            ChatSoundPlayer.instance().play(ChatSoundPlayer.RingerTypeEnum.ACCOST);
                        } catch (Exception e1) {
                        }
                    }
                });
    }

    public void loadMsgCheck(final String toId) {
        // An empty toId becomes 0, and the result goes to onMsgInfo together with the id it was
        // checked for. A failure never reaches the view.
        mineService.getMsgCheck(TextUtils.isEmpty(toId) ? 0 : Long.parseLong(toId),
                new ResponseObserver<BaseResponse<MsgCheckDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<MsgCheckDto> baseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        ((ChatView) getView()).onMsgInfo(toId, baseResponse.getData());
                    }

                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                        getView();
                    }
                });
    }
}
