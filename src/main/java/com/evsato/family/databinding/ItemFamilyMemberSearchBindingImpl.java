/*
 * Fills a member row from a FamilyMemberDto and switches its selection widgets from a boolean
 * selectMode. Each setter sets its own bit and schedules a rebind. executeBindings handles
 * selectMode under mask 0x5 and the member under mask 0x6, and the full-rebind bit 0x4 falls in
 * both, so the first pass fills everything. The member part writes the nickname, the contribution
 * text built from offer, and the last-active time, hiding that last view when the time is empty.
 */
package com.evsato.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsato.family.R;

import binding.BindingVariables;

public class ItemFamilyMemberSearchBindingImpl extends ItemFamilyMemberSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no expressions to slots 6 to 11; slots 0 to 5 hold the root and
     * the five views this class updates.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_avatar, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.tv_sex, 9);
        sViewsWithIds.put(R.id.iv_real_people, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    // bit 0: selectMode, bit 1: member, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ItemFamilyMemberSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the length of the bindings array, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFamilyMemberSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // Clears the tags used to find the six views that carry expressions, once their references
        // are stored.
        this.rootLayout.setTag(null);
        this.rbSelect.setTag(null);
        this.tvContribute.setTag(null);
        this.tvLastTime.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSelectHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-rebind bit, which both masks 0x5 and 0x6
                // include.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // selectMode and dto are the two variable ids accepted; any other id returns false.
        // Unboxing a null selectMode throws NullPointerException.
        if (BindingVariables.selectMode == variableId) {
            setSelectMode((boolean) variable);
        }
        else if (BindingVariables.dto == variableId) {
            setMember((com.evsato.family.entity.dto.FamilyMemberDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectMode(boolean SelectMode) {
        // Sets bit 0, so only the two selection views are refreshed on the next pass unless other
        // bits are pending.
        this.selectMode = SelectMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.selectMode);
        super.requestRebind();
    }
    /**
     * Sets bit 1 and notifies under the dto id, matching the id setVariable routes to this setter;
     * a null member is accepted.
     */
    public void setMember(com.evsato.family.entity.dto.FamilyMemberDto Member) {
        this.member = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.dto);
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
            // Takes the pending bits and clears them under the lock, so setter calls made during
            // binding set bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectMode = this.selectMode;
        com.evsato.family.entity.dto.FamilyMemberDto member = this.member;
        int selectModeViewVISIBLEViewGONE = 0;
        java.lang.String memberOfferString = null;
        java.lang.String memberOffer = null;
        java.lang.String memberActiveTime = null;
        int selectModeViewGONEViewVISIBLE = 0;
        java.lang.String memberNickname = null;
        int memberActiveTimeEmptyViewGONEViewVISIBLE = 0;

        // Example: selectMode true gives rbSelect 8 (GONE) and tvSelectHint 0 (VISIBLE); false
        // swaps them, so exactly one of the two is visible.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (selectMode) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read selectMode ? View.GONE : View.VISIBLE
                    selectModeViewGONEViewVISIBLE = ((selectMode) ? (8) : (0));
                    // read selectMode ? View.VISIBLE : View.GONE
                    selectModeViewVISIBLEViewGONE = ((selectMode) ? (0) : (8));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null member, offer, nickname and active_time all stay null; string
                // concatenation then renders the null offer as the text null before the fixed
                // label.
                if (member != null) {
                    // read member.offer
                    memberOffer = member.offer;
                    // read member.nickname
                    memberNickname = member.nickname;
                    // read member.active_time
                    memberActiveTime = member.active_time;
                }


                // read member.offer followed by the contribution label
                memberOfferString = (memberOffer) + ("\u603b\u8d21\u732e");


                // read TextUtils.isEmpty(memberActiveTime)
                java.lang.Boolean textUtilsIsEmptyMemberActiveTime = android.text.TextUtils.isEmpty(memberActiveTime);
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyMemberActiveTime) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(memberActiveTime) ? View.GONE : View.VISIBLE
                memberActiveTimeEmptyViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(memberActiveTime)) ? (8) : (0));
        }
        // Applies the selection visibilities only when selectMode or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rbSelect.setVisibility(selectModeViewGONEViewVISIBLE);
            this.tvSelectHint.setVisibility(selectModeViewVISIBLEViewGONE);
        }
        // Applies all member-derived values together; a member change never touches the selection
        // views.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContribute, memberOfferString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastTime, memberActiveTime);
            // TextUtils.isEmpty is true for both null and an empty string, so either one hides
            // tvLastTime (8, GONE) and removes its space from the layout.
            this.tvLastTime.setVisibility(memberActiveTimeEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, memberNickname);
        }
    }
}
