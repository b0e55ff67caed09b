/*
 * Exchanges a note balance for coins. The IntegralDto comes from the launching Intent's trend_data
 * extra or, if that is absent, from the presenter. bindIntegral fills the balance, limit text,
 * rules and input filter from it. The confirm button checks the typed amount against
 * minimum_exchange and the coin field, then asks the presenter for a quote. onNoteValueConfirmed
 * shows the cost and value in a popup, and confirming it calls buyNote. After a successful
 * exchange the input is cleared, the integral is reloaded and a CommonEvent of type 1004 is
 * posted.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import bus.RxBus;

import com.blankj.utilcode.util.KeyboardUtils;
import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.PriceEditInputFilter;
import com.evsato.lib_common.utils.SpannableStringUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.databinding.ActNoteValueShopBinding;
import com.evsato.mine.entity.NoteValueConfirmDto;

import app.mine.view.NoteValueView;

import app.account.presenter.IntegralPresenter;

@Router(uri = "/mine/NoteValueShopActivity")
public class NoteValueShopActivity extends BaseMvpActivity<NoteValueView, IntegralPresenter> implements View.OnClickListener, NoteValueView {
    private ActNoteValueShopBinding binding;
    private IntegralDto integralDto;

    /**
     * Runs again on every load, so the spans and the input filter are rebuilt each time from the
     * newest data.
     */
    private void bindIntegral(IntegralDto integralDto) {
        binding.f.setText(new SpannableStringUtils.Builder()
            .append(getString(R.string.note_balance_txt))
            .append("：")
            .append(integralDto.note_value)
            .setForegroundColor(Utils.getColor(R.color.color_8C4BE1))
            .create());

        binding.b.setHint(new SpannableStringUtils.Builder()
            .append(getString(R.string.input_coin_num))
            .setFontSize(14, true)
            .create());

        binding.d.setText(
            new SpannableStringUtils.Builder()
                .append(getString(R.string.max_exchange_coin_txt) + "：" + integralDto.coin)
                .append(getString(R.string.all_exchange))
                .setForegroundColor(Utils.getColor(R.color.color_89A5FF))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // coin is parsed again on each tap. The field is filled with the smaller
                        // of maximum_exchange and coin: a maximum of 500 and a coin value of 320
                        // give 320.
                        if (Integer.parseInt(integralDto.coin) == 0) {
                            Utils.toast(getString(R.string.no_redeemable_notes));
                        } else {
                            binding.b.setText(String.valueOf(Math.min(integralDto.note_rules.maximum_exchange, Integer.parseInt(integralDto.coin))));
                            Utils.setFocus(binding.b);
                        }
                    }

                    // Overriding without calling super keeps the span from applying its default
                    // link color and underline, so only the foreground color set above is shown.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                })
                .create());
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.d.setMovementMethod(LinkMovementMethod.getInstance());

        binding.e.setText(
            new SpannableStringUtils.Builder()
                .append(integralDto.note_rules.title)
                .setBold()
                .append(integralDto.note_rules.content)
                .create());
        InputFilter[] filters = {new PriceEditInputFilter(integralDto.note_rules.maximum_exchange, binding.b, 2)};
        binding.b.setFilters(filters);

    }

    @Override
    public void onNoteValueConfirmed(NoteValueConfirmDto confirm) {
        new CustomPopWindow(NoteValueShopActivity.this)
            .setContent(new SpannableStringUtils.Builder()
                .append(getString(R.string.consuming_notes)).append(": ").append(confirm.cost + "")
                .append("\n")
                .append(getString(R.string.exchange_coin)).append(": ").append(confirm.value + "")
                .setBold()
                .create()
            )
            .setSureText(getString(R.string.confirm_to_exchange))
            .setCancelText(getString(R.string.common_cancel))
            .setListener(new CustomPopWindow.SureCancelListener() {
                @Override
                public void onSure() {
                    // buyNote receives confirm.value from the quote, not the amount typed in the
                    // field.
                    p.buyNote(confirm.value);
                }

                @Override
                public void onCancel() {

                }
            })
            .showPopupWindow();
    }

    @Override
    public void onNoteValueCleared() {
        toastTip(getString(R.string.exchange_coin_successful));
        binding.b.setText(null);
        // Reloading leads to onIntegralLoaded, which rebinds the balance and limits.
        p.loadIntegral();
        RxBus.getDefault().post(new CommonEvent(1004));

    }

    @Override
    public void onIntegralLoaded(IntegralDto integralDto) {
        this.integralDto = integralDto;
        bindIntegral(integralDto);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.note_shopping_mall)).
            setRightText(getString(R.string.exchange_history), this).build();

        binding.a.setOnClickListener(this);

        integralDto = (IntegralDto) getIntent().getSerializableExtra("trend_data");
        if (integralDto != null) {
            bindIntegral(integralDto);
        } else {
            p.loadIntegral();
        }
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtil.canOperate()) return;

        int id = v.getId();
        // The toolbar's right text was given this activity as its listener, and its view is
        // matched by toolbar_tv_menu.
        if (id == R.id.toolbar_tv_menu) {
            ARouterUtils.toIntegralDetailedActivity(5);
        } else if (id == R.id.btn) { // 确认兑换
            String count = Utils.getText(binding.b);
            if (Utils.checkNull(binding.b, getString(R.string.input_the_number_of_coins_to_exchange))) return;
            // Covers a tap that arrives before the presenter's first load returns when the Intent
            // carried no data.
            if (integralDto == null || integralDto.note_rules == null) return;

            // The entry is parsed as a double and truncated, so 12.75 is checked and sent as 12.
            if ((int) Double.parseDouble(count) < integralDto.note_rules.minimum_exchange) {
                toastTip(getString(R.string.one_time_at_least_num_of_coins_to_exchange, integralDto.note_rules.minimum_exchange + ""));
            } else if ((int) Double.parseDouble(count) > Integer.parseInt(integralDto.coin)) {
                toastTip(getString(R.string.exceeding_maximum_num_convertible_coins));
            } else {
                KeyboardUtils.hideSoftInput(this);
                p.confirmNoteValue((int) Double.parseDouble(count));
            }
        }
    }

    @Override
    public IntegralPresenter initPresenter() {
        return new IntegralPresenter();
    }

    @Override
    protected int getLayout() {
        // Sets the content view through data binding here, so binding is assigned when getLayout
        // runs, and returns 0 instead of a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.act_note_value_shop);
        return 0;
    }
}
