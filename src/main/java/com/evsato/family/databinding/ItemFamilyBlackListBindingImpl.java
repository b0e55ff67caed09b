/*
 * Renders the nickname of one FamilyBlackListDto into an item layout of five views; the avatar,
 * sex and unlock views are only located and left to callers. setBlackList, reached directly or
 * through setVariable with BindingVariables.dto, stores the entry, sets bit 0 and schedules a
 * rebind. executeBindings then copies the nickname, or null when no entry is set, into
 * nicknameView. Both bits fall inside the single mask 0x3, so any change reapplies the one text
 * binding.
 */
package com.evsato.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsato.family.R;

import binding.BindingVariables;

public class ItemFamilyBlackListBindingImpl extends ItemFamilyBlackListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_sex, 3);
        sViewsWithIds.put(R.id.tv_black_list_unlock, 4);
    }
    // bit 0: blacklist entry, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemFamilyBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array: slot 1 is the nickname view, and slots 2 to 4 are
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFamilyBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate the root and nickname views once their references are
        // stored.
        this.rootLayout.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it falls inside the 0x3 mask, so the first pass sets
                // the nickname even before an entry is given.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The dto id selects the blacklist entry; a null value passes the cast, and an object of
        // another type throws ClassCastException.
        if (BindingVariables.dto == variableId) {
            setBlackList((com.evsato.family.entity.dto.FamilyBlackListDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlackList(com.evsato.family.entity.dto.FamilyBlackListDto Blacklist) {
        this.mBlackList = Blacklist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under the dto id, the same id setVariable accepts for this entry.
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
        // Takes the pending bits and resets them under the lock, so a setter call made during this
        // pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blacklistNickname = null;
        com.evsato.family.entity.dto.FamilyBlackListDto blacklist = mBlackList;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no entry, blacklistNickname stays null and the nickname view is left with
                // empty text.
                if (blacklist != null) {
                    // read blacklist.nickname
                    blacklistNickname = blacklist.nickname;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the update when the new text matches what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, blacklistNickname);
        }
    }
}
