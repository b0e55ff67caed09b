/*
 * Writes a sign-in top list item's title and description into its card. setBean keeps the item and
 * schedules a rebind through a dirty flag. executeBindings then clears the flags and copies
 * getTitle() and getDes() into the two texts. The background view at bindings[3] is only looked up
 * here and is never written by this binding.
 */
package com.evsato.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.SignInBeanNew;

import binding.BindingVariables;

/**
 * Writes the item's title and description into the card.
 */
public class ItemTopSignBindingImpl extends ItemTopSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The background is found by id; the root (0) and the two texts (tags binding_1, binding_2)
        // carry bindings.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 goes to the background, after the root (0), title (1) and description (2); hence
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.background, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: bean, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemTopSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTopSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes background, tvDes and tvTitle in that order, so the slots are passed as
        // 3, 2, 1. Swapping 1 and 2 would put titles into the description view.
        super(bindingComponent, root, 0, (android.view.View) bindings[3],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDes.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes the first executeBindings write the texts even when no bean has been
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
        // Accepts only the bean id. A value of another type would fail the cast with
        // ClassCastException.
        if (BindingVariables.bean == variableId) {
            setBean((SignInBeanNew.TopListDTO) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable SignInBeanNew.TopListDTO bean) {
        this.mBean = bean;
        synchronized (this) {
            // Bit 0 marks the bean as changed; it joins bit 1 in the 0x3 test of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.bean);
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
            // Reading and clearing under the lock means a setBean during the write flags another
            // rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        SignInBeanNew.TopListDTO bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean sets both texts to null, so a card rebound without an item shows no
            // stale title.
            this.tvTitle.setText(bean == null ? null : bean.getTitle());
            this.tvDes.setText(bean == null ? null : bean.getDes());
        }
    }
}
