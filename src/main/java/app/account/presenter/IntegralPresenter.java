/*
 * Drives the musical-note value screen through two API clients. The user API reads the current
 * note value, and the exchange API converts notes to coins and confirms the conversion. Each
 * success callback returns early if the view is gone, otherwise it casts to NoteValueView. buyNote
 * and confirmNoteValue are independent calls here, and the token for the confirmation comes from
 * the caller.
 */
package app.account.presenter;

import app.api.ApiService;
import app.mine.view.NoteValueView;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.mine.entity.NoteValueConfirmDto;

public class IntegralPresenter extends BasePresenter {
    public ApiService userApi;
    /**
     * This is a separate client built from the exchange endpoint. buyNote and confirmNoteValue
     * both go through it.
     */
    public ApiService exchApi;


    public IntegralPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
        exchApi = RetrofitManager.getInstance().createExchApi(ApiService.class);

    }


    public void loadIntegral() {
        addNet(userApi.getNoteValue()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }

                        // Nothing reaches the view when the response or its data is null, so the
                        // view is left as it was.
                        if (resp != null) {
                            if (resp.getData() != null) {
                                ((NoteValueView) getView()).onIntegralLoaded((IntegralDto) resp.getData());
                            }
                        }


                    }
                }));
    }

    /**
     * Only success is handled, and it ignores resp.getData(). The view is just told
     * onNoteValueCleared once a non-null response arrives.
     */
    public void buyNote(int musicalNoteValue) {
        addNet(exchApi.convertMusicalNoteToCoin(musicalNoteValue)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        if (resp != null) {
                            ((NoteValueView) getView()).onNoteValueCleared();
                        }

                    }
                }));
    }

    public void confirmNoteValue(int token) {
        // The first argument is a fixed conversion key string, and token is passed through as
        // given.
        addNet(exchApi.confirmConvert("musical:note:coin", token)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        // Unlike loadIntegral, the data is not null-checked here, so
                        // onNoteValueConfirmed can receive null.
                        if (resp != null) {
                            ((NoteValueView) getView()).onNoteValueConfirmed((NoteValueConfirmDto) resp.getData());
                        }
                    }
                }));
    }
}
