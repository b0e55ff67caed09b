/*
 * Sends a receive request for one airdrop by id through receiveAirdrop and passes the returned
 * data to the attached AirdropDetailView.
 */
package app.presenter;

import api.ChatApi;
import app.mvp.view.AirdropDetailView;

import com.evsato.chat.model.dto.AirdropDetailDto;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

public class AirdropDetailPresenter extends BasePresenter {
    /**
     * Built from createFamilyApi, unlike the presenters that use createUserApi.
     */
    ChatApi api = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);

    public void loadAirdropDetail(int id) {
        addNet(api.receiveAirdrop(id)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Returns early when the view is detached or the response has no data, so
                        // the cast and showAirdropDetail never receive null.
                        if (null == getView() || null == baseResponse.getData()) {
                            return;
                        }
                        ((AirdropDetailView) getView()).showAirdropDetail((AirdropDetailDto) baseResponse.getData());
                    }
                }));
    }
}
