/*
 * Shows or hides a seat's selection ring from the bound LantaRenSeat. setSeat stores the seat,
 * marks it dirty and schedules a rebind. executeBindings then copies and clears the flags and sets
 * the ring's visibility. The avatar at bindings[2] is only looked up here; this binding never
 * writes it.
 */
package com.evsato.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.lib_common.R;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;

import binding.BindingVariables;

/**
 * Shows the ring of a chosen seat (seat.isSelect()).
 */
public class ItemGiftWheatBindingImpl extends ItemGiftWheatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The avatar is found by id; the root (0) and the ring (tag binding_1) carry bindings.
        sViewsWithIds = new SparseIntArray();
        // Gives the avatar slot 2, after the root (0) and the ring (1), which is why mapBindings
        // is asked for 3 slots.
        sViewsWithIds.put(R.id.icon, 2);
    }

    @NonNull
    private final android.view.View mboundView1;
    // bit 0: seat, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemGiftWheatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGiftWheatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0], (android.widget.ImageView) bindings[2]);
        this.container.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 forces the first executeBindings to write the ring even before any seat is
            // set.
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
        // Only the seat id is accepted. Any other id returns false and stores nothing, and a
        // non-LantaRenSeat value would fail the cast with ClassCastException.
        if (BindingVariables.seat == variableId) {
            setSeat((LantaRenSeat) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSeat(@Nullable LantaRenSeat seat) {
        this.mSeat = seat;
        synchronized (this) {
            // Bit 0 records that the seat changed; executeBindings tests it together with bit 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.seat);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setSeat that arrives during
            // the write marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        LantaRenSeat seat = mSeat;
        // Either bit in mask 0x3 triggers the write: a new seat or a full rebind. For example, a
        // null seat gives INVISIBLE, and a seat whose isSelect() is true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read seat.isSelect() ? VISIBLE : INVISIBLE
            this.mboundView1.setVisibility(seat != null && seat.isSelect() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
