/*
 * A settings screen that only builds its toolbar; the settings themselves come from its layout.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;

import com.didi.drouter.annotation.Router;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.base.MvpView;
import com.evsato.mine.R;

/**
 * Beauty filter settings (opened from the mine tab and from settings). An incoming-call reminder
 * is not shown over it.
 */
@Router(uri = "/mine/FaceUnitySettingActivity")
public class FaceUnitySettingActivity extends BaseMvpActivity<MvpView, BasePresenter<MvpView>> {

    /**
     * A plain BasePresenter with no screen-specific calls; this screen sends no requests of its
     * own.
     */
    @Override
    public BasePresenter<MvpView> initPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_face_unity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true)
                .setTitle(getString(com.evsato.lib_common.R.string.beauty_setting_txt)).build();
    }
}
