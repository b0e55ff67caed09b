/*
 * Shows a VIP screen through data binding under a transparent status bar with light icons; the
 * back icon closes the activity.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.mine.R;
import com.evsato.mine.databinding.ActVipBinding;

import app.account.presenter.DressUpPresenter;

@Router(uri = "/mine/VipActivity")
public class VipActivity extends BaseMvpActivity implements View.OnClickListener {
    private ActVipBinding binding;

    @Override
    protected int getLayout() {
        // The binding sets the content view itself, so 0 is returned in place of a layout id.
        // binding must already exist when initView uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.act_vip);
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
        binding.ivBack.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public DressUpPresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
