/*
 * Binds the isEmpty flag to the visibility of the empty view and the RecyclerView under a
 * RelativeLayout root. The hint text and the refresh layout are only looked up by id. setEmpty
 * marks bit 0x1 and invalidateAll marks 0x2. executeBindings reacts to either bit through the mask
 * 0x3, after clearing all flags under a lock.
 */
package com.evsato.family.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.family.R;

import binding.BindingVariables;

public class ActShareBindingImpl extends ActShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 hold the views found by id, and slot 0 is the root and slot 1 the
        // RecyclerView. mapBindings must therefore return five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.share_hint, 3);
        sViewsWithIds.put(R.id.share_refresh, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The RecyclerView's tag is cleared because it is found by binding tag, not by id.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing drops a pending 0x1 with no effect, because the
                // mask 0x3 covers both bits.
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
        // Only the isEmpty id is accepted, and other ids return false. The value must be a
        // non-null Boolean, because it is unboxed for setEmpty.
        if (BindingVariables.isEmpty == variableId) {
            setEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        synchronized(this) {
            // The bit is raised after the field is written, so the coming pass sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isEmpty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a racing setter's bit alive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = this.isEmpty;
        int javaLangStringUtilsIsEmptyIsEmpty0 = 0;
        int isEmpty8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if((dirtyFlags & 0x3L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                        // read isEmpty ? 8 : 0
                        isEmpty8 = ((isEmpty) ? (8) : (0));
            // read isEmpty ? 0 : 8
            javaLangStringUtilsIsEmptyIsEmpty0 = ((isEmpty)) ? (0) : (8);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyView.setVisibility(isEmpty8);
            this.recyclerView.setVisibility(javaLangStringUtilsIsEmptyIsEmpty0);
        }
    }
}
