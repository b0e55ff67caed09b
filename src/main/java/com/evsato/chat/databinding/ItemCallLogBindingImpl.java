/*
 * Binds one call log row from two variables: setData marks bit 0 and setSelected bit 1, and each
 * then requests a rebind. executeBindings recomputes only the views whose inputs changed. The
 * description and time text come from the CallLogDto, and the divider's visibility comes from
 * selected. The avatar, name and call icon are found by id and handed to the base class for the
 * caller to fill.
 */
package com.evsato.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.chat.R;
import com.evsato.chat.model.dto.CallLogDto;

import binding.BindingVariables;

/**
 * Binds the call's description and time from the item, and hides the divider of the last row.
 */
public class ItemCallLogBindingImpl extends ItemCallLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 carry expressions (tags binding_N); 5 to 8 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_call, 7);
        sViewsWithIds.put(R.id.end_call, 8);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final View mboundView3;
    // bit 0: data, bit 1: selected, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ItemCallLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 4 come from tags and 5 to 8 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCallLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description is slot 1 because it carries an expression and is found by tag, while
        // the id-only views sit at 5 to 7.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[1],
                (android.widget.ImageView) bindings[7]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descView.setTag(null);
        // Slots 2 and 3 have no public field; they are the time text and the divider, which only
        // executeBindings sets.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; it is in both masks of executeBindings, so every bound
            // view is recomputed.
            mDirtyFlags = 0x4L;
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
            setData((CallLogDto) variable);
        } else if (BindingVariables.selected == variableId) {
            // A null value here throws NullPointerException on unboxing, and a non-Boolean throws
            // ClassCastException.
            setSelected((boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable CallLogDto data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.dataVariable);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.selected);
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
            // Copying and clearing under the lock keeps setter calls made during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        CallLogDto data = mData;
        boolean selected = mSelected;
        // Mask 0x5 covers data or full rebind; for example, setSelected alone leaves the flags at
        // 0x2 and the texts keep their values.
        if ((dirtyFlags & 0x5L) != 0) {
            // read data.desc, data.created_at
            this.descView.setText(data == null ? null : data.desc);
            // Null data clears both texts rather than leaving another row's values in place.
            this.mboundView2.setText(data == null ? null : data.created_at);
        }
        // Mask 0x6 covers selected or full rebind; true makes the divider GONE and false makes it
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read selected ? GONE : VISIBLE
            this.mboundView3.setVisibility(selected ? View.GONE : View.VISIBLE);
        }
    }
}
