/*
 * Builds the VIP panel's binding from an inflated layout. mapBindings fills ten slots, and slots 1
 * to 9 are cast into the base class's nine fields. The constructor then clears the tags of the
 * eight views matched without an id and registers on the root. invalidateAll sets the single dirty
 * flag, and executeBindings clears it and applies nothing, because there is no variable and no
 * observed field.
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
 * The VIP panel's views; VipFrameView fills them itself, so nothing is bound here.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only xf is found by id, at slot 9; slots 1 to 8 are matched without an id entry.
        sViewsWithIds.put(R.id.xf, 9);
    }
    @NonNull
    private final View rootView;
    private long mDirtyFlags = -1L;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the nine child views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: clContent 1, priceRecy 2, privilegeRecy 3, recyclerView 4, tvTip 5, vipTitle
        // 6, dayText 7, discountLayout 8 and xf 9.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootView = (android.view.View) bindings[0];
        this.rootView.setTag(null);
        // Tags are cleared on the views in slots 1 to 8; xf, found by id, is not touched.
        this.clContent.setTag(null);
        this.dayText.setTag(null);
        this.discountLayout.setTag(null);
        this.priceRecy.setTag(null);
        this.privilegeRecy.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTip.setTag(null);
        this.vipTitle.setTag(null);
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
        // No observable field is registered, since zero local fields go to the base class, so no
        // change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is all the binding pass does; hasPendingBindings is false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
