/*
 * Builds the verification screen's binding from an inflated layout. mapBindings fills eight slots,
 * and the private constructor casts six of them into the base class's fields. It then clears the
 * tags of the views matched without an id and records itself on the root. After that only the
 * dirty flag changes: invalidateAll sets it and executeBindings clears it, as there is no variable
 * and no observed field.
 */
package com.evsato.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.mine.R;

/**
 * The verification screen's views; the activity fills them itself, so nothing is bound here.
 */
public class ActivityMineAuthenticationBindingImpl extends ActivityMineAuthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id: tv_is_real at slot 7, tv_real_status at slot 5 and
        // tv_self_status at slot 6. Slots 1 to 3 are filled without an id entry.
        sViewsWithIds.put(R.id.tv_is_real, 7);
        sViewsWithIds.put(R.id.tv_real_status, 5);
        sViewsWithIds.put(R.id.tv_self_status, 6);
    }
    @NonNull
    private final View rootView;
    private long mDirtyFlags = -1L;

    public ActivityMineAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMineAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not the slot numbers: realDoneView
        // is slot 2, selfDoneView 3, tvIsReal 7, tvIsSelf 1, tvRealStatus 5 and tvSelfStatus 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootView = (android.view.View) bindings[0];
        this.rootView.setTag(null);
        // Tags are cleared only on the views matched without an id; the three found by id are not
        // touched here.
        this.realDoneView.setTag(null);
        this.selfDoneView.setTag(null);
        this.tvIsSelf.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so clearing the flag only makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
