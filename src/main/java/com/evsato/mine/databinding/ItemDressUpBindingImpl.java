/*
 * Binds one dress-up item to a row's title, expiry and in-use views. The public constructor maps
 * the row's four views, and the private one keeps them and marks everything dirty. setBean or
 * setVariable store a new bean and set a dirty bit. Each rebind then runs executeBindings, which
 * takes and clears the bits under the lock and writes the views only when a bean is present.
 */
package com.evsato.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

/**
 * Shows the item's title (bindings[1]), its expiry text (bindings[2]) and the in-use mark
 * (bindings[3]) while the item is in use.
 */
public class ItemDressUpBindingImpl extends ItemDressUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView expireText;
    @NonNull
    private final android.widget.ImageView activeMark;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full refresh; the constructor's
     * invalidateAll replaces this starting all-ones value.
     */
    private long mDirtyFlags = -1L;

    public ItemDressUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root, passed up as rootLayout; indexes 1 to 3 are the title, expiry and mark
     * views.
     */
    private ItemDressUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.expireText = (android.widget.TextView) bindings[2];
        this.expireText.setTag(null);
        this.activeMark = (android.widget.ImageView) bindings[3];
        this.activeMark.setTag(null);
        setRootTag(root);
        // Until a bean arrives, the rebind this schedules finds bean null and leaves the views as
        // inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than BR.bean and leaves the bean untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.evsato.mine.entity.DressUpBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(com.evsato.mine.entity.DressUpBean bean) {
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // Example: after setBean the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so all three views
        // are written; a snapshot of 0 skips them.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            this.titleText.setText(bean.getTitle());
            this.expireText.setText(bean.getExpire_desc());
            // The in-use mark shows only on the item in use.
            this.activeMark.setVisibility(bean.isActive() ? View.VISIBLE : View.GONE);
        }
    }
}
