/*
 * Shows a bottom sheet for sending a red envelope of coins, in either a regular or a family mode
 * with its own limits. setFamilyMode sets the limits through applyMode. setBalance stores the
 * balance and builds the input filters from the current maxAmount, so the mode should be set
 * before the balance. Both focus loss and the send button raise an amount or count below its
 * minimum. Send also checks the regular-mode per-share rule and that a balance is known, then
 * hands amount, count, gender and message to sendListener. An RxBus subscription refreshes the
 * balance or hides the keyboard, and onDestroy disposes it.
 */
package com.evsato.chat.widget.pop;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.chat.R;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.PriceEditInputFilter;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

import io.reactivex.disposables.CompositeDisposable;

import locator.ServiceLocator;

import bus.RxBus;

public class SendRedEnvelopePopWindow extends BaseBottomPop implements View.OnClickListener, TextWatcher, RadioGroup.OnCheckedChangeListener {

    /**
     * These are the regular-mode bounds. applyMode switches them to 1 and 500 in family mode.
     */
    private static final int MIN_AMOUNT = 100;
    private static final int MAX_AMOUNT = 90000;

    private final Activity activity;
    private SendListener sendListener;
    private EditText goldPriceInput;
    private EditText goldNumInput;
    private EditText leaveInput;
    private RadioGroup conditionGroup;
    private TextView balanceView;
    private TextView totalPriceView;
    private TextView titleView;
    private TextView titleHintView;
    private String balance;
    private boolean familyMode;
    /**
     * The minimum number of shares is 3 in regular mode and 5 in family mode.
     */
    private int minCount = 3;
    private int minAmount = MIN_AMOUNT;
    private int maxAmount = MAX_AMOUNT;
    private TextView conditionView;
    /**
     * 0 means everyone, 1 boys and 2 girls, taken from the rg_condition radio buttons. It defaults
     * to 0.
     */
    private int targetGender = 0;
    private final UserProviderService userProvider;
    private final CompositeDisposable disposables;


    public SendRedEnvelopePopWindow(Activity context) {
        super(context);
        activity = context;
        userProvider = ServiceLocator.of(UserProviderService.class).get();
        disposables = new CompositeDisposable();
        initViews();
        subscribeEvents();
        // Tapping outside the sheet does not close it.
        setOutSideDismiss(false);
    }

    private void subscribeEvents() {
        disposables.add(RxBus.getDefault()
                .toObservable(CommonEvent.class)
                .subscribe(this::onCommonEvent)
        );
    }

    private void initViews() {
        conditionGroup = (RadioGroup) findViewById(R.id.rg_condition);
        conditionGroup.setOnCheckedChangeListener(this);
        conditionView = (TextView) findViewById(R.id.tv_condition);
        titleView = (TextView) findViewById(R.id.iv_title);
        titleHintView = (TextView) findViewById(R.id.tv_title_hint);
        totalPriceView = (TextView) findViewById(R.id.all_price);
        goldPriceInput = (EditText) findViewById(R.id.edt_gold_price);
        goldNumInput = (EditText) findViewById(R.id.edt_gold_num);
        leaveInput = (EditText) findViewById(R.id.edt_leave);
        balanceView = (TextView) findViewById(R.id.tv_balance);
        findViewById(R.id.ic_close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.tv_send).setOnClickListener(this);
        findViewById(R.id.tv_recharge).setOnClickListener(this);
        goldPriceInput.setOnFocusChangeListener(this::onGoldPriceFocusChanged);
        goldPriceInput.addTextChangedListener(this);
        goldNumInput.addTextChangedListener(this);
        goldNumInput.setOnFocusChangeListener(this::onGoldNumFocusChanged);
    }

