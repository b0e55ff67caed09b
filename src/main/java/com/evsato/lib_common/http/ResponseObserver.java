package com.evsato.lib_common.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.MvpView;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscriber for one backend call (a Flowable of BaseResponse). A BaseResponse with code 0 goes
 * to onSuccess, any other code to onFail(code, msg); a transport failure goes to onError. Being a
 * Disposable, it can be handed to subscribeWith and kept in a CompositeDisposable. It subscribes
 * to a Flowable of any element type, and hands each element to onSuccess as T.
 */
public abstract class ResponseObserver<T> extends DisposableSubscriber<Object> {

    private static final String TAG = "ResponseObserver";

    /**
     * The view whose loading dialog is shown from onStart until the call ends; may be null.
     */
    private final MvpView view;

    /**
     * Whether a loading dialog is wanted; only a view can show it.
     */
    private final boolean showLoading;

    public ResponseObserver() {
        this(null, false);
    }

    public ResponseObserver(boolean showLoading) {
        this(null, showLoading);
    }

    public ResponseObserver(MvpView view) {
        this(view, view != null);
    }

    private ResponseObserver(MvpView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (showLoading && view != null) {
            view.showLoadingDialog();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        hideLoading();
        if (t instanceof BaseResponse) {
            BaseResponse<?> response = (BaseResponse<?>) t;
            if (response.getCode() != 0) {
                onFail(response.getCode(), response.getMessage());
                return;
            }
        }
        onSuccess((T) t);
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        Log.e(TAG, "request failed: " + ExceptionHandler.handle(e), e);
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    public abstract void onSuccess(T data);

    /**
     * The backend answered with a non-zero code. By default its message is shown as a toast.
     */
    public void onFail(int code, String msg) {
        if (TextUtils.isEmpty(msg) || BaseApplication.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    private void hideLoading() {
        if (showLoading && view != null) {
            view.hideLoadingDialog();
        }
    }
}
