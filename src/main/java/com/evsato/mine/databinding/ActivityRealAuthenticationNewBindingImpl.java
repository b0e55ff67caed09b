/*
 * Builds the face check screen's binding from an inflated layout. mapBindings fills seven slots,
 * and the private constructor passes five of them to the base class. It then clears the tags on
 * the three views matched without an id and registers itself on the root. invalidateAll sets the
 * one dirty flag, and executeBindings clears it and applies nothing, since setVariable refuses
 * every id and no field is observed.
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
 * The face check screen's views; the activity fills them itself, so nothing is bound here.
 */
public class ActivityRealAuthenticationNewBindingImpl extends ActivityRealAuthenticationNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn (slot 5) and iv_icon (slot 6) are found by id; msgText, realBg and tvDesc come from
        // slots 1 to 3.
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
    }
    @NonNull
    private final View rootView;
    private long mDirtyFlags = -1L;

    public ActivityRealAuthenticationNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRealAuthenticationNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: btn is slot 5, ivIcon 6, msgText 1,
        // realBg 2 and tvDesc 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (android.view.View) bindings[0];
        this.rootView.setTag(null);
        this.msgText.setTag(null);
        this.realBg.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full rebind.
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
            // Clearing the flag is the whole binding pass; hasPendingBindings is false after it.
            mDirtyFlags = 0;
        }
    }
}
