/*
 * Binds one recharge package to its cell: the title text, the currency text and the root's
 * selected state. The id table places the original price view in slot 3 of the four mapped views,
 * and that view is handed up to the base type rather than written here. setItem or setVariable
 * store the package and set a dirty bit. executeBindings takes and clears the bits under the lock
 * and writes the views only when a package is present.
 */
package com.evsato.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.mine.R;

import binding.BR;

/**
 * Shows the package's title and currency (bindings[1], bindings[2]) and marks the cell
 * selected while the package is the active one; the adapter writes the prices itself.
 */
public class ItemVipPriceBindingImpl extends ItemVipPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The original price view is found by its id, not by a binding tag. It lands at index 3,
        // after the root (0) and the two bound text views (1, 2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_original, 3);
    }
    @NonNull
    private final View rootView;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView currencyText;
    /**
     * Bit 0x1 marks a new package and bit 0x2 a full refresh; invalidateAll in the constructor
     * replaces the starting all-ones value.
     */
    private long mDirtyFlags = -1L;

    public ItemVipPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVipPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (android.view.View) bindings[0];
        this.rootView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.currencyText = (android.widget.TextView) bindings[2];
        this.currencyText.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the package as it was.
        if (BR.item == variableId) {
            setItem((com.evsato.lib_common.entity.RechargeDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.evsato.lib_common.entity.RechargeDto item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        // A snapshot of 0x1 or 0x2 passes the 0x3 mask. With item still null, nothing is written,
        // so the views keep their earlier text and selected state.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.titleText.setText(item.title);
            this.currencyText.setText(item.currency);
            // The chosen package (is_active 1) shows selected.
            this.rootView.setSelected(item.is_active == 1);
        }
    }
}
