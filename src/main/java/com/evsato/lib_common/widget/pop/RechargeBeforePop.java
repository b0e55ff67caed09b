/*
 * Bottom popup with close, recharge and task buttons, all wired in the constructor. The user
 * config is read once during construction and captured by the task handler, so later config
 * changes are not seen by an existing popup. The recharge and task buttons both dismiss after
 * acting.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.R;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.CommonUtil;

import locator.ServiceLocator;

/**
 * 充值引导弹窗
 */

public class RechargeBeforePop extends BaseBottomPop {
    /**
     * Public and optional; it can be set directly or through setListener.
     */
    public OnRechargeListener listener;
    /**
     * A field initializer runs after super(context) returns and before the constructor body, so
     * userService is ready when initListeners runs.
     */
    UserProviderService userService = ServiceLocator.of(UserProviderService.class).get();

    public RechargeBeforePop(Context context) {
        super(context);
        initListeners();
    }

    private void initListeners() {
        // Read once here and kept by the task lambda for the popup's lifetime.
        ConfigInfo configInfo = userService.getConfigInfo();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RechargeBeforePop.this.dismiss();
            }
        });
        findViewById(R.id.tv_recharge).setOnClickListener(this::onRechargeClick);

        findViewById(R.id.tv_task).setOnClickListener(v -> onTaskClick(configInfo, v));
    }

    /**
     * 充值
     */
    private void onRechargeClick(View v) {
        // The listener is optional. dismiss() runs whether or not it is set.
        if (listener != null)
            listener.onRecharge();
        dismiss();
    }

    /**
     * 任务
     */
    private void onTaskClick(ConfigInfo configInfo, View v) {
        // If the config, its share_config or share_config.my is missing, the loop is skipped and
        // the popup just dismisses.
        if (configInfo != null && configInfo.share_config != null && configInfo.share_config.my != null) {
            // Every entry whose link contains "newtask" is performed with its index, so several
            // matches cause several calls. dismiss() runs even when none match.
            for (int i = 0; i < configInfo.share_config.my.size(); i++) {
                if (configInfo.share_config.my.get(i).link.contains("newtask")) {
                    CommonUtil.performLink(getContext(), configInfo.share_config.my.get(i), i, 0);
                }
            }
        }
        dismiss();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_recharge_before);
    }

    /**
     * 监听
     */
    public interface OnRechargeListener {
        void onRecharge();
    }

    /**
     * 设置监听
     */
    public void setListener(OnRechargeListener listener) {
        this.listener = listener;
    }
}
