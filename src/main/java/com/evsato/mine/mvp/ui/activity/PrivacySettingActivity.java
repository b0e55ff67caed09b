/*
 * Shows the privacy settings, where each row asks PrivacyPresenter to set a numbered hide/show
 * switch on the server. initView shows or hides the location and guard rows from config and MMKV
 * flags, then bindViews wires the row clicks and finds the switches. initData asks for the current
 * settings; onPrivacyLoaded copies the returned PrivacyDto into the switches and keeps it in
 * privacy for later use by the location row. A click never flips a switch itself: it sends the
 * wanted value for its key, and onPrivacySaved sets the switch when the save reports success.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.NetworkUtil;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.PrivacyDto;

import app.mine.view.PrivacyView;

import app.account.presenter.PrivacyPresenter;

/**
 * 类描述: 隐私设置
 */
@Router(uri = "/mine/PrivacySettingActivity")
public class PrivacySettingActivity extends BaseMvpActivity<PrivacyView, PrivacyPresenter> implements View.OnClickListener, PrivacyView {

    /**
     * Switch keys sent to the presenter: rich 1, gift 2, stories 3, rank 4, location 5, showFamily
     * 6, guard 8.
     */
    private SwitchCompat richSwitch, giftSwitch, rankSwitch, storiesSwitch, locationSwitch, showFamilySwitch, guardSwitch;

    private TextView storiesText;
    private TextView giftText;
    private TextView richText;
    private TextView locationText;

    UserProviderService userService = ARouterUtils.getService(UserProviderService.class);
    /**
     * The last loaded settings, null until onPrivacyLoaded receives a non-null dto. The location
     * click branches on its open_hidden_location, and onPrivacySaved keeps that field current for
     * key 5.
     */
    private PrivacyDto privacy;

    /**
     * Must run after the layout is set in initView; the click handlers and onPrivacy callbacks
     * dereference the switches found here.
     */
    private void bindViews() {
        findViewById(R.id.cl_rich).setOnClickListener(this);
        findViewById(R.id.cl_gift).setOnClickListener(this);
        findViewById(R.id.cl_rank).setOnClickListener(this);
        findViewById(R.id.cl_stories).setOnClickListener(this);
        findViewById(R.id.cl_location).setOnClickListener(this);
        findViewById(R.id.cl_ycgrzydjzzs).setOnClickListener(this);
        findViewById(R.id.cl_guard).setOnClickListener(this);
        storiesText = findViewById(R.id.tv_stories);
        giftText = findViewById(R.id.tv_gift);
        richText = findViewById(R.id.tv_rich);
        locationText = findViewById(R.id.tv_location);

        richSwitch = findViewById(R.id.sw_rich);
        giftSwitch = findViewById(R.id.sw_gift);
        rankSwitch = findViewById(R.id.sw_rank);
        storiesSwitch = findViewById(R.id.sw_stories);
        locationSwitch = findViewById(R.id.sw_location);
        showFamilySwitch = findViewById(R.id.sw_ycgrzy);
        guardSwitch = findViewById(R.id.sw_guard);
    }

    // 定位权限请求结果
    private void applyLocationHidden(boolean granted) {
        if (granted) {
            getP().updateSwitch(5, !locationSwitch.isChecked() ? 1 : 0);
        } else {
            getP().showLocationPermissionPopup();
        }
    }

    @Override
    public void onPrivacySaved(int key, int value, Boolean data) {
        // The success toast appears on every callback, whatever the key or data.
        toastTip(getString(R.string.setting_success));
        if (key == 1 && data) {
            // For each key, the switch is set only when data is true, and it is checked when value
            // is 1. Example: key 3 with value 1 checks storiesSwitch.
            richSwitch.setChecked(value == 1);
        }
        if (key == 2 && data) {
            giftSwitch.setChecked(value == 1);
        }
        if (key == 3 && data) {
            storiesSwitch.setChecked(value == 1);
        }
        if (key == 4 && data) {
            rankSwitch.setChecked(value == 1);
        }
        if (key == 5 && data) {
            locationSwitch.setChecked(value == 1);
            if (privacy != null) {
                // Keeps the cached dto in step so the next location click picks the right branch.
                privacy.open_hidden_location = value == 1 ? 1 : 0;
            }
        }
        if (key == 6 && data) {
            showFamilySwitch.setChecked(value == 1);
        }
        if (key == 8 && data) {
            guardSwitch.setChecked(value == 1);
        }
    }

