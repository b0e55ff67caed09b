/*
 * Confirmation popup for ending the couple tie with the chat partner. Cancel only closes it.
 * Confirm sends the relief request for the stored session id with type 1, and the popup closes
 * once onSuccess runs. The request's subscription is kept in a CompositeDisposable that onDestroy
 * disposes.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.view.View;

import com.evsato.chat.R;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

import api.ChatApi;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Asks whether to dissolve the couple with the partner of the chat (the session's account) without
 * waiting for the partner's consent. Confirming applies for the relief (couple_relieve/apply, type
 * 1); cancelling closes the popup.
 */
public class MandatoryLoversPopWindow extends BaseCenterPop implements View.OnClickListener {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Parsed as a long on confirm; setSessionId lets the same popup target another partner.
     */
    private String sessionId;

    public MandatoryLoversPopWindow(Context context, String sessionId) {
        super(context);
        this.sessionId = sessionId;
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            // The popup stays up while the request runs and is dismissed only from onSuccess.
            disposables.add(RetrofitManager.getInstance().createFamilyApi(ChatApi.class)
                    .applyCoupleRelieve(Long.parseLong(sessionId), 1)
                    .compose(RxUtil.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                        @Override
                        public void onSuccess(BaseResponse<Boolean> response) {
                            dismiss();
                        }
                    }));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a request still running, so its onSuccess cannot dismiss a destroyed
        // popup.
        disposables.dispose();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_mandatory_lovers);
    }
}
