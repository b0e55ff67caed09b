/*
 * Shows a circle-cropped avatar loaded with Glide, taking either an image URL or an IM account
 * whose avatar URL comes from the UIKit user info provider.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * A round avatar picture.
 */
public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads an avatar URL, or the avatar of an IM account from the IM user cache.
     */
    public void loadBuddyAvatar(String accountOrUrl) {
        String url = accountOrUrl;
        // A string containing "://" is loaded as a URL unchanged; anything else, such as "abc123",
        // is treated as an account and replaced by its avatar URL. A null input or an account the
        // provider doesn't know leaves url null for Glide.
        if (accountOrUrl != null && !accountOrUrl.contains("://")) {
            NimUserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(accountOrUrl);
            url = userInfo == null ? null : userInfo.getAvatar();
        }
        Glide.with(getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(this);
    }
}
