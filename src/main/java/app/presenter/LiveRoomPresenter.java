/*
 * Backs a live-room screen. Two methods fetch data through a ChatApi client and pass the results
 * to the attached view, cast to MessageView. A third method sends a peer-to-peer custom
 * notification through the NIM message service. Each request is wrapped by applySchedulers and
 * handed to addNet, and its success callback drops the result when no view is attached.
 */
package app.presenter;

import app.mvp.view.MessageView;
import api.ChatApi;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.evsato.chat.model.dto.LiveHomeDto;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.LiveTokenDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

public class LiveRoomPresenter extends BasePresenter {

    /**
     * Created once, when the presenter is constructed; both request methods share it.
     */
    ChatApi imApi = RetrofitManager.getInstance().createIMApi(ChatApi.class);

    /**
     * Asks blindDateList for the home listing and passes the list field of the returned data to
     * showRecords. Only onSuccess is overridden, so failures get ResponseObserver's default
     * handling.
     */
    public void loadLiveHome() {
        addNet(imApi.blindDateList()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<LiveHomeDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<LiveHomeDto> dto) {
                        // The view can be detached before the response arrives, and in that case
                        // the result is dropped.
                        if (getView() == null) {
                            return;
                        }
                        ((MessageView) getView()).showRecords(dto.getData().list);
                    }
                }));
    }

    /**
     * type is not sent to the server. It is only carried through to showResult, together with id
     * and the returned token.
     */
    public void loadToken(int type, String id) {
        addNet(imApi.blindDateToken(id)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<LiveTokenDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<LiveTokenDto> dto) {
                        if (getView() == null) {
                            return;
                        }
                        ((MessageView) getView()).showResult(type, id, dto.getData().token);
                    }
                }));
    }

    /**
     * 给对方发送携带 groupId 的自定义通知（仅在线用户）
     */
    public void sendGroupNotification(String account, String blindDateId) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject json = new JSONObject();
        json.put("groupId", blindDateId);
        notification.setContent(json.toString());
        notification.setSendToOnlineUserOnly(true);
        CustomNotificationConfig config = new CustomNotificationConfig();
        // Push is enabled only when the value stored under is_not_remote_push equals 0; any other
        // value disables it.
        config.enablePush = MMKVUtils.getInstance().decodeInt("is_not_remote_push") == 0;
        // The notification does not raise the receiver's unread count.
        config.enableUnreadCount = false;
        notification.setConfig(config);
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }
}