    private void applyMode() {
        // Both inputs are cleared, so a value typed under one mode's limits is not carried into
        // the other mode.
        goldPriceInput.setText(null);
        goldNumInput.setText(null);
        if (!familyMode) {
            minCount = 3;
            minAmount = MIN_AMOUNT;
            maxAmount = MAX_AMOUNT;
            titleView.setText(getContext().getString(R.string.send_red_pocket));
            titleHintView.setVisibility(View.GONE);
            goldPriceInput.setHint(getContext().getString(R.string.fill_amount));
            goldNumInput.setHint(getContext().getString(R.string.fill_the_num));
            leaveInput.setHint(getContext().getString(R.string.red_pocket_luck_tips));
            totalPriceView.setVisibility(View.GONE);
            conditionView.setVisibility(View.VISIBLE);
            conditionGroup.setVisibility(View.VISIBLE);
        } else {
            minCount = 5;
            minAmount = 1;
            maxAmount = 500;
            titleView.setText(getContext().getString(R.string.family_red_pocket));
            titleHintView.setVisibility(View.VISIBLE);
            goldPriceInput.setHint(getContext().getString(R.string.input_red_pocket_amount, "" + minAmount));
            goldNumInput.setHint(getContext().getString(R.string.max_100));
            leaveInput.setHint(getContext().getString(R.string.welcome_join_my_family));
            totalPriceView.setVisibility(View.VISIBLE);
            conditionView.setVisibility(View.GONE);
            conditionGroup.setVisibility(View.GONE);
        }
    }

    // 1004 refreshes the balance and closes the popup, 1044 only hides the keyboard
    private void onCommonEvent(CommonEvent event) {
        if (event.type == 1004) {
            refreshCoin();
            dismiss();
        } else if (event.type == 1044) {
            Utils.hideSoftKeyBoard(activity);
        }
    }

