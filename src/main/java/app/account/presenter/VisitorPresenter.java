/*
 * Loads the visitor list for a given type and hands it to a VisitorView as a VisitorDto. The
 * update is skipped when the view is gone or the response carries no data.
 */
package app.account.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.mine.entity.VisitorDto;

import app.api.ApiService;
import app.mine.view.VisitorView;

/**访客页面相关逻辑处理**/

public class VisitorPresenter extends BasePresenter {
    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);

    /**
     * 根据类型加载访客
     * @param type 类型
     */
    public void getVisitorList(int type) {
        // type goes to the request unchanged. No onFail is overridden, so failures get only
        // ResponseObserver's default handling.
        addNet(userApi.getVisitorList(type)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null){
                            return;
                        }
                        if (result.getData() != null){
                            ((VisitorView)getView()).onVisitorLoaded((VisitorDto) result.getData());
                        }
                    }
                }));
    }

}
