/*
 * Binds the PK info layout, which the party room embeds as an included layout. mapBindings gathers
 * 14 view slots: slot 0 is not listed by id, and slots 1 to 13 are found by id; all are passed in
 * the base class's parameter order. There are no variables or observed fields, so the dirty flag
 * only records that a rebind was requested, and executeBindings just clears it. The room binding
 * invalidates this binding, asks whether it has pending work and executes it as one of its
 * children.
 */
package com.evsato.party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.party.R;

public class IncludePkInfoBindingImpl extends IncludePkInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means a rebind is due. The starting value of -1 keeps it dirty until the constructor
     * runs invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        // Each number here is the array index read in the constructor. For example,
        // R.id.iv_start_pk fills slot 12, which is passed as the sixth view argument and cast to
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_score, 1);
        sViewsWithIds.put(R.id.view_score_left, 2);
        sViewsWithIds.put(R.id.view_score_right, 3);
        sViewsWithIds.put(R.id.tv_score_mine, 4);
        sViewsWithIds.put(R.id.tv_score_other, 5);
        sViewsWithIds.put(R.id.tv_pk_time, 6);
        sViewsWithIds.put(R.id.iv_pk, 7);
        sViewsWithIds.put(R.id.rv_we_team, 8);
        sViewsWithIds.put(R.id.rv_other_team, 9);
        sViewsWithIds.put(R.id.iv_we_team, 10);
        sViewsWithIds.put(R.id.iv_other_team, 11);
        sViewsWithIds.put(R.id.iv_start_pk, 12);
        sViewsWithIds.put(R.id.iv_end_pk, 13);
    }

    public IncludePkInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludePkInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The arguments follow the base constructor's order, so slot 13 comes
        // before slots 11 and 7.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                );
        // Clears the root's tag once the view is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called by the constructor and by the room binding's invalidateAll. It sets the flag and
     * schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's flag, which the room binding combines with its own in its
     * hasPendingBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * Nothing is observed, so every change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Reached through the room binding's executeBindingsOn as well as through this binding's own
     * scheduled pass. Either way it only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
