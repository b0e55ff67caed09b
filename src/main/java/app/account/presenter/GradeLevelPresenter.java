/*
 * Fetches grade-level data for a given level string from the user API and passes the result, cast
 * to GradeLevelDto, to a GradeView.
 */
package app.account.presenter;

import app.api.ApiService;
import app.mine.view.GradeView;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.mine.entity.dto.GradeLevelDto;

public class GradeLevelPresenter extends BasePresenter {
    public ApiService userApi;

    public GradeLevelPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
    }

    public void loadGradeLevel(String level) {
        addNet(userApi.getGradeLevel(level)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    // This callback does not check getView() for null before casting. The view
                    // must therefore still be attached when the response arrives.
                    @Override
                    public void onSuccess(BaseResponse resp) {

                        ((GradeView) getView()).onGradeLoaded((GradeLevelDto) resp.getData());
                    }
                }));
    }
}
