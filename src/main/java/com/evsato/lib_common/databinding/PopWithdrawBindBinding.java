/*
 * Holds the withdraw-account popup's views as final fields, plus two bindable flags. The
 * constructor stores each view once. setNewAccount and setButtonEnabled are abstract, left for a
 * subclass to implement. The getters here only read the protected fields, so they return false
 * until a setter has stored a value.
 */
package com.evsato.lib_common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The withdraw-account popup: the bound account's name and phone, or (newAccount) the form of a
 * new account; buttonEnabled enables the confirm text.
 */
public abstract class PopWithdrawBindBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etCard;
    @NonNull
    public final EditText etNewName;
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final EditText etNewPhone;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final RelativeLayout rlZfb;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView topCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected boolean newAccount;

    @Bindable
    protected boolean buttonEnabled;

    /**
     * The fourteen views are taken in the listed order, and each is stored in its matching field.
     * Several parameters share a type, such as the six EditTexts, so passing two of them in
     * swapped order would still compile but attach each to the wrong field.
     */
    protected PopWithdrawBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCommit, EditText etName, EditText etPhone, EditText etCard, EditText etNewName,
            EditText etNumber, EditText etNewPhone, FrameLayout flTitle, LinearLayout llInfo,
            RelativeLayout rlZfb, NestedScrollView scrollView, TextView topCancel, TextView tvConfirm,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etCard = etCard;
        this.etNewName = etNewName;
        this.etNumber = etNumber;
        this.etNewPhone = etNewPhone;
        this.flTitle = flTitle;
        this.llInfo = llInfo;
        this.rlZfb = rlZfb;
        this.scrollView = scrollView;
        this.topCancel = topCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    public abstract void setNewAccount(boolean newAccount);

    /**
     * Reads the field directly, so it reflects only what a setNewAccount implementation stored
     * there.
     */
    public boolean getNewAccount() {
        return this.newAccount;
    }

    public abstract void setButtonEnabled(boolean buttonEnabled);

    /**
     * Reads the protected field; it stays false unless a setButtonEnabled implementation assigns
     * it.
     */
    public boolean getButtonEnabled() {
        return this.buttonEnabled;
    }
}
