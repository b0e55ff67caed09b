/*
 * Centered popup for choosing how many of a gift to send again. Tapping the bottom arrow opens a
 * GiftNumberPopWindow. The number chosen there goes into giftCount and the count text, and when
 * the gift has a nonzero coin price, the total cost is shown as well. The close icon dismisses the
 * popup.
 */
package com.evsato.chat.widget.pop;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ChatMsg;
import com.evsato.chat.R;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.BaseCenterPop;
import com.evsato.lib_common.widget.pop.GiftNumberPopWindow;

import io.reactivex.disposables.CompositeDisposable;

public class ContinueSendGiftPopWindow extends BaseCenterPop implements View.OnClickListener {
    private ChatMsg.Gift gift;
    private TextView countText, coinText;
    private int giftCount;
    private GiftNumberPopWindow numberPopWindow;
    private CompositeDisposable disposables;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send_gift) {
        } else if (id == R.id.iv_close) {
                dismiss();
        } else if (id == R.id.iv_bottom) {
                // Creates a new number picker on each tap. The last argument is true only when the
                // gift's tag_value is 4.
                numberPopWindow = new GiftNumberPopWindow(getContext(), new GiftNumberPopWindow.NumberSelectListener() {
                    @Override
                    public void onNumberSelected(int number) {
                        giftCount = number;
                        // The count text is updated for any selection, even when the gift has no
                        // price.
                        countText.setText(giftCount + getContext().getString(R.string.unit_ge));
                        // The total is shown only for a non-empty coin value other than the text
                        // "0". For example, choosing 5 for a gift whose coin value is "20" shows 5
                        // × numberFormat("20"), which is 100 if numberFormat returns 20, followed
                        // by the coin unit.
                        if (gift != null && gift.gift_info != null && !TextUtils.isEmpty(gift.gift_info.coin) && !TextUtils.equals(gift.gift_info.coin, "0")) {
                            coinText.setText(giftCount * Utils.numberFormat(gift.gift_info.coin) + getContext().getString(R.string.coin_txt));
                        }
                    }

                    @Override
                    public void onSendAll() {

                    }
                }, false, false, gift != null && gift.gift_info != null && gift.gift_info.tag_value == 4);
                numberPopWindow.centerPopup();
                numberPopWindow.showPopupWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only if the container exists and is not already disposed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }

    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_continue_send_gift);
    }

    protected ContinueSendGiftPopWindow() {
        super(null);
    }
}
