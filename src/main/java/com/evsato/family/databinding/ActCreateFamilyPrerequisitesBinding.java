package com.evsato.family.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the create-family prerequisites screen: the real-person ("self") and
 * real-name ("real") checks, each with its icon, status text and verify button, and the next
 * button. The screen reads the verify buttons as tvSelfStatus/tvRealStatus, the next button as
 * tvNext and the function list as rvFunction; isReal is the name check, isSelf the person check,
 * canNext the submit state.
 */
public abstract class ActCreateFamilyPrerequisitesBinding extends ViewDataBinding {

    @Nullable
    protected Boolean submitEnabled;
    @Nullable
    protected Boolean nameVerified;
    @Nullable
    protected Boolean personVerified;

    protected ActCreateFamilyPrerequisitesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView hint
        , android.widget.ImageView nameVerifyIcon
        , android.widget.ImageView personVerifyIcon
        , android.view.View line
        , androidx.recyclerview.widget.RecyclerView recy
        , android.widget.RelativeLayout rlIsReal
        , android.widget.RelativeLayout rlIsSelf
        , android.widget.TextView personVerifyStatus
        , android.widget.TextView nameVerifyStatus
        , android.widget.TextView submitButton
        , android.widget.TextView personVerifyButton
        , android.widget.TextView nameVerifyButton
        , android.widget.TextView tvTitleTop
        , android.view.View viewTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hint = hint;
        this.nameVerifyIcon = nameVerifyIcon;
        this.personVerifyIcon = personVerifyIcon;
        this.line = line;
        this.recy = recy;
        this.rlIsReal = rlIsReal;
        this.rlIsSelf = rlIsSelf;
        this.personVerifyStatus = personVerifyStatus;
        this.nameVerifyStatus = nameVerifyStatus;
        this.submitButton = submitButton;
        this.personVerifyButton = personVerifyButton;
        this.nameVerifyButton = nameVerifyButton;
        this.tvTitleTop = tvTitleTop;
        this.viewTop = viewTop;
        this.tvRealStatus = nameVerifyButton;
        this.tvSelfStatus = personVerifyButton;
        this.tvNext = submitButton;
        this.rvFunction = recy;
    }

    public abstract void setSubmitEnabled(@Nullable Boolean submitEnabled);

    public abstract void setNameVerified(@Nullable Boolean nameVerified);

    public abstract void setPersonVerified(@Nullable Boolean personVerified);

    public void setIsReal(@Nullable Boolean isReal) {
        setNameVerified(isReal);
    }

    @Nullable
    public Boolean getIsReal() {
        return nameVerified;
    }

    public void setIsSelf(@Nullable Boolean isSelf) {
        setPersonVerified(isSelf);
    }

    @Nullable
    public Boolean getIsSelf() {
        return personVerified;
    }

    public void setCanNext(@Nullable Boolean canNext) {
        setSubmitEnabled(canNext);
    }

    public final android.widget.TextView hint;
    public final android.widget.ImageView nameVerifyIcon;
    public final android.widget.ImageView personVerifyIcon;
    public final android.view.View line;
    public final androidx.recyclerview.widget.RecyclerView recy;
    public final android.widget.RelativeLayout rlIsReal;
    public final android.widget.RelativeLayout rlIsSelf;
    public final android.widget.TextView personVerifyStatus;
    public final android.widget.TextView nameVerifyStatus;
    public final android.widget.TextView submitButton;
    public final android.widget.TextView personVerifyButton;
    public final android.widget.TextView nameVerifyButton;
    public final android.widget.TextView tvTitleTop;
    public final android.view.View viewTop;
    public final android.widget.TextView tvRealStatus;
    public final android.widget.TextView tvSelfStatus;
    public final android.widget.TextView tvNext;
    public final androidx.recyclerview.widget.RecyclerView rvFunction;
}
