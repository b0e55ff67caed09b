/*
 * Shows and edits a user's charge settings: prices for messages, voice, video and home video,
 * on/off switches for voice and video, and a guardian price. initData reads the "type" argument
 * and asks the presenter to load the price options and the guardian price, and the results come
 * back through the GuardianPriceView callbacks. chargeInfo is handed in through setChargeInfo and
 * is the local copy that clicks read and that success results update. A price-row click opens the
 * presenter's picker, onChargeOrderLoaded turns the chosen name into a coin value sent by
 * toggleFeature, and onChargeOrderResult applies the outcome. The guardian row opens a lazily
 * built WheelPicker that submits through setGuardianPrice.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.CommonItemView;
import com.evsato.mine.R;
import com.evsato.mine.entity.GuardianPriceBean;
import com.evsato.mine.entity.dto.ChargeInfoDto;
import com.evsato.mine.entity.dto.ChargeItemDto;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.GuardianPriceView;

import app.account.presenter.GuardianPricePresenter;

import locator.ServiceLocator;

import app.picker.builder.WheelPickerBuilder;

import app.picker.listener.CustomListener;
import app.picker.listener.OptionsSelectListener;

import app.picker.view.WheelPicker;

public class ChargeSettingFragment extends BaseMvpFragment<GuardianPriceView, GuardianPricePresenter> implements GuardianPriceView, View.OnClickListener {

    /**
     * These keys equal the string literals passed to toggleFeature and compared in
     * onChargeOrderResult.
     */
    private final String MSG_COIN = "msg_coin";
    private final String VOICE_COIN = "voice_coin";
    private final String VIDEO_COIN = "video_coin";
    private final String HOME_VIDEO_COIN = "home_video_coin";
    private final String IS_VOICE = "is_voice";
    private final String IS_VIDEO = "is_video";

    private CommonItemView messagePriceItem;
    private CommonItemView voicePriceItem;
    private CommonItemView videoPriceItem;
    private CommonItemView videoHomePriceItem;
    private CommonItemView voiceSettingItem;
    private CommonItemView videoSettingItem;
    private TextView tipText;

    private TextView guardPriceText;
    private RelativeLayout guardLayout;
    private ChargeItemDto chargeItem;
    private ChargeInfoDto chargeInfo;

    /**
     * Read from the "type" argument and passed unchanged to every presenter call that loads or
     * saves settings.
     */
    private int type;

    private GuardianPriceBean guardPrice;
    /**
     * coinArr, coinNotes and dayList are filled by onGuardianPriceResult, and coinNotes holds each
     * coinArr entry's note at the same index for the picker's first column.
     */
    private List<GuardianPriceBean.CoinArrDTO> coinArr;
    private List coinNotes = new ArrayList<>();
    private List dayList;
    private String selectedCoin;
    private String selectedDay;
    /**
     * These are the picker's preselected positions, set from the server's current guardian price
     * and then from each picker confirmation.
     */
    private int coinIndex = 0;
    private int dayIndex = 0;


    private UserProviderService userProvider;

    public static ChargeSettingFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ChargeSettingFragment fragment = new ChargeSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_charge_setting;
    }

    @Override
    protected void initData() {
        if (getArguments() != null){
            type = getArguments().getInt("type");
        }
        p.loadChargeItem(type);
        p.loadGuardianPrice(type);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        userProvider = ServiceLocator.getService(UserProviderService.class).get();
        messagePriceItem = getView(R.id.item_message_price);
        messagePriceItem.setRightTextColor(getContext(), R.color.color_text_hint);
        voicePriceItem = getView(R.id.item_voice_price);
        voiceSettingItem = getView(R.id.item_voice_setting);
        videoPriceItem = getView(R.id.item_video_price);
        videoPriceItem.setRightTextColor(getContext(), R.color.color_text_hint);
        videoSettingItem = getView(R.id.item_video_setting);
        videoHomePriceItem = getView(R.id.item_video_home_price);
        // The home video row's visibility changes only when config and share_config both exist,
        // and otherwise keeps its layout default.
        if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().share_config != null){
            videoHomePriceItem.setVisibility(userProvider.getConfigInfo().share_config.is_show_video_des == 1 ? View.VISIBLE : View.GONE);
        }
        videoHomePriceItem.setRightTextColor(getContext(), R.color.color_text_hint);
        tipText = getView(R.id.tv_tip);
        guardLayout = getView(R.id.rl_guard);

        if (MMKVUtils.getInstance().decodeInt("is_open_guardian") == 0){
            guardLayout.setVisibility(View.GONE);
        }else {
            guardLayout.setVisibility(View.VISIBLE);
        }
     guardPriceText = getView(R.id.tv_guard_price);

        setClickListeners();
        // Reads chargeInfo without a null check, so setChargeInfo must have been called before
        // initUI runs.
        refreshItemValues();
    }

    @Override
    public void onChargeItemLoaded(ChargeItemDto chargeItem) {
        this.chargeItem = chargeItem;
    }

    @Override
    public void onGuardianPriceResult(GuardianPriceBean bean) {
        if (bean != null){
            // Clearing first keeps coinNotes parallel to coinArr when this result arrives more
            // than once.
            coinNotes.clear();
            guardPrice = bean;
            coinArr = bean.getCoin_arr();
            dayList = bean.getDays_arr();

            for (int i =0 ;i< bean.getCoin_arr().size();i++){
                coinNotes.add(bean.getCoin_arr().get(i).getNote());
                // When several entries share the user's price_coin_id, the last one wins, and with
                // no match coinIndex keeps its earlier value (0 at first).
                if (bean.getCoin_arr().get(i).getPrice_coin_id() == bean.getUser_price().getPrice_coin_id()){
                    coinIndex = i;
                }
            }

            // dayList entries are Strings, so guard_days is converted to text for the lookup, e.g.
            // guard_days 7 with dayList ["1","7","30"] gives dayIndex 1, and a missing value
            // leaves dayIndex unchanged.
            String days = bean.getUser_price().getGuard_days()+"";
            if(dayList.contains(days)){
                int index =dayList.indexOf(days);
                if(index!=-1){
                    dayIndex = index;
                }
            }

            String coin_note = bean.getUser_price().getCoin_note();
            // A note containing the free text is shown as only the free text, and any other note
            // is shown as note + "/" + days + the day suffix.
            if (coin_note.contains(getString(R.string.free_txt))){
                guardPriceText.setText(getString(R.string.free_txt)+"/"+bean.getUser_price().getGuard_days()+getString(R.string.day_txt2));
            }else {
                guardPriceText.setText(coin_note+"/"+bean.getUser_price().getGuard_days()+getString(R.string.day_txt2));
            }

        }
    }

    @Override
    public void onGuardianListLoaded(List list) {
        GuardianPriceView.super.onGuardianListLoaded(list);
    }

    /**
     * The parameter type is the picker kind (1 message, 2 voice, 3 video, 4 home video), which
     * shadows the field, so this.type is what reaches the presenter. The chosen name is matched
     * against that kind's options, and toggleFeature is called with the coin of each entry whose
     * name equals it. Any other kind does nothing.
     */
    @Override
    public void onChargeOrderLoaded(List names, ChargeItemDto item, int type, int selPosition) {
        String name = (String) names.get(selPosition);

        if (type == 1) {
            for (int i = 0; i < item.msg.size(); i++) {
                if (TextUtils.equals(name, item.msg.get(i).name)) {
                    p.toggleFeature("msg_coin", item.msg.get(i).coin, name, this.type);
                }
            }
        } else if (type == 2) {
            for (int i = 0; i < item.voice.size(); i++) {
                if (TextUtils.equals(name, item.voice.get(i).name)) {
                    p.toggleFeature("voice_coin", item.voice.get(i).coin, name, this.type);
                }
            }
        } else if (type == 3) {
            for (int i = 0; i < item.video.size(); i++) {
                if (TextUtils.equals(name, item.video.get(i).name)) {
                    p.toggleFeature("video_coin", item.video.get(i).coin, name, this.type);
                }
            }
        } else if (type == 4) {
            for (int i = 0; i < item.home_video.size(); i++) {
                if (TextUtils.equals(name, item.home_video.get(i).name)) {
                    p.toggleFeature("home_video_coin", item.home_video.get(i).coin, name, this.type);
                }
            }
        }
    }

    /**
     * isSuccess is unboxed in these checks, so a null value would throw. A price field stores
     * value in chargeInfo and shows name on its row.
     */
    @Override
    public void onChargeOrderResult(String field, int value, Boolean isSuccess, String name) {
        if (isSuccess) {
            toastTip(getString(R.string.edit_success));
        }
        // Each price field updates only when isSuccess is set.
        if (TextUtils.equals(field, "msg_coin")) {
            if (isSuccess) {
                messagePriceItem.setRightText(name, 12);
                chargeInfo.msg_coin = value;
            }
        }
        if (isSuccess && TextUtils.equals(field, "voice_coin")) {
            voicePriceItem.setRightText(name, 12);
            chargeInfo.voice_coin = value;
        }
        if (isSuccess && TextUtils.equals(field, "video_coin")) {
            videoPriceItem.setRightText(name, 12);
            chargeInfo.video_coin = value;
        }
        if (isSuccess && TextUtils.equals(field, "home_video_coin")) {
            videoHomePriceItem.setRightText(name, 12);
            chargeInfo.home_video_coin = value;
        }
        // The switch fields ignore value and flip the stored flag instead, e.g. is_voice 1 becomes
        // 0 and unchecks the switch, and nothing changes on failure.
        if (TextUtils.equals(field, "is_voice")) {
            if (isSuccess && chargeInfo.is_voice == 1) {
                chargeInfo.is_voice = 0;
                voiceSettingItem.getMySwitch().setChecked(false);
            } else if (isSuccess && chargeInfo.is_voice == 0) {
                chargeInfo.is_voice = 1;
                voiceSettingItem.getMySwitch().setChecked(true);
            }
        }
        if (TextUtils.equals(field, "is_video")) {
            if (isSuccess && chargeInfo.is_video == 1) {
                chargeInfo.is_video = 0;
                videoSettingItem.getMySwitch().setChecked(false);
            } else if (isSuccess && chargeInfo.is_video == 0) {
                chargeInfo.is_video = 1;
                videoSettingItem.getMySwitch().setChecked(true);
            }
        }
    }

    /**
     * In every price, 0 is shown as the free text and any other amount as the amount plus a unit
     * suffix, e.g. voice_coin 20 becomes "20" + the per-minute suffix. Home video also treats -1
     * as the default text. Each row is set at text size 12.
     */
    public void refreshItemValues() {
        if (chargeInfo.msg_coin == 0) {
            messagePriceItem.setRightText(getString(R.string.free_txt), 12);
        } else {
            messagePriceItem.setRightText(chargeInfo.msg_coin + getString(R.string.coin_per_item), 12);
        }
        if (chargeInfo.voice_coin == 0) {
            voicePriceItem.setRightText(getString(R.string.free_txt), 12);
        } else {
            voicePriceItem.setRightText(chargeInfo.voice_coin + getString(R.string.coin_per_minute), 12);
        }
        if (chargeInfo.video_coin == 0) {
            videoPriceItem.setRightText(getString(R.string.free_txt), 12);
        } else {
            videoPriceItem.setRightText(chargeInfo.video_coin + getString(R.string.coin_per_minute), 12);
        }
        if (chargeInfo.home_video_coin == -1) {
            videoHomePriceItem.setRightText(getString(R.string.default_txt), 12);
        } else if (chargeInfo.home_video_coin == 0) {
            videoHomePriceItem.setRightText(getString(R.string.free_txt), 12);
        } else {
            videoHomePriceItem.setRightText(chargeInfo.home_video_coin + getString(R.string.coin_per_minute), 12);
        }
        voiceSettingItem.getMySwitch().setChecked(chargeInfo.is_voice == 1);
        videoSettingItem.getMySwitch().setChecked(chargeInfo.is_video == 1);
        tipText.setText(chargeInfo.desc);
    }

    /**
     * Uses selectedCoin and selectedDay, which only the guardian picker's selection listener sets.
     */
    @Override
    public void onChargeEmpty() {
        // If the note already contains the coin text, everything from its first occurrence on is
        // cut, so the coin text is appended only once, e.g. "50" + coin text with day "30" shows
        // "50" + coin text + "/30" + the day suffix.
        String bilStr = ((selectedCoin.contains(getString(R.string.coin_txt))))?selectedCoin.substring(0,selectedCoin.indexOf(getString(R.string.coin_txt))):selectedCoin;
        guardPriceText.setText(bilStr+getString(R.string.coin_txt)+"/"+selectedDay+getString(R.string.day_txt2));
        toastTip(getString(R.string.guardian_price_has_been_successfully));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // No row acts until setChargeInfo has supplied chargeInfo.
        if (chargeInfo == null) return;
        if (id == R.id.item_message_price) {
            // The picker kinds 1 to 4 passed here are the type values that onChargeOrderLoaded
            // matches on, and the current price is passed with each.
            p.showChargePicker(getContext(), chargeItem, 1, chargeInfo.msg_coin);
        } else if (id == R.id.item_voice_price) {
            p.showChargePicker(getContext(), chargeItem, 2, chargeInfo.voice_coin);
        } else if (id == R.id.item_video_price) {
            p.showChargePicker(getContext(), chargeItem, 3, chargeInfo.video_coin);
        } else if (id == R.id.item_video_home_price) {
            p.showChargePicker(getContext(), chargeItem, 4, chargeInfo.home_video_coin);
        } else if (id == R.id.item_video_setting) {
            // The inverted flag is requested, while the local flag and switch change only when
            // onChargeOrderResult reports success.
            p.toggleFeature("is_video", chargeInfo.is_video == 1 ? 0 : 1, "", type);
        } else if (id == R.id.item_voice_setting) {
            p.toggleFeature("is_voice", chargeInfo.is_voice == 1 ? 0 : 1, "", type);
        } else if (id == R.id.rl_guard) {

            // The guardian row does nothing until onGuardianPriceResult has stored a price, and
            // when if_can_mod is false it only shows a toast.
            if (guardPrice == null){
                return;
            }

            if (guardPrice.getIf_can_mod()){
                showPricePicker();
            }else {
                toastTip(getString(R.string.unable_to_modify_price_when_protected));

            }

        }
    }

    /**
     * Built once on the first showPricePicker call and reused, and its listener reads coinArr and
     * dayList when a selection is made, so reloaded data is still used.
     */
    private WheelPicker picker;

    public void showPricePicker() {
        // Nothing opens until onGuardianPriceResult has supplied both lists.
        if (coinArr == null || dayList == null) return;
        if (picker == null) {
            picker = new WheelPickerBuilder(getContext(), new OptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // The chosen positions are stored so that the next opening preselects them.
                    coinIndex = options1;
                    dayIndex = option2;
                    selectedCoin = coinArr.get(options1).getNote() + "";
                    selectedDay = (String) dayList.get(option2);
                    // selectedDay comes from dayList and is parsed as an int, so every day entry
                    // must be numeric text or parseInt throws NumberFormatException.
                    p.setGuardianPrice(coinArr.get(options1).getPrice_coin_id(),Integer.parseInt(selectedDay),type);

                }
            }).setSubmitColor(Utils.getColor(R.color.color_normal))
                    .setCancelColor(Utils.getColor(R.color.colorPrimary))
                    .setContentTextSize(17)
                    .setVisibleItemCount(7)
                    .setLineSpacingMultiplier(3f)
                    .setBackgroundColor(Color.parseColor("#ff2c2c32"))
                    .setTitleColor(Color.parseColor("#ffffff"))
                    .setCenterTextColor(Color.parseColor("#FF808083"))
                    .setLayout(R.layout.set_guard_price_dialog, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            v.findViewById(com.evsato.trend.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    picker.dismiss();
                                }
                            });
                            // Confirm calls confirmSelection and then dismisses the picker, while
                            // cancel only dismisses it.
                            v.findViewById(com.evsato.trend.R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    picker.confirmSelection();
                                    picker.dismiss();
                                }
                            });
                        }
                    }).setDecorView((ViewGroup) getActivity().getWindow().getDecorView())
                    .build();
        }


        // The saved positions and the current lists are applied on every opening, so reloaded data
        // and the last choice are reflected even though the picker is reused.
        picker.setSelection(coinIndex, dayIndex);
        picker.setItems(coinNotes, dayList, null);
        picker.show(false);
    }

    private void setClickListeners() {
        messagePriceItem.setOnClickListener(this);
        voicePriceItem.setOnClickListener(this);
        videoPriceItem.setOnClickListener(this);
        videoHomePriceItem.setOnClickListener(this);
        voiceSettingItem.setOnClickListener(this);
        videoSettingItem.setOnClickListener(this);
        guardLayout.setOnClickListener(this);
    }

    @Override
    protected GuardianPricePresenter initPresenter() {
        return new GuardianPricePresenter();
    }

    /**
     * This is the object that refreshItemValues, onClick and onChargeOrderResult read and change,
     * so it needs to be set before the view is created.
     */
    public void setChargeInfo(ChargeInfoDto chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

}
