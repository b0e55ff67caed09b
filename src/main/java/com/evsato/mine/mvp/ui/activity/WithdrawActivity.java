package com.evsato.mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bus.RxBus;

import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.ShopInfoDto;
import com.evsato.lib_common.entity.WithdrawReq;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;

import app.account.presenter.WithdrawPresenter;
import app.mine.view.WithdrawView;

/**
 * Withdrawal of one income item: the payee's name, account, ID number and phone are filled from
 * the last withdrawal, and submitting sends them with the item. The server's answer is shown, the
 * income screens reload (CommonEvent 1004) and the screen closes.
 */
public class WithdrawActivity extends BaseMvpActivity<WithdrawView, WithdrawPresenter> implements WithdrawView {
    private ShopInfoDto shopInfo;
    private EditText nameEdit;
    private EditText accountEdit;
    private EditText identityEdit;
    private EditText phoneEdit;

    public static void start(Activity activity, ShopInfoDto shopInfo) {
        activity.startActivity(new Intent(activity, WithdrawActivity.class).putExtra("shop_info", shopInfo));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    public WithdrawPresenter initPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).setTitle(getString(R.string.withdraw_title_mine3)).build();
        shopInfo = (ShopInfoDto) getIntent().getSerializableExtra("shop_info");
        ((TextView) findViewById(R.id.tv_withdraw_num)).setText(shopInfo.cost);
        ((TextView) findViewById(R.id.tv_integral)).setText(shopInfo.integral);
        nameEdit = findViewById(R.id.et_name);
        accountEdit = findViewById(R.id.et_number);
        identityEdit = findViewById(R.id.et_card);
        phoneEdit = findViewById(R.id.et_phone);
        findViewById(R.id.btn_commit).setOnClickListener(this::onCommitClick);
        p.loadWithdrawInfo();
    }

    private void onCommitClick(View view) {
        // The name and the account are needed; ID number and phone may stay empty.
        if (Utils.getText(nameEdit).isEmpty() || Utils.getText(accountEdit).isEmpty()) {
            toastTip(getString(R.string.withdraw_payee_required));
            return;
        }
        p.withdraw(shopInfo.id, Utils.getText(nameEdit), Utils.getText(accountEdit),
                Utils.getText(identityEdit), Utils.getText(phoneEdit));
    }

    @Override
    public void onWithdrawSubmitted(WithdrawReq.Withdraw info) {
        // The payee of the last withdrawal, or null when there was none.
        if (info == null) {
            return;
        }
        nameEdit.setText(info.name);
        accountEdit.setText(info.account);
        identityEdit.setText(info.identity);
        phoneEdit.setText(info.phone);
    }

    @Override
    public void onWithdrawError(String msg) {
        toastTip(msg);
        RxBus.getDefault().post(new CommonEvent(1004));
        finish();
    }
}
