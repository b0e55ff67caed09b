/*
 * Bottom confirmation pop for a shop exchange. setShopInfo stores the item and fills two labels,
 * and the confirm and close views each forward to the listener and then dismiss. Back-press
 * dismissal is turned off in the constructor. Both handlers call the listener without a null
 * check, so setListener has to be called before either is tapped, and setShopInfo needs a non-null
 * item because updateText reads its fields directly.
 */
package com.evsato.mine.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.ShopInfoDto;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

public class DiamondExchangeComfrimPopWindow extends BaseBottomPop {

    public OnDiamondExchangeListener listener;
    private ShopInfoDto shopInfo;
    private TextView rmbText;
    private TextView coinText;

    public DiamondExchangeComfrimPopWindow(Context context) {
        super(context);
        initViews();
        setBackPressEnable(false);
    }

    private void updateText(){
        // The coin label depends on stored language settings: Chinese adds the diamond suffix,
        // language_type 5 shows the cost alone, and any other language uses the exchange prefix
        // without a suffix.
        if (MMKVUtils.getInstance().isChinese()) {
            coinText.setText(getContext().getString(R.string.exchange_txt)+shopInfo.cost+getContext().getString(R.string.diamond));
        }else {
            if(MMKVUtils.getInstance().decodeInt("language_type")==5){
                coinText.setText(shopInfo.cost);
            }else {
                coinText.setText(getContext().getString(R.string.exchange_txt)+shopInfo.cost);
            }
        }

        // The spend line uses the same prefix-plus-value form in every language.
        rmbText.setText(getContext().getString(R.string.spend_txt)+shopInfo.integral);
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
        this.shopInfo=shopInfo;
        updateText();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_diamond_exchange_confirm);
    }




    public DiamondExchangeComfrimPopWindow setListener(OnDiamondExchangeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDiamondExchangeListener {
        void onSure();
        void onBack();
    }

}
