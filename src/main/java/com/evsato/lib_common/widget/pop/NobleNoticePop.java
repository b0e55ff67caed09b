/*
 * Shows a centered noble notice popup built from a JSON message: bindNotice parses the text, fills
 * the views, starts a rotating background and then shows the popup. The avatar comes from the
 * current user's profile, not from the notice, and the user provider is looked up once in the
 * constructor.
 */
package com.evsato.lib_common.widget.pop;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.ChatMsg;
import com.evsato.lib_common.R;
import com.evsato.lib_common.databinding.PopNobleNoticeBinding;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;

import locator.ServiceLocator;

import razerdp.basepopup.BasePopupWindow;

public class NobleNoticePop extends BaseCenterPop {

    private PopNobleNoticeBinding binding;
    private final UserProviderService userProvider;

    public NobleNoticePop() {
        super(Utils.getContext());
        // Outside taps do not close it; knowBtn, wired in bindNotice, does.
        setOutSideDismiss(false);
        // Resolved once here; bindNotice calls getUserInfo() on it each time it runs.
        userProvider = ServiceLocator.of(UserProviderService.class).get();
    }

    @Override
    protected View createContentView() {
        View view = createPopupById(R.layout.pop_noble_notice);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    /**
     * When parsing gives null, nothing is bound and showPopupWindow() is not called. The method still returns
     * this for chaining.
     */
    public NobleNoticePop bindNotice(String data) {
        ChatMsg.NobleNotice nobleNotice = JSON.parseObject(data, ChatMsg.NobleNotice.class);
        if (nobleNotice != null) {
            GlideUtils.loadRouteImage(getContext(), binding.icon, userProvider.getUserInfo().getIcon());
            // Only ids 1 to 4 pick a background; any other id leaves rootBg with the layout's own
            // background.
            switch (nobleNotice.id) {
                case 1:
                    binding.rootBg.setBackgroundResource(R.mipmap.noble_notice_bg_1);
                    break;
                case 2:
                    binding.rootBg.setBackgroundResource(R.mipmap.noble_notice_bg_2);
                    break;
                case 3:
                    binding.rootBg.setBackgroundResource(R.mipmap.noble_notice_bg_3);
                    break;
                case 4:
                    binding.rootBg.setBackgroundResource(R.mipmap.noble_notice_bg_4);
                    break;
            }

            binding.title.setText(nobleNotice.title);
            binding.tips.setText(nobleNotice.tips);

            binding.knowBtn.setOnClickListener(this::onCloseClick);
            // ivBg spins once every 5000 ms around its center, at constant speed and without end,
            // after a 10 ms start delay.
            RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(5000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setFillAfter(true);
            animation.setStartOffset(10);
            binding.ivBg.setAnimation(animation);
            // The rotation repeats forever, so it is cleared here when the popup closes.
            setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.ivBg.clearAnimation();
                }
            });

            showPopupWindow();
        }
        return this;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

}
