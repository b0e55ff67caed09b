package com.evsato.family.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsato.family.entity.dto.FamilyMemberDto;

/**
 * Base binding for a member row of the family member search: avatar, nickname, sex, title,
 * contribution and last active time, and the select mark of select mode. The adapter reads the
 * last active time as tvActiveTime and marks the signed-in user's own row with setIsSelf.
 */
public abstract class ItemFamilyMemberSearchBinding extends ViewDataBinding {

    protected boolean selectMode;
    protected FamilyMemberDto member;
    protected boolean mIsSelf;

    protected ItemFamilyMemberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAvatar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView rbSelect
        , android.widget.ImageView ivAvatar
        , android.widget.TextView ivRealPeople
        , android.widget.TextView tvContribute
        , android.widget.TextView tvLastTime
        , android.widget.TextView tvNickname
        , android.widget.TextView tvSex
        , android.widget.TextView tvType
        , android.widget.TextView tvSelectHint
        , android.view.View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAvatar = clAvatar;
        this.rootLayout = rootLayout;
        this.rbSelect = rbSelect;
        this.ivAvatar = ivAvatar;
        this.ivRealPeople = ivRealPeople;
        this.tvContribute = tvContribute;
        this.tvLastTime = tvLastTime;
        this.tvNickname = tvNickname;
        this.tvSex = tvSex;
        this.tvType = tvType;
        this.tvSelectHint = tvSelectHint;
        this.view = view;
        this.tvActiveTime = tvLastTime;
    }

    public abstract void setSelectMode(boolean selectMode);

    public boolean getIsSelf() {
        return mIsSelf;
    }

    public void setIsSelf(boolean isSelf) {
        mIsSelf = isSelf;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout clAvatar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView rbSelect;
    public final android.widget.ImageView ivAvatar;
    public final android.widget.TextView ivRealPeople;
    public final android.widget.TextView tvContribute;
    public final android.widget.TextView tvLastTime;
    public final android.widget.TextView tvNickname;
    public final android.widget.TextView tvSex;
    public final android.widget.TextView tvType;
    public final android.widget.TextView tvSelectHint;
    public final android.view.View view;
    public final android.widget.TextView tvActiveTime;
}
