/*
 * Shows the phone binding status from a GetBindData and opens BindPhoneActivity to bind or change
 * the phone. Data first comes from the "trend_data" extra in initData. It later arrives through
 * onBindDataLoaded, after the presenter is asked to reload on CommonEvent 1034. refreshView turns
 * the phone fields into the message, the button label, the enabled state and the mode passed on as
 * "extra_type". initView uses binding, so getLayout must already have run.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import bus.RxBus;

import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.mine.R;
import com.evsato.mine.databinding.ActBindPhoneHintBinding;
import com.evsato.mine.entity.req.GetBindData;

import app.mine.view.BindView;

import app.account.presenter.AccountBindPresenter;

public class BindPhoneHintActivity extends BaseMvpActivity<BindView, AccountBindPresenter> implements BindView {
    private GetBindData bindData;
    /**
     * Starts as mode 2 (bind) and switches to mode 1 (replace) once the data shows the phone is
     * bound.
     */
    private int bindType = 2;
    private ActBindPhoneHintBinding binding;

    @Override
    public void onBindDataLoaded(GetBindData data) {
        this.bindData = data;
        refreshView();
    }

    private void subscribeEvents() {
        // Receives every CommonEvent; onCommonEvent acts only on type 1034.
        this.mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(event -> onCommonEvent(event)));
    }

    // Reload the bind info once the phone bind flow reports success
    private void onCommonEvent(CommonEvent data) {
        if (data.type == 1034) {
            this.presenter.refreshBindInfo();
        }
    }

    private void openBindPhone(View view) {
        Intent intent = new Intent(this.mContext, BindPhoneActivity.class);
        intent.putExtra("extra_type", this.bindType);
        startActivity(intent);
    }

    private void refreshView() {
        // With null data only the initial disabled, unbound state stays; with null phone only the
        // message is set.
        if (this.bindData != null) {
            this.binding.tvMsg.setText(this.bindData.message);
            GetBindData.Data dataPhone = this.bindData.phone;
            if (dataPhone != null) {
                this.binding.tvPhoneHint.setText(dataPhone.value);
                // Enabled only when wait_day is at most 0; for example, wait_day 3 disables the
                // button and shows the change_txt2 text filled with "3".
                this.binding.setEnabled(this.bindData.phone.wait_day <= 0);
                this.binding.setPhoneBound(this.bindData.phone.is_bind == 1);
                GetBindData.Data phone = this.bindData.phone;
                if (phone.wait_day == 0) {
                    this.binding.btnSend.setText(getString(phone.is_bind == 1 ? R.string.change_txt : R.string.goto_bind));
                } else {
                    this.binding.btnSend.setText(getString(R.string.change_txt2, "" + this.bindData.phone.wait_day));
                }
                // Maps is_bind to the modes BindPhoneActivity understands: 1 means replace,
                // anything else means bind.
                this.bindType = this.bindData.phone.is_bind == 1 ? 1 : 2;
            }
        }
    }

    @Override
    protected void initData() {
        this.bindData = (GetBindData) getIntent().getSerializableExtra("trend_data");
        refreshView();
        subscribeEvents();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().setTitle(getString(R.string.bind_phone)).showBack(true).build();
        // Starts disabled and unbound until refreshView has data to apply.
        this.binding.setPhoneBound(false);
        this.binding.setEnabled(false);
        this.binding.btnSend.setOnClickListener(view -> openBindPhone(view));
    }

    // Layout is set through data binding, so no layout id is returned
    @Override
    protected int getLayout() {
        this.binding = (ActBindPhoneHintBinding) DataBindingUtil.setContentView(this, R.layout.act_bind_phone_hint);
        return 0;
    }

    @Override
    public AccountBindPresenter initPresenter() {
        return new AccountBindPresenter();
    }
}
