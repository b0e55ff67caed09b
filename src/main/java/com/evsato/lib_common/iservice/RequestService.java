/*
 * Implements the IM kit's request service with two Retrofit PublicService clients, one built for
 * the IM API and one for the user API. Each method calls one endpoint, applies RxUtil's schedulers
 * and subscribes a ResponseObserver that forwards the outcome to an optional CommonCallback,
 * skipping a null callback.
 */
package com.evsato.lib_common.iservice;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ToastUtils;
import com.didi.drouter.annotation.Service;
import com.netease.nim.uikit.bean.MessageTranslate;
import com.netease.nim.uikit.bean.MessageTranslatesRequest;
import com.netease.nim.uikit.business.inteface.CommonCallback;
import com.netease.nim.uikit.business.inteface.IRequestService;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;

import java.util.List;

/**
 * Registers this class with DRouter as the IRequestService implementation; DRouter reads the cache
 * and priority values when it resolves that function.
 */
@Service(cache = 2, function = IRequestService.class, priority = 5)
public class RequestService extends IRequestService {

    /**
     * Both clients are created when the instance is constructed; the two translation calls use
     * this IM API client.
     */
    private final PublicService publicService = RetrofitManager.getInstance().createIMApi(PublicService.class);
    /**
     * Only quesAns uses this user API client.
     */
    private final PublicService userService = RetrofitManager.getInstance().createUserApi(PublicService.class);

    /**
     * The Disposable from subscribeWith is not kept, so the request cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    @Override
    public void quesAns(String questionId, String answer, int question_type, String note, CommonCallback<Object> callback) {
        userService.quesAns(questionId, answer, question_type, note).compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>() {
            @Override
            public void onFail(int code, String msg) {
                // On failure the server message is shown as a short toast even when no callback
                // was given.
                ToastUtils.showShort(msg);
                if (callback != null) {
                    callback.onFailed(msg);
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (callback != null) {
                    // Success passes null, so callers get no response data from quesAns.
                    callback.onSuccess(null);
                }
            }
        });
    }

    @Override
    public void translateMessage(MessageTranslate messages, CommonCallback<MessageTranslate> callback) {
        publicService.translateMessage(messages).compose(RxUtil.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<MessageTranslate>>() {
            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onFailed(msg);
                }
            }

            @Override
            public void onSuccess(BaseResponse<MessageTranslate> baseResponse) {
                if (callback != null) {
                    // A success whose data is null becomes a failure with an empty message, so
                    // onSuccess only receives non-null data.
                    if (baseResponse.getData() != null) {
                        callback.onSuccess(baseResponse.getData());
                    } else {
                        callback.onFailed("");
                    }
                }
            }
        });
    }

    @Override
    public void translateMessages(List<MessageTranslate> translates, CommonCallback<List<MessageTranslate>> callback) {
        // The whole list goes out in one MessageTranslatesRequest and is answered with one
        // callback.
        publicService.translateMessages(new MessageTranslatesRequest(translates)).compose(RxUtil.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<List<MessageTranslate>>>() {
            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onFailed(msg);
                }
            }

            @Override
            public void onSuccess(BaseResponse<List<MessageTranslate>> baseResponse) {
                if (callback != null) {
                    if (baseResponse.getData() != null) {
                        callback.onSuccess(baseResponse.getData());
                    } else {
                        // Null data becomes an empty-message failure, but an empty list still
                        // reaches onSuccess.
                        callback.onFailed("");
                    }
                }
            }
        });
    }

}