    private void onGoldNumFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        String amount = Utils.getText(goldNumInput);
        if (TextUtils.isEmpty(amount)) {
            return;
        }
        // This runs only when the field loses focus. A count below minCount, for example 2 in
        // regular mode, is replaced with 3, and a toast states the minimum.
        int num = Integer.parseInt(amount);
        if (num < minCount) {
            goldNumInput.setText(String.valueOf(minCount));
            Utils.toast(getContext().getString(R.string.input_red_pocket_tips5, "" + minCount));
        }
    }

    private void onGoldPriceFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        String amount = Utils.getText(goldPriceInput);
        if (TextUtils.isEmpty(amount)) {
            return;
        }
        // This runs only on focus loss. In regular mode an amount of 50 becomes 100, and in family
        // mode an amount of 0 becomes 1.
        int price = Integer.parseInt(amount);
        if (price < minAmount) {
            goldPriceInput.setText(String.valueOf(minAmount));
            Utils.toast(getContext().getString(R.string.input_red_pocket_tips4, "" + minAmount));
        }
    }

    public void clearAndDismiss() {
        goldPriceInput.setText("");
        goldNumInput.setText("");
        leaveInput.setText("");
        dismiss();
        // The keyboard is hidden after dismiss, using the Activity kept at construction.
        Utils.hideSoftKeyBoard(activity);
    }

    public void setBalance(String balance) {
        this.balance = balance;
        balanceView.setText(getContext().getString(R.string.coin_remain, balance));
        // The amount filter is built from maxAmount at call time, which is 90000 in regular mode
        // and 500 in family mode. setFamilyMode must therefore run first for the family cap to
        // apply. The count filter gets 100.0 in both modes.
        InputFilter[] filters = new InputFilter[]{new PriceEditInputFilter(maxAmount, goldPriceInput, 0)};
        goldPriceInput.setFilters(filters);
        InputFilter[] filters2 = new InputFilter[]{new PriceEditInputFilter(100.0, goldNumInput, 1)};
        goldNumInput.setFilters(filters2);
    }

    public void setFamilyMode(boolean familyMode) {
        this.familyMode = familyMode;
        applyMode();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The total is shown only in family mode and equals amount times count. For example, 20
        // and 5 give 100 followed by the coin text. If either field is empty, it shows 0.
        if (familyMode) {
            String amount = Utils.getText(goldPriceInput);
            String num = Utils.getText(goldNumInput);
            if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(num)) {
                totalPriceView.setText("0" + getContext().getString(R.string.coin_txt));
            } else {
                int total = Integer.parseInt(amount) * Integer.parseInt(num);
                totalPriceView.setText(total + getContext().getString(R.string.coin_txt));
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == R.id.rg_condition) {
            if (checkedId == R.id.rb_all) {
                targetGender = 0;
            } else if (checkedId == R.id.rb_boy) {
                targetGender = 1;
            } else if (checkedId == R.id.rb_girl) {
                targetGender = 2;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtil.canOperate()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_recharge) {
            ARouterUtils.toRechargeActivity();
        } else if (id == R.id.tv_send) {
            // Each check returns as soon as it fails, so only the first problem is reported on a
            // tap.
            if (Utils.checkNull(goldPriceInput, getContext().getString(R.string.input_red_pocket_tips))) {
                return;
            }
            if (Utils.checkNull(goldNumInput, getContext().getString(R.string.input_red_pocket_tips2))) {
                return;
            }

            int price = Integer.parseInt(Utils.getText(goldPriceInput));
            int num = Integer.parseInt(Utils.getText(goldNumInput));
            // The amount is checked before the count. In regular mode, 80 coins with 2 shares
            // resets the amount to 100 and returns, and the count is corrected on the next tap.
            if (price < minAmount) {
                goldPriceInput.setText(String.valueOf(minAmount));
                goldPriceInput.setSelection(Utils.getText(goldPriceInput).length());
                Utils.toast(getContext().getString(R.string.input_red_pocket_tips4, "" + minAmount));
                return;
            }
            if (num < minCount) {
                goldNumInput.setText(String.valueOf(minCount));
                goldNumInput.setSelection(Utils.getText(goldNumInput).length());
                Utils.toast(getContext().getString(R.string.input_red_pocket_tips5, "" + minCount));
                return;
            }

            // Regular mode needs at least one coin per share, so 100 coins over 150 shares is
            // refused while 150 over 100 passes. Family mode skips this check, because its amount
            // is per share, as the total in afterTextChanged shows.
            if (!familyMode && price < num) {
                Utils.toast(getContext().getString(R.string.input_red_pocket_tips3));
                return;
            }
            // If setBalance has not supplied a balance, nothing is sent and no message appears.
            if (TextUtils.isEmpty(balance)) {
                return;
            }

            if (null != sendListener) {
                // The sheet stays open after onSend. It closes through the caller or a later 1004
                // event.
                sendListener.onSend(price, num, targetGender, Utils.getText(leaveInput));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear cancels the RxBus subscription, and dispose stops the set from taking new ones.
        if (null != disposables) {
            disposables.clear();
            disposables.dispose();
        }
    }


    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Each time the sheet is shown, focus and the soft keyboard go to the amount field.
        Utils.setFocus(goldPriceInput);
        KeyboardUtils.showSoftInput();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.send_pop_red_envelope);
    }

    public void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    public interface SendListener {
        void onSend(int amount, int num, int targetGender, String leave);
    }

    /**
     * Fetches the coin property and writes it into the cached user info. It then calls setBalance,
     * which also rebuilds the input filters. If the response data is null, nothing changes.
     */
    public void refreshCoin() {
        userProvider.getFiled("property", "coin", new ResponseObserver<BaseResponse<IntegralDto>>() {
            @Override
            public void onSuccess(BaseResponse<IntegralDto> body) {
                if (body.getData() != null) {
                    UserInfo userInfo = userProvider.getUserInfo();
                    userInfo.setCoin(body.getData().coin);
                    userProvider.setUserInfo(userInfo);
                    setBalance(body.getData().coin);
                }
            }
        });
    }
}
