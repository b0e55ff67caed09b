package com.evsato.lib_common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of every page: inflates getLayout(), then initUI and initData; shows loading and tips
 * through its activity.
 */
public abstract class BaseFragment extends Fragment implements MvpView {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;
    protected View rootView;
    /** Paging of list pages: the page asked for (from 1), and the page's refresh layout. */
    protected int mPage = 1;
    public SmartRefreshLayout mSmartRefreshLayout;
    private static long lastClickTime;
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final PublishSubject<Object> destroyed = PublishSubject.create();
    /** The page's data binding, when getBindLayout() gives a layout. */
    private ViewDataBinding bind;

    protected abstract int getLayout();

    /** A data-binding layout for this page, inflated in place of getLayout(); 0 for none. */
    public int getBindLayout() {
        return 0;
    }

    /** The binding of getBindLayout(), or null when the page has none. */
    public ViewDataBinding getBind() {
        return bind;
    }

    public abstract void initUI(Bundle savedInstanceState);

    protected void initData() {
    }

    protected int getNavigationBarColorId() {
        return R.color.white;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getBindLayout() != 0) {
            bind = DataBindingUtil.inflate(inflater, getBindLayout(), container, false);
            rootView = bind.getRoot();
        } else {
            rootView = inflater.inflate(getLayout(), container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI(savedInstanceState);
        initData();
        initImmersionBar();
    }

    /** Sets up this page's bars (e.g. a keyboard listener); nothing by default. */
    public void initImmersionBar() {
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        destroyed.onNext(this);
        super.onDestroy();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /** Opens a screen with one text extra. */
    public void startActivity(Class<?> cls, String key, String value) {
        startActivity(new Intent(getActivity(), cls).putExtra(key, value));
    }

    /** A new empty-list view (picture and text, tv_empty) for this page's list. */
    public View getListEmptyView() {
        return getLayoutInflater().inflate(R.layout.base_empty_view, null, false);
    }

    /** True for a click within half a second of the last one. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /** Finds a view of this page's layout. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) rootView.findViewById(id);
    }

    /** Ends the stream when this page is destroyed. */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    public void showLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }

    @Override
    public void toastTip(String msg) {
        ToastUtil.showToast(mContext, msg);
    }
}
