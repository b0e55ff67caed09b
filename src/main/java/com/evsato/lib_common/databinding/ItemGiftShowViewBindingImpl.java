/*
 * Binds a layout whose roots arrive as an array of views. The frame at bindings[0] becomes
 * giftShowLayout, and the dirty flag set by invalidateAll is cleared by executeBindings without
 * writing any view.
 */
package com.evsato.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_gift_show_view. It has no variables; its one root is the gift show frame.
 */
public class ItemGiftShowViewBindingImpl extends ItemGiftShowViewBinding {
    private long mDirtyFlags = -1L;

    public ItemGiftShowViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // All roots are scanned together; the count of 1 yields only the frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemGiftShowViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] serves as the binding's main root view, while setRootTag below tags every root
        // in the array.
        super(bindingComponent, root[0], 0, (android.widget.FrameLayout) bindings[0]);
        this.giftShowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