    @Override
    public void onPrivacyLoaded(PrivacyDto dto) {
        if (dto != null) {
            privacy = dto;
            giftSwitch.setChecked(dto.open_hidden_gift == 1);
            // richSwitch is fed from open_hidden_rank, while rankSwitch is fed from
            // open_hidden_intimacy_rank.
            richSwitch.setChecked(dto.open_hidden_rank == 1);
            storiesSwitch.setChecked(dto.open_hidden_headlines == 1);
            rankSwitch.setChecked(dto.open_hidden_intimacy_rank == 1);
            locationSwitch.setChecked(dto.open_hidden_location == 1);
            showFamilySwitch.setChecked(dto.open_show_family == 1);
            guardSwitch.setChecked(dto.open_hidden_guardian == 1);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getP().loadPrivacy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.privacy_setting)).build();
        ConstraintLayout locationLayout = findViewById(R.id.cl_location);
        // Visibility is set only when share_config exists; otherwise the row keeps its layout
        // default.
        if (userService.getConfigInfo() != null && userService.getConfigInfo().share_config != null) {
            locationLayout.setVisibility(userService.getConfigInfo().share_config.is_show_hidden_location == 1 ? View.VISIBLE : View.GONE);
        }
        //是否展示守护
        ConstraintLayout guardLayout = findViewById(R.id.cl_guard);
        // The guard row is hidden when the stored "is_open_guardian" int is 0 and shown for any
        // other value.
        if (MMKVUtils.getInstance().decodeInt("is_open_guardian") == 0) {
            guardLayout.setVisibility(View.GONE);
        } else {
            guardLayout.setVisibility(View.VISIBLE);
        }
        bindViews();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // For non-VIP users whose getSex() returns 1, every click except the guard row stops with
        // a no-network toast when offline. Other users skip this check.
        if (!userService.getUserInfo().isVip() && userService.getUserInfo().getSex() == 1 && id != R.id.cl_guard) {
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
                ToastUtil.showToast(BaseApplication.getInstance(), getString(R.string.no_net));
                return;
            }
        }
        if (id == R.id.cl_rich) {
            // Each row sends 1 when its switch is unchecked and 0 when it is checked; the switch
            // itself changes later in onPrivacySaved.
            getP().updateSwitch(1, !richSwitch.isChecked() ? 1 : 0);
        } else if (id == R.id.cl_gift) {
            getP().updateSwitch(2, !giftSwitch.isChecked() ? 1 : 0);
        } else if (id == R.id.cl_rank) {
            getP().updateSwitch(4, !rankSwitch.isChecked() ? 1 : 0);
        } else if (id == R.id.cl_stories) {
            getP().updateSwitch(3, !storiesSwitch.isChecked() ? 1 : 0);
        } else if (id == R.id.cl_location) {
            // The permission step runs only when location_get_source is 1 and the cached dto has
            // open_hidden_location 1. Example: with location hidden and the switch checked, a
            // granted permission sends updateSwitch(5, 0). Otherwise the value is sent directly:
            // checked gives 0, unchecked gives 1.
            if (userService.getConfigInfo() != null && userService.getConfigInfo().sys != null && userService.getConfigInfo().sys.location_get_source == 1 && privacy != null && privacy.open_hidden_location == 1) {
                PermissionUtil.getPermissionLocation(this, this::applyLocationHidden);
            } else {
                getP().updateSwitch(5, locationSwitch.isChecked() ? 0 : 1);
            }
        } else if (id == R.id.cl_ycgrzydjzzs) {
            getP().updateSwitch(6, !showFamilySwitch.isChecked() ? 1 : 0);
        } else if (id == R.id.cl_guard) {
            getP().updateSwitch(8, !guardSwitch.isChecked() ? 1 : 0);
        }
    }

    @Override
    public PrivacyPresenter initPresenter() {
        return new PrivacyPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }
}
