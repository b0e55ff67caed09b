/*
 * Bottom popup that asks the user to confirm a withdrawal. The constructor wires the cancel and
 * confirm buttons and mirrors the arrow for right-to-left layouts. bindData fills in the item
 * image, its cost and points, and the bound bank card, and makes the card row open the
 * card-binding link. Confirm calls the listener and then dismisses.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.CheckExchangeDto;
import com.evsato.lib_common.entity.ShopInfoDto;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

public class WithdrawConfirmPopWindow extends BaseBottomPop {

    public WithdrawConfirmPopWindow(Context context, WithdrawConfirmListener listener) {
        super(context);
        findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.confirm).setOnClickListener(view -> onConfirmClick(listener, view));

        // The go_next arrow turns 180 degrees in right-to-left mode so it points the reading way;
        // otherwise it is reset to 0.
        if (MMKVUtils.getInstance().isRTL()) {
            findViewById(R.id.go_next).setRotation(180);
        } else {
            findViewById(R.id.go_next).setRotation(0);
        }
    }

    private void onConfirmClick(WithdrawConfirmListener listener, View view) {
        listener.onConfirm();
        dismiss();
    }

    /**
     * Call this before showing; the card row has no click handler until this runs, and
     * exchange.bindingCardInfo must be non-null.
     */
    public void bindData(CheckExchangeDto exchange, ShopInfoDto shopInfo) {

        GlideUtils.loadRouteImage(getContext(), (ImageView) findViewById(R.id.iv_avatar), shopInfo.image);
        ((TextView) findViewById(R.id.money)).setText(shopInfo.cost);
        ((TextView) findViewById(R.id.cost)).setText(String.format("%s%s", getContext().getString(R.string.spend_txt), shopInfo.integral));
        ((TextView) findViewById(R.id.bank_name)).setText(exchange.bindingCardInfo.getBankName());
        ((TextView) findViewById(R.id.card_number)).setText(exchange.bindingCardInfo.getBankAccount());
        findViewById(R.id.card_layout).setOnClickListener(view -> onCardClick(exchange, view));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCardClick(CheckExchangeDto exchange, View view) {
        // Wraps bindingCardUrl in a ConfigInfo.MineInfo so CommonUtil.performLink can open it; the
        // popup stays open.
        CommonUtil.performLink(getContext(), new ConfigInfo.MineInfo(exchange.bindingCardUrl));
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_withdraw_confirm);
    }


    public interface WithdrawConfirmListener {
        void onConfirm();
    }

}
