/*
 * Edits one profile text field per request through the user API, and caps EditText input length
 * with an InputLengthFilter.
 */
package app.account.presenter;

import android.text.InputFilter;
import android.widget.EditText;

import app.api.ApiService;
import app.mine.view.AnnouncementView;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.widget.InputLengthFilter;

import java.util.HashMap;
import java.util.Map;

public class UserInfoPresenter extends BasePresenter {
    public ApiService userApi;


    public UserInfoPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
    }

    public void setInputMaxLength(EditText editText, int maxLength) {
        // setFilters replaces the EditText's whole filter array, so any filters set earlier are
        // dropped.
        editText.setFilters(new InputFilter[]{new InputLengthFilter(maxLength)});
    }

    public void updateUserField(int field, final String value) {
        Map<String, String> map = new HashMap<>();
        // field selects the key: 1 for nickname, 2 for job, 3 for desc. Any other value leaves the
        // map empty, and the empty map still goes through createRequestBody and is sent. For
        // example, field 4 sends no key, and on success the view is still called with field 4.
        if (field == 1) {
            map.put("nickname", value);
        } else if (field == 2) {
            map.put("job", value);
        } else if (field == 3) {
            map.put("desc", value);
        }
        addNet(userApi.updateInfoData(createRequestBody(map)).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    // field and value are echoed back to onAnnouncementLoaded only after the
                    // request succeeds, so the view changes only what the server accepted.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        ((AnnouncementView) getView()).onAnnouncementLoaded(field, value);
                    }

                }));
    }
}
