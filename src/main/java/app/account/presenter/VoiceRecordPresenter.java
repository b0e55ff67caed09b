/*
 * Sends the accost settings and a recorded voice clip to the user API and reports the outcomes to
 * a CodeView. The settings request answers with onCodeCleared or onCodeError. The upload answers
 * with onCodeResult and closes the shared loading dialog whether it succeeds or fails.
 */
package app.account.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.mine.entity.AccostSettingListBean;
import com.evsato.mine.entity.UpdateAccostSettingBean;

import app.api.ApiService;
import loading.LoadingDialogHelper;
import app.mine.view.CodeView;

/**搭讪设置查询**/

public class VoiceRecordPresenter extends BasePresenter {
    private final ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);

    /**
     * 提交搭讪状态设置
     * list 设置list
     */
    public void updateAccostSetting(AccostSettingListBean list) {
        // The settings list is sent together with the fixed type "voice".
        addNet(userApi.addAccostSetting(new UpdateAccostSettingBean("voice", list))
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null){
                            return;
                        }
                        ((CodeView) getView()).onCodeCleared();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The base failure handling runs first, and only then is the view told, if
                        // it is still attached.
                        super.onFail(code, msg);
                        if (getView() == null){
                            return;
                        }
                        ((CodeView) getView()).onCodeError();
                    }
                }));
    }

    /**
     *提交搭讪音频到服务器
     * voiceKey 音频key
     * time 音频时长
     */
    public void sendAccostRequest(String voiceKey, int time) {
        addNet(
                this.userApi.uploadVoiceIntro(voiceKey, time)
                        .compose(applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse>() {
                            public void onSuccess(BaseResponse Result) {
                                // onCodeResult gets the server's message and fires only when the
                                // response data is true and a view is attached; a false result
                                // still reaches the dismiss below.
                                if (((Boolean)Result.getData()).booleanValue() && VoiceRecordPresenter.this.getView() != null)((CodeView)VoiceRecordPresenter.this.getView()).onCodeResult(Result.getMessage());
                                LoadingDialogHelper.getInstance().dismiss();
                            }

                            // A failed upload only closes the loading dialog after the base
                            // handling; the view is not told.
                            public void onFail(int code, String msg) {
                                super.onFail(code, msg);
                                LoadingDialogHelper.getInstance().dismiss();
                            }
                        })
        );
    }
}
