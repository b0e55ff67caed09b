/*
 * Fills a recruit item from two variables: the recruit entry drives six text views, and the level
 * entry drives one. setRecruitDto sets bit 0 and setLevelDto sets bit 1, each scheduling a rebind.
 * executeBindings reads the recruit fields under mask 0x5 and the level under mask 0x6, building
 * display strings from counts and labels. The full-rebind bit 0x4 falls in both masks, so the
 * first pass fills every text view.
 */
package com.evsato.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsato.family.R;

import binding.BindingVariables;

public class ItemFamilyRecruitBindingImpl extends ItemFamilyRecruitBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.rl_level, 9);
        sViewsWithIds.put(R.id.iv_level, 10);
        sViewsWithIds.put(R.id.red_btn, 11);
        sViewsWithIds.put(R.id.driver, 12);
    }
    // views
    private final android.widget.TextView mboundView2;
    /**
     * mboundView2 shows the level number and mboundView5 the intro text; the superclass exposes
     * neither as a public field.
     */
    private final android.widget.TextView mboundView5;
    // bit 0: recruitDto, bit 1: levelDto, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ItemFamilyRecruitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the length of the bindings array, slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFamilyRecruitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to locate the nine views that carry expressions, once their
        // references are stored.
        this.expirationTimeView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tnameView.setTag(null);
        this.userCountView.setTag(null);
        this.coinView.setTag(null);
        this.rootLayout.setTag(null);
        this.prestigeView.setTag(null);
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
        // dto routes to the recruit entry and levelDto to the level entry; any other id returns
        // false.
        if (BindingVariables.dto == variableId) {
            setRecruitDto((com.evsato.family.entity.dto.FamilyRecruitDto) variable);
        }
        else if (BindingVariables.levelDto == variableId) {
            setLevelDto((com.evsato.family.entity.dto.FamilyRecruitDto.FamilyLevelDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0; only the six recruit-driven text views refresh, and the level text is left as it
     * is.
     */
    public void setRecruitDto(com.evsato.family.entity.dto.FamilyRecruitDto RecruitDto) {
        this.mRecruitDto = RecruitDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.dto);
        super.requestRebind();
    }
    /**
     * Sets bit 1; only mboundView2 refreshes on the next pass.
     */
    public void setLevelDto(com.evsato.family.entity.dto.FamilyRecruitDto.FamilyLevelDTO LevelDto) {
        this.mLevelDto = LevelDto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.levelDto);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a setter called during binding
        // triggers its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfPrestige = null;
        int coin = 0;
        java.lang.String recruitTname = null;
        java.lang.String recruitExpiration_time = null;
        java.lang.String stringValueOfUserCount = null;
        com.evsato.family.entity.dto.FamilyRecruitDto.FamilyLevelDTO levelDto = mLevelDto;
        java.lang.String stringValueOfLevel = null;
        com.evsato.family.entity.dto.FamilyRecruitDto recruitDto = mRecruitDto;
        java.lang.String stringValueOfCoin = null;
        java.lang.String recruitPrestige = null;
        int levelLevel = 0;
        java.lang.String recruitIntro = null;
        int userCount = 0;

        // Mask 0x5 means the recruit bit or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entry, coin and userCount stay 0 and the strings stay null. Example:
                // coin 120 with user_count 8 yields 120 followed by the coin_txt resource, and 8
                // followed by its label; a null entry yields 0 for both counts and the prestige
                // label followed by the text null.
                if (recruitDto != null) {
                    // read recruitDto.prestige
                    recruitPrestige = recruitDto.prestige;
                    // read recruitDto.coin
                    coin = recruitDto.coin;
                    // read recruitDto.tname
                    recruitTname = recruitDto.tname;
                    // read recruitDto.expiration_time
                    recruitExpiration_time = recruitDto.expiration_time;
                    // read recruitDto.user_count
                    userCount = recruitDto.user_count;
                    // read recruitDto.intro
                    recruitIntro = recruitDto.intro;
                }


                // read (coin) + (@string/coin_txt)
                stringValueOfCoin = (coin) + (coinView.getResources().getString(R.string.coin_txt));
                // read (userCount) followed by the people label
                stringValueOfUserCount = (userCount) + ("\u4eba");
                // read the prestige label followed by (recruitPrestige)
                stringValueOfPrestige = ("\u5a01\u671b") + (recruitPrestige);
        }
        // Example: level 3 yields the text 3, and a null level entry yields 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (levelDto != null) {
                    // read levelDto.level
                    levelLevel = levelDto.level;
                }


                // read (levelLevel)
                stringValueOfLevel = String.valueOf(levelLevel);
        }
        // Writes the six recruit-driven texts only when the recruit bit or a full rebind is
        // pending.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationTimeView, recruitExpiration_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recruitIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tnameView, recruitTname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCountView, stringValueOfUserCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinView, stringValueOfCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prestigeView, stringValueOfPrestige);
        }
        // Writes the level text only when the level bit or a full rebind is pending.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfLevel);
        }
    }
}
