/*
 * Fetches one page of a party room's online users through the chat API and passes the result to
 * the attached view. On failure the view receives null instead of a bean, so showOnlineList has to
 * accept null.
 */
package presenter;

import api.ChatApi;
import app.mvp.view.ChatHistoryView;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.netease.nim.uikit.OnLineListBean;

/**
 * The users online in a party room, a page at a time (userlist); a failed page shows as none.
 */
public class OnlineListPresenter extends BasePresenter<ChatHistoryView> {
    /**
     * Created once per presenter and reused by every call of loadOnlineList.
     */
    ChatApi api = RetrofitManager.getInstance().createUserApi(ChatApi.class);

    /**
     * The API takes the room id first and the page second, the reverse of this method's parameter
     * order.
     */
    public void loadOnlineList(int page, String roomId) {
        addNet(api.onlineUsers(roomId, page)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<OnLineListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<OnLineListBean> response) {
                        // The view may have detached before the response arrives, so each callback
                        // checks for null before it reaches the view.
                        if (getView() != null) {
                            getView().showOnlineList(response.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() != null) {
                            getView().showOnlineList(null);
                        }
                    }
                }));
    }
}
