/*
 * Centered pop that prompts for real-name verification. The int type picks one of two title and
 * tip texts and one of two help links from the user service's ConfigInfo; any value other than 1
 * takes the second set. The underlined tip is visible only when its link exists, and tapping it
 * opens that link through CommonUtil.performLink without closing the pop. The real-name button
 * notifies the listener, if set, and always dismisses.
 */
package com.evsato.mine.widget.pop;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.R;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

import locator.ServiceLocator;

public class RealNamePopWindow extends BaseCenterPop implements View.OnClickListener {
    public OnRealNameListener listener;
    /**
     * Kept to pass to CommonUtil.performLink when the tip is tapped.
     */
    private final Activity activity;
    private int type;
    private ConfigInfo configInfo;
    UserProviderService userService;

    public RealNamePopWindow(Activity activity, int type) {
        super(activity);
        this.activity = activity;
        this.type = type;
        initViews();
    }


    private void initViews() {

        TextView tvTip = findViewById(R.id.tv_tip);
        tvTip.setOnClickListener(this);
        findViewById(R.id.tv_real_name).setOnClickListener(this);
        tvTip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvTip.getPaint().setAntiAlias(true);
        TextView tvTitle = findViewById(R.id.tv_title);
        // The config is fetched once here and reused in onClick, so an open pop keeps the links it
        // saw at construction.
        userService = ServiceLocator.get(UserProviderService.class).get();
        configInfo = userService.getConfigInfo();
        if (type == 1) {
            tvTitle.setText(R.string.real_person_verify_can_apply_exchange);
            tvTip.setText(R.string.how_real_person_verify_failure);

            // Visibility follows the same api and field checks that onClick repeats before opening
            // the link.
            if (configInfo.api != null && configInfo.api.integral_exchange_how_to_real_1 != null) {
                tvTip.setVisibility(View.VISIBLE);
            } else {
                tvTip.setVisibility(View.GONE);
            }


        } else {
            tvTitle.setText(R.string.real_name_tips);
            tvTip.setText(R.string.real_name_error_tips);
            if (configInfo.api != null && configInfo.api.integral_exchange_how_to_real_2 != null) {
                tvTip.setVisibility(View.VISIBLE);
            } else {
                tvTip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_real_name) {
            if (listener != null) {
                listener.onRealNameClick();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_tip) {
            // The tip branch does not dismiss, so the pop stays open after the link is opened.
            if (type == 1) {
                if (configInfo.api != null && configInfo.api.integral_exchange_how_to_real_1 != null) {
                    CommonUtil.performLink(activity, configInfo.api.integral_exchange_how_to_real_1, 0, 20);
                }
            } else {
                if (configInfo.api != null && configInfo.api.integral_exchange_how_to_real_2 != null) {
                    CommonUtil.performLink(activity, configInfo.api.integral_exchange_how_to_real_2, 0, 20);
                }
            }
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_real_name);
    }


    public void setListener(OnRealNameListener listener) {
        this.listener = listener;
    }

    public interface OnRealNameListener {
        void onRealNameClick();
    }


}
