/*
 * Shows or hides seven views of a screen layout from two boolean variables, selfMode and editMode,
 * after locating the layout's nineteen views once at construction. Each setter stores its value,
 * sets its bit in mDirtyFlags under the instance lock, notifies property listeners and schedules a
 * rebind. executeBindings later takes the pending bits, clears them, and updates only the views
 * tied to those bits. invalidateAll sets the full-rebind bit, which both masks 0x5 and 0x6
 * include, so the first pass after construction applies both flags.
 */
package com.evsato.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsato.family.R;

import binding.BindingVariables;

public class ActivityFamilyMemberBindingImpl extends ActivityFamilyMemberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that no expression touches to their slots in the bindings array:
     * slots 8 to 18 are found by id, while slots 0 to 7 hold the root and the views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_tool_bar, 8);
        sViewsWithIds.put(R.id.toolbar_back_all, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.back_all, 11);
        sViewsWithIds.put(R.id.iv_search, 12);
        sViewsWithIds.put(R.id.et_search, 13);
        sViewsWithIds.put(R.id.toolbar_tv_menu, 14);
        sViewsWithIds.put(R.id.sticky_layout, 15);
        sViewsWithIds.put(R.id.recycleview, 16);
        sViewsWithIds.put(R.id.sel_num, 17);
        sViewsWithIds.put(R.id.sel_btn, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: selfMode, bit 1: editMode, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ActivityFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the length of the bindings array, one slot for each index 0 to 18 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.evsato.lib_common.widget.sticky.StickyHeaderLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // These eight views were located through their tags during mapping; clearing the tags
        // leaves them untagged once the references are stored.
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.clearIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagRecycler.setTag(null);
        this.refreshLayout.setTag(null);
        this.moreIcon.setTag(null);
        this.filterIcon.setTag(null);
        // Links the root view back to this binding, so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // Must run after every view field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone falls inside both masks, so any other
                // pending bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the bits, and again after
            // any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false without touching any state, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BindingVariables.selfMode == variableId) {
            // Unboxing throws NullPointerException for null and ClassCastException for a value
            // that is not a Boolean.
            setSelfMode((boolean) variable);
        }
        else if (BindingVariables.editMode == variableId) {
            setEditMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelfMode(boolean SelfMode) {
        // The field is written before the bit is set, so a later executeBindings that sees the bit
        // also reads the new value.
        this.selfMode = SelfMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.selfMode);
        super.requestRebind();
    }
    @Override
    public void setEditMode(boolean EditMode) {
        this.editMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.editMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock: a setter that runs while binding is in progress sets its
        // bit after the reset and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selfMode = this.selfMode;
        boolean editMode = this.editMode;
        int selfModeViewGONEViewVISIBLE = 0;
        int selfModeViewVISIBLEViewGONE = 0;
        int editModeViewGONEViewVISIBLE = 0;
        int editModeViewVISIBLEViewGONE = 0;

        // 0x5 is the selfMode bit plus the full-rebind bit. Example: setSelfMode(true) leaves 0x1,
        // so this block gives refreshLayout 8 (GONE) and contentLayout and tagRecycler 0
        // (VISIBLE), while the editMode block is skipped because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (selfMode) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read selfMode ? View.GONE : View.VISIBLE
                    selfModeViewGONEViewVISIBLE = ((selfMode) ? (8) : (0));
                    // read selfMode ? View.VISIBLE : View.GONE
                    selfModeViewVISIBLEViewGONE = ((selfMode) ? (0) : (8));
        }
        // 0x6 is the editMode bit plus the full-rebind bit. Example: editMode true makes
        // headerLayout VISIBLE (0) and clearIcon, moreIcon and filterIcon GONE (8), and editMode
        // false reverses all four.
        if ((dirtyFlags & 0x6L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (editMode) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read editMode ? View.GONE : View.VISIBLE
                    editModeViewGONEViewVISIBLE = ((editMode) ? (8) : (0));
                    // read editMode ? View.VISIBLE : View.GONE
                    editModeViewVISIBLEViewGONE = ((editMode) ? (0) : (8));
        }

        // Only views tied to editMode are touched here, so a change to selfMode alone leaves these
        // four views as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerLayout.setVisibility(editModeViewVISIBLEViewGONE);
            this.clearIcon.setVisibility(editModeViewGONEViewVISIBLE);
            this.moreIcon.setVisibility(editModeViewGONEViewVISIBLE);
            this.filterIcon.setVisibility(editModeViewGONEViewVISIBLE);
        }
        // refreshLayout always takes the opposite visibility to contentLayout and tagRecycler, so
        // one of the two groups is shown at any time.
        if ((dirtyFlags & 0x5L) != 0) {

            this.contentLayout.setVisibility(selfModeViewVISIBLEViewGONE);
            this.tagRecycler.setVisibility(selfModeViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(selfModeViewGONEViewVISIBLE);
        }
    }
}
