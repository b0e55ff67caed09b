/*
 * Shows the new-message notification settings and keeps each switch in step with local
 * preferences, the NIMClient push service and one server-side privacy value. initView finds and
 * styles the item views, and then setupViews wires the clicks and fills the switches from
 * NotifyPrefs and MMKV. initData asks the presenter for privacy data, which onPrivacyLoaded
 * applies to the accost switch; clicks on the accost row go to the presenter, and onPrivacySaved
 * reflects the result. Ring and vibrate write straight to NotifyPrefs, while the notification
 * toggle changes nothing until the mix-push enable callback answers.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import bus.RxBus;

import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.nim.NotifyPrefs;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.AppUtils;
import com.evsato.lib_common.widget.CommonItemView;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.PrivacyDto;

import app.mine.view.PrivacyView;

import app.account.presenter.PrivacyPresenter;

public class NotifySettingActivity extends BaseMvpActivity<PrivacyView, PrivacyPresenter> implements View.OnClickListener, PrivacyView {
    private CommonItemView notificationItem, ringItem, vibrateItem;
    private CommonItemView topNotificationItem;
    private SwitchCompat accostSwitch;
    /**
     * Obtained when the activity object is constructed; initView reads isGirl() from it to decide
     * whether the top-notification row appears.
     */
    UserProviderService userService = ARouterUtils.getService(UserProviderService.class);

    /**
     * Must run after initView has assigned the item fields, because every line here dereferences
     * them.
     */
    private void setupViews() {
        ringItem.setOnClickListener(this);
        vibrateItem.setOnClickListener(this);
        notificationItem.setOnClickListener(this);
        topNotificationItem.setOnClickListener(this);

        // The accost switch is only displayed; clicks go to its surrounding layout, and the switch
        // changes only in the presenter callbacks.
        accostSwitch = findViewById(R.id.accost_sw_ycgrzy);
        ConstraintLayout layoutAccost = findViewById(R.id.accost_ycgrzydjzzs);
        layoutAccost.setOnClickListener(this);
        notificationItem.getMySwitch().setChecked(NotifyPrefs.isNotificationEnabled());
        vibrateItem.getMySwitch().setChecked(NotifyPrefs.isVibrateEnabled());
        ringItem.getMySwitch().setChecked(NotifyPrefs.isRingEnabled());
        // The switch shows the negation of the stored "is_show_top_notification" flag, so it is
        // checked when the flag is false; onClick keeps the same inversion.
        topNotificationItem.getMySwitch().setChecked(!MMKVUtils.getInstance().decodeBoolean("is_show_top_notification"));

        TextView tvTip = findViewById(R.id.tv_tip);
        tvTip.setText(getString(R.string.setting_voice_or_vibrate_tips, AppUtils.getAPPName()));
    }

    /**
     * Saves the preference first and then toggles the NIMClient notification. If saving throws,
     * the toggle is skipped. Any exception is printed and swallowed so it never escapes into the
     * push callback.
     */
    private void syncNotificationToggle(boolean enabled) {
        try {
            saveNotificationPref(enabled);
            NIMClient.toggleNotification(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrivacySaved(int key, int value, Boolean data) {
        // Reacts only to key 7 when data is true. A value of 0 checks the switch, so "checked"
        // means stored value 0: value 1 gives an unchecked switch and posts CommonEvent(1,
        // "NOTIFY_USER_ACCOST").
        if (key == 7 && data) {
            if (accostSwitch != null) {
                accostSwitch.setChecked(value == 0);
                RxBus.getDefault().post(new CommonEvent(value, "NOTIFY_USER_ACCOST"));
            }
        }
    }

    @Override
    public void onPrivacyLoaded(PrivacyDto dto) {
        if (dto != null) {
            if (accostSwitch != null) {
                // Uses the same inverted mapping as onPrivacySaved: open_hidden_accost 0 is
                // checked. A null dto leaves the switch as it was.
                accostSwitch.setChecked(dto.open_hidden_accost == 0);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getP().loadPrivacy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.new_message_notification)).build();
        notificationItem = findViewById(R.id.item_notification);
        ringItem = findViewById(R.id.item_ring);
        vibrateItem = findViewById(R.id.item_vibrate);
        // Notification is a standalone rounded card with its R.id.view child hidden. Ring (top
        // corners) and vibrate (bottom corners) form one grouped card, and vibrate, the last item,
        // also hides R.id.view.
        notificationItem.findViewById(R.id.viewRoot).setBackgroundResource(R.drawable.bg_14ffffff_radius10);
        notificationItem.findViewById(R.id.view).setVisibility(View.GONE);
        ringItem.findViewById(R.id.viewRoot).setBackgroundResource(R.drawable.bg_14ffffff_top_radius10);
        vibrateItem.findViewById(R.id.viewRoot).setBackgroundResource(R.drawable.bg_14ffffff_bottom_radius10);
        vibrateItem.findViewById(R.id.view).setVisibility(View.GONE);
        topNotificationItem = findViewById(R.id.top_notification);
        // The top-notification row is shown only when isGirl() is true; otherwise it is GONE and
        // cannot receive clicks.
        if (userService.getUserInfo().isGirl()) {
            topNotificationItem.setVisibility(View.VISIBLE);
            topNotificationItem.findViewById(R.id.viewRoot).setBackgroundResource(R.drawable.bg_14ffffff_radius10);
        } else {
            topNotificationItem.setVisibility(View.GONE);
        }
        // Called last because it uses the fields assigned above.
        setupViews();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item_ring) {
            // The new state is derived from the stored preference, not from the switch, so the
            // switch and NotifyPrefs end up equal even if they had drifted apart.
            boolean newState = !NotifyPrefs.isRingEnabled();
            ringItem.getMySwitch().setChecked(newState);
            NotifyPrefs.setRingEnabled(newState);
        } else if (id == R.id.item_vibrate) {
            boolean newState = !NotifyPrefs.isVibrateEnabled();
            vibrateItem.getMySwitch().setChecked(newState);
            NotifyPrefs.setVibrateEnabled(newState);
        } else if (id == R.id.item_notification) {
            // Only requests the change; the switch and preference are updated inside the
            // enableMixPush callback.
            enableMixPush(!NotifyPrefs.isNotificationEnabled());
        } else if (id == R.id.accost_ycgrzydjzzs) {
            // Sends 1 when the switch is checked and 0 when it is not, i.e. the opposite of the
            // current value, because checked means 0. Example: checked gives updateSwitch(7, 1),
            // and a successful save then unchecks the switch in onPrivacySaved.
            getP().updateSwitch(7, accostSwitch.isChecked() ? 1 : 0);
        } else if (id == R.id.top_notification) {
            // Flips the stored flag and then re-reads it, so the switch shows the negation of the
            // new value.
            MMKVUtils.getInstance().encode("is_show_top_notification", !MMKVUtils.getInstance().decodeBoolean("is_show_top_notification"));
            topNotificationItem.getMySwitch().setChecked(!MMKVUtils.getInstance().decodeBoolean("is_show_top_notification"));
        }
    }

    private void enableMixPush(boolean enabled) {
        // On success, the preference is saved, NIMClient notification is toggled, the switch is
        // set and a success toast is shown. Failure code 416 only shows the too-frequent toast and
        // changes nothing. Every other failure code still applies the requested state locally but
        // shows no toast. onException leaves everything unchanged.
        NIMClient.getService(MixPushService.class).enable(enabled).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                onEnableSucceeded(param);
            }

            // A plain method on the anonymous callback, reached only through onSuccess.
            public void onEnableSucceeded(Void param) {
                syncNotificationToggle(enabled);
                notificationItem.getMySwitch().setChecked(enabled);
                toastTip(getString(R.string.setting_success));
            }

            @Override
            public void onFailed(int code) {
                if (code == 2) {
                    notificationItem.getMySwitch().setChecked(enabled);
                    syncNotificationToggle(enabled);
                } else if (code == 416) {
                    toastTip(getString(R.string.operation_too_frequent));
                } else {
                    syncNotificationToggle(enabled);
                    notificationItem.getMySwitch().setChecked(enabled);
                }
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * The single place where the notification preference is written; syncNotificationToggle calls
     * it before touching NIMClient.
     */
    private void saveNotificationPref(boolean enabled) {
        NotifyPrefs.setNotificationEnabled(enabled);
    }

    @Override
    public PrivacyPresenter initPresenter() {
        return new PrivacyPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notify_setting;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }
}
