package com.evsato.lib_common.base;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.Map;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of a screen: holds its view weakly while attached and the requests it started,
 * which are disposed when the view goes.
 */
public class BasePresenter<V extends MvpView> {
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        mCompositeDisposable.clear();
    }

    /** Keeps a request so that it is disposed with the view. */
    protected void addNet(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /** A JSON request body of the fields. */
    protected RequestBody createRequestBody(Map<String, String> fields) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(fields));
    }

    /** Runs the upstream on the io scheduler and delivers on the main thread. */
    public static <T> FlowableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
