package com.evsato.lib_common.base;

import android.os.Bundle;

/**
 * A screen with a presenter: initPresenter() is called before the layout is set up and the
 * screen is attached to it as its view until the screen is destroyed.
 */
public abstract class BaseMvpActivity<V, P extends BasePresenter> extends BaseActivity {
    public P p;
    public P presenter;
    public P mPresenter;

    public abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        p = initPresenter();
        presenter = p;
        mPresenter = p;
        if (p != null) {
            p.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    public P getP() {
        return p;
    }

    @Override
    protected void onDestroy() {
        if (p != null) {
            p.detachView();
        }
        super.onDestroy();
    }
}
