/*
 * Renders one UserShareDto.ListDTO entry as a nickname and an intimacy message, and styles a
 * follow view from a selected flag. setUserShareDto sets bit 0 and setSelected sets bit 1, each
 * scheduling a rebind. executeBindings updates the texts under mask 0x5 and the follow view under
 * mask 0x6, and the full-rebind bit 0x4 falls in both.
 */
package com.evsato.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsato.family.R;

import binding.BindingVariables;

public class ItemUserShareListBindingImpl extends ItemUserShareListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the avatar and sex views to slots 4 and 5; slots 0 to 3 hold the root and the three
     * text views with expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_sex, 5);
    }
    // views
    private final android.widget.TextView mboundView2;
    // bit 0: userShareDto, bit 1: selected, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ItemUserShareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the length of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserShareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // mboundView2 shows the intimacy message and has no public field in the superclass.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.nicknameView.setTag(null);
        this.followView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-rebind bit, so the first pass sets both
                // texts and the follow view's style.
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
        // dto routes to the entry and selected to the flag; unboxing a null selected value throws
        // NullPointerException.
        if (BindingVariables.dto == variableId) {
            setUserShareDto((com.evsato.lib_common.entity.UserShareDto.ListDTO) variable);
        }
        else if (BindingVariables.selected == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0; only the two texts refresh, not the follow view.
     */
    public void setUserShareDto(com.evsato.lib_common.entity.UserShareDto.ListDTO UserShareDto) {
        this.mUserShareDto = UserShareDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.dto);
        super.requestRebind();
    }
    /**
     * Sets bit 1; only the follow view refreshes on the next pass.
     */
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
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
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so setter calls made during
        // binding get a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsato.lib_common.entity.UserShareDto.ListDTO userShareDto = mUserShareDto;
        java.lang.String userShareDtoIntimacy_message = null;
        java.lang.String userShareDtoNickname = null;
        boolean selected = mSelected;
        int selectedFollowViewFollowViewColorNormalFollowViewColorMidFont = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null entry leaves both strings null, which empties the nickname and message
                // views.
                if (userShareDto != null) {
                    // read userShareDto.intimacy_message
                    userShareDtoIntimacy_message = userShareDto.intimacy_message;
                    // read userShareDto.nickname
                    userShareDtoNickname = userShareDto.nickname;
                }
        }
        // Example: selected true gives the follow view the color_normal color, and false gives
        // color_mid_font; both colors are looked up through followView's resources each time this
        // block runs.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read selected ? @color/color_normal : @color/color_mid_font
                selectedFollowViewFollowViewColorNormalFollowViewColorMidFont = ((selected) ? (getColorFromResource(followView, R.color.color_normal)) : (getColorFromResource(followView, R.color.color_mid_font)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userShareDtoIntimacy_message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userShareDtoNickname);
        }
        // The enabled state and text color change together, so a disabled follow view always shows
        // the color_mid_font color.
        if ((dirtyFlags & 0x6L) != 0) {

            this.followView.setEnabled(selected);
            this.followView.setTextColor(selectedFollowViewFollowViewColorNormalFollowViewColorMidFont);
        }
    }
}
