package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;

/**
 * A round avatar with the VIP frame drawn over it and an online dot at its lower right.
 */
public class AvatarVipFrameView extends FrameLayout {

    private final ImageView avatarView;
    private final ImageView frameView;
    private final View onlineView;
    /** The party account last set, so a late answer for an earlier one is not shown. */
    private String partyAccount;

    public AvatarVipFrameView(Context context) {
        this(context, null);
    }

    public AvatarVipFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarVipFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams avatarParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(avatarView, avatarParams);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        frameView.setVisibility(View.GONE);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onlineView = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFF2BD46B);
        onlineView.setBackground(dot);
        onlineView.setVisibility(View.GONE);
        int dotSize = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(onlineView, new LayoutParams(dotSize, dotSize, Gravity.END | Gravity.BOTTOM));
    }

    public ImageView getImageView() {
        return avatarView;
    }

    public void setOnline(boolean online) {
        onlineView.setVisibility(online ? View.VISIBLE : View.GONE);
    }

    /**
     * The avatar of an IM account, from the IM user cache.
     */
    public void setAvatar(String account) {
        NimUserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        String url = userInfo == null ? null : userInfo.getAvatar();
        Glide.with(getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(avatarView);
    }

    /**
     * A drawable as avatar; 0 clears it.
     */
    public void setAvatar(int resId) {
        if (resId == 0) {
            avatarView.setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(resId).apply(RequestOptions.circleCropTransform()).into(avatarView);
        }
    }

    /**
     * The frame image over the avatar; none hides it.
     */
    public void setBgFrame(String frameUrl) {
        if (TextUtils.isEmpty(frameUrl)) {
            frameView.setVisibility(View.GONE);
            Glide.with(getContext()).clear(frameView);
            frameView.setImageDrawable(null);
        } else {
            frameView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(frameUrl).into(frameView);
        }
    }

    /**
     * The avatar of a party-room user, who may not be an IM friend: shows it like any account, and
     * again once the IM service answers for a user it did not have yet.
     */
    public void setPartyAvatar(String account) {
        partyAccount = account;
        if (NIMClient.getService(UserService.class).getUserInfo(account) == null) {
            NIMClient.getService(UserService.class).fetchUserInfo(java.util.Collections.singletonList(account))
                    .setCallback(new RequestCallbackWrapper<java.util.List<NimUserInfo>>() {
                        @Override
                        public void onResult(int code, java.util.List<NimUserInfo> result, Throwable exception) {
                            if (account.equals(partyAccount)) {
                                setAvatar(account);
                            }
                        }
                    });
        }
        setAvatar(account);
    }

}
