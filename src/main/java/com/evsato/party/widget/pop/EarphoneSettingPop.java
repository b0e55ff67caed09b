/*
 * Bottom popup with one switch that turns NERtc earback on and off. While the headset state is 0,
 * taps only show a toast, and the switch is drawn off without changing the saved flag. When
 * earback is toggled, the SDK call, the flag, the switch image and the optional listener are
 * updated together. syncEarbackState takes the value from the app settings when they are
 * available.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.hjq.toast.ToastUtils;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;

import app.settings.AppSettingsHolder;

public class EarphoneSettingPop extends BaseBottomPop {
    private ImageView earphoneSwitch;
    /**
     * 0 means no headset; any other value allows toggling.
     */
    private int headsetState = 0;
    private boolean earbackEnabled = false;

    public EarphoneSettingPop(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        earphoneSwitch = (ImageView) findViewById(R.id.iv_earphone);
        earphoneSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headsetState == 0) {
                    ToastUtils.show(getContext().getString(R.string.use_headphone_to_use));
                    return;
                }
                if (!earbackEnabled) {
                    // The second argument is the earback volume: 100 when turning it on, 0 when
                    // turning it off.
                    NERtcEx.getInstance().enableEarback(true, 100);
                    earbackEnabled = true;
                    earphoneSwitch.setImageResource(R.mipmap.ic_switch_selector);
                    if (earbackListener != null) {
                        earbackListener.onEarbackChanged(true);
                    }
                } else {
                    NERtcEx.getInstance().enableEarback(false, 0);
                    earbackEnabled = false;
                    earphoneSwitch.setImageResource(R.mipmap.ic_switch_normal);
                    if (earbackListener != null) {
                        earbackListener.onEarbackChanged(false);
                    }
                }
            }
        });
    }

    /**
     * The argument is used only as a fallback; if the app settings holder and its settings exist,
     * their stored earback value replaces it.
     */
    public void syncEarbackState(boolean earbackEnabled) {
        this.earbackEnabled = earbackEnabled;
        if (AppSettingsHolder.getInstance() != null && AppSettingsHolder.getInstance().getSettings() != null) {
            this.earbackEnabled = AppSettingsHolder.getInstance().getSettings().isEarbackEnabled();
        }
        earphoneSwitch.setImageResource(this.earbackEnabled ? R.mipmap.ic_switch_selector : R.mipmap.ic_switch_normal);
    }

    public interface OnEarbackChangeListener {
        void onEarbackChanged(boolean enabled);
    }

    public OnEarbackChangeListener earbackListener;

    public void setOnEarbackChangeListener(OnEarbackChangeListener listener) {
        this.earbackListener = listener;
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_earphone_setting);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * State 0 shows the off image but keeps earbackEnabled, so a later non-zero state draws the
     * switch from the earlier flag again.
     */
    public void setHeadsetState(int state) {
        headsetState = state;
        if (state == 0) {
            earphoneSwitch.setImageResource(R.mipmap.ic_switch_normal);
        } else {
            earphoneSwitch.setImageResource(earbackEnabled ? R.mipmap.ic_switch_selector : R.mipmap.ic_switch_normal);
        }
    }
}
