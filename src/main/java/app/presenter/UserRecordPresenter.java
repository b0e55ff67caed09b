/*
 * Sends chat background requests: loadRecord submits a setChatBg call, and loadList fetches
 * chatBgConfig and hands the returned list to the attached ChatView.
 */
package app.presenter;

import api.ChatApi;
import app.mvp.view.ChatView;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import java.util.List;

public class UserRecordPresenter extends BasePresenter {
    ChatApi api = RetrofitManager.getInstance().createUserApi(ChatApi.class);

    /**
     * The key is never sent to the server. On success it is passed back unchanged to the view's
     * showError, and nothing reaches the view if it is detached.
     */
    public void loadRecord(String message, int id, String key, int isDynamic) {
        addNet(api.setChatBg(message, id, isDynamic)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (getView() != null) {
                            ((ChatView) getView()).showError(key);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failures get only the base observer's handling; the view is not told.
                        super.onFail(code, msg);
                    }
                })
        );
    }

    /**
     * The response data is handed to showChatList as an unchecked List, and only while a view is
     * attached.
     */
    public void loadList(String message) {
        addNet(api.chatBgConfig(message)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (getView() != null) {
                            ((ChatView) getView()).showChatList((List) baseResponse.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                })
        );
    }
}
