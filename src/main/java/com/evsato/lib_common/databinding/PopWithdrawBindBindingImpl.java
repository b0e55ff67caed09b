/*
 * Keeps a form layout in step with two boolean variables, newAccount and buttonEnabled. Each
 * setter stores its value, sets its dirty bit under the object lock, notifies observers and
 * requests a rebind. executeBindings later takes and clears the bits and applies only the groups
 * they select. newAccount drives the visibility of several inputs, the title and tvConfirm text,
 * and tvConfirm's horizontal padding, while buttonEnabled drives tvConfirm's enabled state. The
 * constructor resolves sixteen view slots, clears their tags and invalidates everything, so the
 * first pass applies both groups.
 */
package com.evsato.lib_common.databinding;

import binding.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evsato.lib_common.R;

public class PopWithdrawBindBindingImpl extends PopWithdrawBindBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 8 to 15, and slot 0 is the root. Slots 1 to 7 are not listed
        // here, so mapBindings fills them without this table. The count 16 passed below covers all
        // of them.
        sViewsWithIds.put(R.id.top_cancel, 8);
        sViewsWithIds.put(R.id.fl_title, 9);
        sViewsWithIds.put(R.id.ll_info, 10);
        sViewsWithIds.put(R.id.rl_zfb, 11);
        sViewsWithIds.put(R.id.et_name, 12);
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.et_number, 14);
        sViewsWithIds.put(R.id.et_card, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The divider is held here, not in the base class. Slot 3 is cast to it, and executeBindings
     * toggles it together with the commit button and the name and phone fields.
     */
    @NonNull
    private final android.view.View divider;

    public PopWithdrawBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopWithdrawBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of each view that is bound below, once it has been captured from the
        // array.
        this.btnCommit.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.llInfo.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits above the two variable bits (0x1 for newAccount, 0x2 for
                // buttonEnabled) and falls inside both masks in executeBindings, so a full pass
                // reapplies every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids. Each cast unboxes, so for these two ids the value must be a
        // non-null Boolean, or a NullPointerException or ClassCastException is thrown. Unknown ids
        // return false.
        if (BR.newAccount == variableId) {
            setNewAccount((boolean) variable);
        }
        else if (BR.buttonEnabled == variableId) {
            setButtonEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewAccount(boolean NewAccount) {
        // The field is written before the dirty bit is set, so the next pass reads the new value.
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
        // pass.
        this.newAccount = NewAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newAccount);
        super.requestRebind();
    }
    @Override
    public void setButtonEnabled(boolean ButtonEnabled) {
        // Sets bit 0x2, which only the enabled-state branch in executeBindings checks.
        this.buttonEnabled = ButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals after the snapshot is taken, and a later change is
        // picked up by the next pass.
        boolean newAccount = this.newAccount;
        int btnCommitAndroidVisibilityNewAccount0IntCommitBtnCommitAndroidVisibilityGoneIntCommitBtnCommitAndroidVisibilityGoneInt8 = 0;
        java.lang.String tvTitleAndroidStringCommitNewAccount = null;
        java.lang.String tvConfirmAndroidStringNewAccountTvConfirmAndroidStringCommonNext = null;
        int llInfoAndroidVisibilityVISIBLEIntCommitBtnCommitAndroidVisibilityGoneIntCommit = 0;
        float tvConfirmAndroidDimenNewAccountTvConfirmAndroidDimenDp19TvConfirmAndroidDimenDp11DpxFloat19f = 0;

        boolean buttonEnabled = this.buttonEnabled;

        // Mask 0x5 means newAccount changed or a full invalidation happened. For example, after
        // only setButtonEnabled the flags are 0x2, and 0x2 & 0x5 is 0, so all text, padding and
        // visibility work is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(newAccount) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // View.VISIBLE is 0. When newAccount is true, the commit button, name and phone fields
            // and the divider become GONE while llInfo becomes VISIBLE; when it is false, the
            // reverse happens.
            btnCommitAndroidVisibilityNewAccount0IntCommitBtnCommitAndroidVisibilityGoneIntCommitBtnCommitAndroidVisibilityGoneInt8 = ((newAccount) ? (android.view.View.GONE) : (0));
            llInfoAndroidVisibilityVISIBLEIntCommitBtnCommitAndroidVisibilityGoneIntCommit = ((newAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // padding is truncated to whole pixels before use
            tvConfirmAndroidDimenNewAccountTvConfirmAndroidDimenDp19TvConfirmAndroidDimenDp11DpxFloat19f = ((int) tvConfirm.getResources().getDimension(newAccount ? R.dimen.dp_19 : R.dimen.dp_11));
            // The title shows commit_new_account for a new account and bind_phone otherwise, and
            // tvConfirm shows common_commit or common_next to match.
            tvTitleAndroidStringCommitNewAccount = tvTitle.getResources().getString(newAccount ? R.string.commit_new_account : R.string.bind_phone);
            tvConfirmAndroidStringNewAccountTvConfirmAndroidStringCommonNext = tvConfirm.getResources().getString(newAccount ? R.string.common_commit : R.string.common_next);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnCommit.setVisibility(btnCommitAndroidVisibilityNewAccount0IntCommitBtnCommitAndroidVisibilityGoneIntCommitBtnCommitAndroidVisibilityGoneInt8);
            this.etName.setVisibility(btnCommitAndroidVisibilityNewAccount0IntCommitBtnCommitAndroidVisibilityGoneIntCommitBtnCommitAndroidVisibilityGoneInt8);
            this.etPhone.setVisibility(btnCommitAndroidVisibilityNewAccount0IntCommitBtnCommitAndroidVisibilityGoneIntCommitBtnCommitAndroidVisibilityGoneInt8);
            this.divider.setVisibility(btnCommitAndroidVisibilityNewAccount0IntCommitBtnCommitAndroidVisibilityGoneIntCommitBtnCommitAndroidVisibilityGoneInt8);
            this.llInfo.setVisibility(llInfoAndroidVisibilityVISIBLEIntCommitBtnCommitAndroidVisibilityGoneIntCommit);
            // The same pixel value, from dp_19 or dp_11, is applied to both start and end padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvConfirm, (float) tvConfirmAndroidDimenNewAccountTvConfirmAndroidDimenDp19TvConfirmAndroidDimenDp11DpxFloat19f);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvConfirm, (float) tvConfirmAndroidDimenNewAccountTvConfirmAndroidDimenDp19TvConfirmAndroidDimenDp11DpxFloat19f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, tvConfirmAndroidStringNewAccountTvConfirmAndroidStringCommonNext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringCommitNewAccount);
        }
        // Mask 0x6 means buttonEnabled changed or a full invalidation happened, and the enabled
        // state is applied to tvConfirm.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvConfirm.setEnabled(buttonEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
