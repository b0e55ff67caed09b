/*
 * Binds one background choice. setData stores the BgSetBean and marks bit 0 dirty, then the next
 * executeBindings shows or hides the "in use" mark from its used field. The cover ImageView is
 * found by id rather than bound by an expression, so it is only handed to the base class.
 */
package com.evsato.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.chat.R;
import com.evsato.chat.model.BgSetBean;

import binding.BindingVariables;

/**
 * Shows the "in use" mark of the background the item's used flag names (used == 1).
 */
public class ItemBgSetBindingImpl extends ItemBgSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The cover is found by id; the root (0) and the mark (tag binding_1) carry bindings.
        sViewsWithIds = new SparseIntArray();
        // The cover takes slot 2 while the root (0) and the mark (1) come from tags, so
        // mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.iv_bg, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // bit 0: data, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemBgSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBgSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes bgImage and slot 1 becomes usedView, matching the id entry above and the
        // mark's tag.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.usedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind bit; with mask 0x3 in executeBindings it forces the mark to
            // be recomputed even before any data is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.dataVariable == variableId) {
            // A value of the wrong type for this id throws ClassCastException; unknown ids return
            // false.
            setData((BgSetBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable BgSetBean data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The view does not change here; requestRebind schedules executeBindings for a later pass.
        notifyPropertyChanged(BindingVariables.dataVariable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setData from another thread during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BgSetBean data = mData;
        // With used == 1 the mark is VISIBLE; with used == 0, any other value or null data it is
        // GONE, as after invalidateAll (flags 0x2) before any setData.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.used == 1 ? VISIBLE : GONE
            this.usedView.setVisibility(data != null && data.used == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
