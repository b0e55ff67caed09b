/*
 * Bottom confirmation pop for an exchange. setShopInfo stores the item and writes its cost and
 * integral into two labels, and the confirm and close views each call the listener and then
 * dismiss. Back-press dismissal is disabled in the constructor. The listener is called without a
 * null check, so setListener must come before the buttons are used, and setShopInfo needs a
 * non-null item.
 */
package com.evsato.mine.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.ShopInfoDto;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

public class DuihuanComfrimPopWindow extends BaseBottomPop {

    public OnDuihuanExchangeListener listener;
    private ShopInfoDto shopInfo;
    private TextView rmbText;
    private TextView coinText;

    public DuihuanComfrimPopWindow(Context context) {
        super(context);
        initViews();
        setBackPressEnable(false);
    }

    /**
     * Each label is a string prefix followed by the raw field, for example the exchange prefix
     * directly followed by the cost value.
     */
    private void updateText() {
        coinText.setText(getContext().getString(R.string.exchange_txt) + shopInfo.cost);
        rmbText.setText(getContext().getString(R.string.spend_txt) + shopInfo.integral);
    }

    private void initViews() {
        rmbText = findViewById(R.id.tv_rmb);
        coinText = findViewById(R.id.tv_coin);
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            onSureClick(view);
        });

        findViewById(R.id.viewClose).setOnClickListener(view -> {
            onBackClick(view);
        });
    }

    private void onSureClick(View view) {
        listener.onSure();
        dismiss();
    }

    private void onBackClick(View view) {
        listener.onBack();
        dismiss();
    }

    public void setShopInfo(ShopInfoDto shopInfo) {
        this.shopInfo = shopInfo;
        updateText();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_duihuan_confirm);
    }

    public DuihuanComfrimPopWindow setListener(OnDuihuanExchangeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDuihuanExchangeListener {
        void onSure();

        void onBack();
    }

}
