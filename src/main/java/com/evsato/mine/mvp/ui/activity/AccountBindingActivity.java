/*
 * Shows the account-binding screen with a phone row whose right-hand text shows the bound number
 * or a prompt to bind. The presenter's loadBindData result arrives in onBindDataLoaded, which
 * caches it for the click handler. A CommonEvent of type 1034 on the RxBus triggers the same
 * reload. Tapping the phone row while online opens BindPhoneHintActivity with the cached data.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.NetworkUtils;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;
import com.evsato.mine.databinding.ActAccountBindBinding;
import com.evsato.mine.entity.req.GetBindData;

import bus.RxBus;

import app.account.presenter.AccountBindPresenter;
import app.mine.view.BindView;

public class AccountBindingActivity extends BaseMvpActivity<BindView, AccountBindPresenter> implements BindView {

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    public AccountBindPresenter initPresenter() {
        return new AccountBindPresenter();
    }

    @Override
    protected int getLayout() {
        // The content view is set through data binding here, so binding is ready before initView
        // uses binding.itemPhone; 0 is what is handed back to the base class as the layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.act_account_bind);
        return 0;
    }

    private ActAccountBindBinding binding;
    private GetBindData bindData;
    UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder()
                .setTitle(getString(R.string.account_bind_txt))
                .showBack(true)
                .build();

        // The bus subscription is added to mCompositeDisposable together with the activity's other
        // work.
        initRxBus();
        p.loadBindData();
        binding.itemPhone.setOnClickListener(this::onBindClick);

    }

    private void onBindClick(View v) {
        if (!NetworkUtils.isConnected()) {
            Utils.toast(getString(R.string.network_error_tips7));
            return;
        }
        Intent intent = new Intent(mContext, BindPhoneHintActivity.class);
        // bindData is null until the first load finishes, so a tap before then sends a null extra.
        intent.putExtra("trend_data", bindData);
        startActivity(intent);
    }

    private void initRxBus() {
        mCompositeDisposable.add(RxBus.getDefault()
                .toObservable(CommonEvent.class)
                .subscribe(this::onRxEvent));
    }

    private void onRxEvent(CommonEvent event) {
        if (event.type == 1034) {
            p.loadBindData();
        }
    }

    @Override
    public void onBindDataLoaded(GetBindData bindData) {
        this.bindData = bindData;
        // A phone counts as bound only when the phone entry is non-null and is_bind is 1. With
        // is_bind 1 the row shows phone.value in color_999999; with is_bind 0 it shows the bind
        // prompt in color_mid_font.
        binding.itemPhone.setRightText(bindData.phone != null && bindData.phone.is_bind == 1 ? bindData.phone.value : getString(R.string.goto_bind));
        new BaseActivity.ToolBarBuilder()
                .showRightTxt(false)
                .build();
        binding.itemPhone.setRightTextColor(mContext, bindData.phone != null && bindData.phone.is_bind == 1 ? R.color.color_999999 : R.color.color_mid_font);
    }
}
