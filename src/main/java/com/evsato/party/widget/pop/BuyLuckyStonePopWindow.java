/*
 * Bottom popup for buying a chosen number of lucky stones. showBuyPanel must run before the popup
 * is used: it binds the views, fills the result grid, derives maxCount from the coin balance and
 * unit price, then writes 1 into the count field. A TextWatcher on that field clamps typed values,
 * keeps the plus/minus images in step and reprices the buy button. The max, plus and minus buttons
 * write new counts that pass through the same watcher. Buying reports the stone type and count to
 * BuyListener and closes the popup.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.PriceEditInputFilter;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;
import com.evsato.party.adapter.LuckyStoneResultAdapter;

import java.util.List;

/**
 * Description:购买幸运石弹窗
 */
public class BuyLuckyStonePopWindow extends BaseBottomPop implements View.OnClickListener {

    private ImageView addButton;
    private ImageView subtractButton;
    private EditText countInput;
    private TextView coinText;
    private TextView confirmButton;
    private RecyclerView resultRecycler;

    private Context context;
    private int stoneType;
    private int unitPrice;
    BuyListener buyListener;
    private LuckyStoneResultAdapter resultAdapter;
    private int maxCount;
    private ImageView titleImage;
    private boolean exceedsLimit;

    public BuyLuckyStonePopWindow(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Runs on every showBuyPanel call. The view lookups and click listeners are redone each time,
     * but the watcher and grid adapter are created only on the first call, keyed on resultAdapter
     * still being null, so later calls do not stack watchers.
     */
    private void bindViews(List result) {

        confirmButton = findViewById(R.id.tv_btn);

        addButton = findViewById(R.id.img_click_add);
        addButton.setOnClickListener(this);
        titleImage = findViewById(R.id.img_text);

        subtractButton = findViewById(R.id.img_click_su);
        subtractButton.setOnClickListener(this);

        confirmButton.setOnClickListener(this);
        countInput = findViewById(R.id.tv_content);

        InputFilter[] filters;
        filters = new InputFilter[]{new PriceEditInputFilter(1000, countInput, 3)};
        countInput.setFilters(filters);
        if (resultAdapter == null) countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence str, int start, int before, int count) {
                // Empty text leaves the field focused with a blank hint so the user can type
                // again; nothing is clamped, and buying then shows a toast.
                if (TextUtils.isEmpty(str.toString())) {
                    updateButtonImages(2);
                    countInput.setCursorVisible(true);
                    countInput.requestFocus();
                    countInput.setHint(" ");
                    countInput.findFocus();
                } else if (maxCount == 0) {
                    // With nothing affordable the field is forced back to 1; setText re-enters
                    // this method with "1", which the guard stops from looping.
                    if (!str.toString().equals("1")) countInput.setText("1");
                    updateButtonImages(3);
                } else if (Double.parseDouble(str.toString()) > maxCount) {
                    // Values above maxCount are clamped to maxCount, or to 1000 when maxCount is
                    // larger; setText re-enters the watcher with the clamped value.
                    countInput.setText(maxCount <= 1000 ? maxCount + "" : "1000");
                } else {
                    int count1 = Integer.parseInt(str.toString());
                    // Example with maxCount 5: "5" gives image set 1, "3" gives 0 and "1" gives 2;
                    // with maxCount 1, "1" gives 3. The label is count times unitPrice, so "3" at
                    // price 20 reads 60金币.
                    if (str.toString().equals("1000")) {
                        updateButtonImages(1);
                    } else if (count1 == maxCount && maxCount != 1) {
                        updateButtonImages(1);
                    } else if (count1 == maxCount) {
                        updateButtonImages(3);
                    } else if (count1 < maxCount && count1 > 1) {
                        updateButtonImages(0);
                    } else if (count1 < maxCount && count1 == 1) {
                        updateButtonImages(2);
                    }
                    confirmButton.setText(Integer.parseInt(str.toString()) * unitPrice + "金币");
                }

                try {
                    countInput.setSelection(str.toString().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        resultRecycler = findViewById(R.id.rel_party_lucky_result_recyclerview);
        if (resultAdapter == null) {
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            resultRecycler.setLayoutManager(manager);
            resultAdapter = new LuckyStoneResultAdapter();
            resultRecycler.setAdapter(resultAdapter);
        }
        resultAdapter.setList(result);
        findViewById(R.id.img_click_max).setOnClickListener(this);
        coinText = findViewById(R.id.tv_coin);
    }

    /* 1 加号N,减号S
     * 2 加号S,减号N
     * 0  加减号S
     * 3  加减号N
     */
    private void updateButtonImages(int type) {
        // Sets 0 and 1 give the minus button its selected drawable. Sets 0 and 2 give the plus
        // button the drawable without the nor suffix. Set 3 gives both buttons the other
        // drawables, and maxCount 0 always forces set 3.
        if (maxCount == 0) {
            type = 3;
        }

        if (type == 0 || type == 1) {
            subtractButton.setImageResource(R.drawable.pop_lucky_stone_subtraction_selected);
        } else {
            subtractButton.setImageResource(R.drawable.pop_lucky_stone_subtraction);
        }

        if (type == 0 || type == 2) {
            addButton.setImageResource(R.drawable.pop_lucky_stone_add);
        } else {
            addButton.setImageResource(R.drawable.pop_lucky_stone_add_nor);
        }
    }

    /**
     * @param stoneType   幸运石类型
     * @param buyListener 购买监听
     */
    public void showBuyPanel(List result, String coinTxt, int price, int stoneType, BuyListener buyListener) {
        this.stoneType = stoneType;
        this.buyListener = buyListener;
        this.unitPrice = price;
        bindViews(result);
        // Example: a balance of "2500" at price 10 takes this branch; exceedsLimit is 250 > 1000,
        // which is false, and the quotient 250.0 goes through CommonUtil.replace before parseInt,
        // so that call must return an integer string. A balance equal to the price gives maxCount
        // 1. Any other balance below twice the price, or a price of 0, gives maxCount 0.
        if (Double.parseDouble(coinTxt) - price >= price && price != 0) {
            exceedsLimit = Double.parseDouble(coinTxt) / price > 1000;
            maxCount = Integer.parseInt(CommonUtil.replace(String.valueOf(Double.parseDouble(coinTxt) / price)));
        } else if (Double.parseDouble(coinTxt) == price && price != 0) {
            maxCount = 1;
        } else {
            maxCount = 0;
            updateButtonImages(3);
        }
        // Setting 1 runs the watcher, which may write its own price label; the next line then
        // overwrites that label with the price plus the coin_txt string.
        countInput.setText("1");
        confirmButton.setText(price + getContext().getString(R.string.coin_txt));
        confirmButton.setBackgroundResource(stoneType == 1 ? R.drawable.party_btn_bg_1 : R.drawable.party_btn_bg_2);

        coinText.setText(getContext().getString(R.string.current_coin) + coinTxt);

        titleImage.setImageResource(stoneType == 1 ? R.drawable.pop_buy_title1 : R.drawable.pop_buy_title1_gj);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_click_max) {
            // Above 1000 affordable stones the max button stops at 1000, the same cap that the
            // watcher and the plus button use.
            if (exceedsLimit) {
                updateButtonImages(1);
                countInput.setText("1000");
            } else if (maxCount > 0) {
                countInput.setText(String.valueOf(maxCount));
                if (maxCount != 1) {
                    updateButtonImages(1);
                } else {
                    updateButtonImages(3);
                }
            }

        } else if (v.getId() == R.id.img_click_add) {//加按钮
            if (countInput.getText() == null) {
                return;
            }
            String count = countInput.getText().toString();
            if (TextUtils.isEmpty(count)) {
                return;
            }
            // The plus button does nothing at the 1000 cap.
            if (count.equals("1000")) {
                return;
            }

            // Increments only while the count is below maxCount: with maxCount 3, a count of 2
            // becomes 3 and shows set 1. At maxCount itself only the images are refreshed.
            if (Integer.parseInt(count) > 0 && Integer.parseInt(count) < maxCount) {
                String next = String.valueOf(Integer.parseInt(count) + 1);
                countInput.setText(next);
                updateButtonImages(Integer.parseInt(next) >= maxCount ? 1 : 0);
                if (countInput.getText().toString().equals("1000")) {//1000为上限
                    updateButtonImages(1);
                }
            } else if (maxCount == Integer.parseInt(countInput.getText().toString()) && maxCount > 1) {
                updateButtonImages(1);
            } else {
                updateButtonImages(maxCount > 1 ? 2 : 3);
            }

        } else if (v.getId() == R.id.img_click_su) {//减按钮
            if (countInput.getText() == null || TextUtils.isEmpty(countInput.getText().toString())) {
                return;
            }
            // Decrements down to 1 at the lowest; reaching 1 shows set 2.
            if (Integer.parseInt(countInput.getText().toString()) > 1) {
                countInput.setText(String.valueOf(Integer.parseInt(countInput.getText().toString()) - 1));
                updateButtonImages(Integer.parseInt(countInput.getText().toString()) <= 1 ? 2 : 0);
            } else {
                updateButtonImages(maxCount > 1 ? 2 : 3);
            }

        } else if (v.getId() == R.id.tv_btn) {//购买按钮
            if (countInput.getText() != null && !TextUtils.isEmpty(countInput.getText().toString())) {
                if (buyListener != null) {
                    // Empty text is caught above and shows a toast instead, leaving the popup
                    // open.
                    buyListener.onBuyConfirmed(stoneType, Integer.parseInt(countInput.getText().toString()));
                }
                dismiss();
            } else {
                ToastUtil.showToast(context, getContext().getString(R.string.input_number));
            }

        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_buy_lucky_stone);
    }

    /**
     * The interface is package-private, so only classes in this package can implement it to
     * receive the purchase.
     */
    interface BuyListener {
        void onBuyConfirmed(int stoneType, int count);
    }
}
