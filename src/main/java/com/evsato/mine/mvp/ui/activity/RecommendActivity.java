/*
 * Shows one recommendation setting: a row whose switch mirrors privacy entry 7, stored in the
 * field open_hidden_accost. initView builds the toolbar and the row, hiding the row when the app
 * config sets accost_setting to 0. initData asks the presenter to load the privacy data, and
 * onPrivacyLoaded sets the switch. A tap on the row asks the presenter to store the opposite
 * value. The switch changes only when onPrivacySaved confirms the save, which also posts a
 * NOTIFY_USER_ACCOST event on RxBus.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import bus.RxBus;

import app.account.presenter.PrivacyPresenter;
import app.mine.view.PrivacyView;

import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.PrivacyDto;

public class RecommendActivity  extends BaseMvpActivity<PrivacyView, PrivacyPresenter>
        implements View.OnClickListener, PrivacyView {
    /**
     * Checked means the stored value is 0; it is only set from the presenter callbacks, never from
     * the tap itself.
     */
    private SwitchCompat switchView;

    /**
     * Obtained once when the activity is created; initSwitchView reads the app config from it.
     */
    UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);

    private void initSwitchView() {
        switchView = (SwitchCompat) findViewById(R.id.accost_sw_ycgrzy);
        ConstraintLayout cl = (ConstraintLayout) findViewById(R.id.accost_ycgrzydjzzs);
        cl.setOnClickListener(this);

        ConfigInfo configInfo = userProviderService.getConfigInfo();
        // A null config leaves the row visible; only an explicit accost_setting of 0 hides it.
        if (configInfo != null && configInfo.sys.accost_setting == 0) {
            cl.setVisibility(View.GONE);
        } else {
            cl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPrivacySaved(int entryId, int value, Boolean saved) {
        // Results for other entries, or saves not confirmed as saved, leave the switch unchanged.
        if (entryId == 7 && saved == true) {
            if (switchView != null) {
                // For example, a confirmed save of value 1 unchecks the switch and posts an event
                // carrying 1 for other listeners.
                switchView.setChecked(value == 0);
                RxBus.getInstance().post(new CommonEvent(value, "NOTIFY_USER_ACCOST"));
            }
        }
    }

    @Override
    public void onPrivacyLoaded(PrivacyDto privacyDto) {
        if (privacyDto != null && switchView != null) {
            // Stays unchanged if the data is null or the switch is not bound yet.
            switchView.setChecked(privacyDto.open_hidden_accost == 0);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tuijian_setting;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    protected void initData() {
        super.initData();
        getP().loadPrivacy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.recommendation_management)).build();
        initSwitchView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.accost_ycgrzydjzzs) {
            // Sends the opposite of what the switch shows: checked (stored 0) sends 1, unchecked
            // sends 0; the switch then flips in onPrivacySaved.
            getP().updateSwitch(7, switchView.isChecked() ? 1 : 0);
        }
    }

    @Override
    public PrivacyPresenter initPresenter() {
        return new PrivacyPresenter();
    }

}
