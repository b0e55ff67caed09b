package com.evsato.lib_common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A page with a presenter: initPresenter() is called when the page is created and the page is
 * attached to it as its view until the page is destroyed.
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter> extends BaseFragment {
    public P p;
    public P presenter;
    public P mPresenter;

    protected abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p = initPresenter();
        presenter = p;
        mPresenter = p;
        if (p != null) {
            p.attachView(this);
        }
    }

    public P getP() {
        return p;
    }

    @Override
    public void onDestroy() {
        if (p != null) {
            p.detachView();
        }
        super.onDestroy();
    }
}
