/*
 * Implements the gift popup binding: it collects the layout's views into an array of 82 slots,
 * hands them to the abstract base, and keeps the views in step with four boolean variables. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, computes visibility values, drawables and a color
 * only for groups whose mask matches, writes them to the views, and finally runs the included
 * user-level binding. Bit 0x20 is in every mask, so invalidateAll, which the constructor calls,
 * forces every bound view to be written once.
 */
package com.evsato.lib_common.databinding;

import binding.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * mDirtyFlags is only read or written inside synchronized(this) blocks, so a setter and a binding
 * pass cannot lose each other's bits.
 */
public class PopGiftLiveBindingImpl extends PopGiftLiveBinding  {

    /**
     * Describes the single include: the view in slot 1 hosts layout include_user_level_party,
     * whose binding takes slot 9. The 82 passed here is the total slot count and must equal the
     * count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(82);
        // The three arrays are parallel, giving for each include its layout name, its target slot
        // and its layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"include_user_level_party"},
            new int[] {9},
            new int[] {com.evsato.lib_common.R.layout.include_user_level_party});
        // Maps ids to slots 10 through 81 for views reached only by id. Slots 0 to 8 hold the
        // views with binding expressions or an include; mapBindings locates those through their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evsato.lib_common.R.id.ll_team, 10);
        sViewsWithIds.put(com.evsato.lib_common.R.id.iv_team_avatar, 11);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_team_name, 12);
        sViewsWithIds.put(com.evsato.lib_common.R.id.rl_info, 13);
        sViewsWithIds.put(com.evsato.lib_common.R.id.info_top, 14);
        sViewsWithIds.put(com.evsato.lib_common.R.id.top_space, 15);
        sViewsWithIds.put(com.evsato.lib_common.R.id.view_dismiss, 16);
        sViewsWithIds.put(com.evsato.lib_common.R.id.ci_avatar, 17);
        sViewsWithIds.put(com.evsato.lib_common.R.id.iv_frame, 18);
        sViewsWithIds.put(com.evsato.lib_common.R.id.svga_icon_view, 19);
        sViewsWithIds.put(com.evsato.lib_common.R.id.svga_image_view, 20);
        sViewsWithIds.put(com.evsato.lib_common.R.id.more, 21);
        sViewsWithIds.put(com.evsato.lib_common.R.id.report, 22);
        // Slot 23 is passed to the base as mllLinearManager.
        sViewsWithIds.put(com.evsato.lib_common.R.id.ll_manager, 23);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_manager, 24);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_down_wheat, 25);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_close_wheat, 26);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_name, 27);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_not_avatar_hint, 28);
        sViewsWithIds.put(com.evsato.lib_common.R.id.img_not_avatar, 29);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_avatar_hint_btn_space, 30);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_avatar_hint_btn, 31);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tx, 32);
        sViewsWithIds.put(com.evsato.lib_common.R.id.noble_icon, 33);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_type, 34);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_sex, 35);
        sViewsWithIds.put(com.evsato.lib_common.R.id.cos_activityvisible2, 36);
        sViewsWithIds.put(com.evsato.lib_common.R.id.imgalgin_popgift_bg, 37);
        sViewsWithIds.put(com.evsato.lib_common.R.id.iv_activitys_avatars, 38);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_popgift_text, 39);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_popgift_name, 40);
        sViewsWithIds.put(com.evsato.lib_common.R.id.img_headernew, 41);
        sViewsWithIds.put(com.evsato.lib_common.R.id.popgift_algin_img, 42);
        sViewsWithIds.put(com.evsato.lib_common.R.id.rl_at_user, 43);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_at_send, 44);
        sViewsWithIds.put(com.evsato.lib_common.R.id.iv_at_avatar, 45);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_at_name, 46);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_at_user, 47);
        // Slot 48 becomes mllLinearMenu.
        sViewsWithIds.put(com.evsato.lib_common.R.id.ll_operation, 48);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_at_team_user, 49);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_user_detail, 50);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_user_message, 51);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_a_gift, 52);
        sViewsWithIds.put(com.evsato.lib_common.R.id.ll_voice_chat, 53);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_add_voice, 54);
        sViewsWithIds.put(com.evsato.lib_common.R.id.iv_voice, 55);
        sViewsWithIds.put(com.evsato.lib_common.R.id.space, 56);
        sViewsWithIds.put(com.evsato.lib_common.R.id.mid_line, 57);
        sViewsWithIds.put(com.evsato.lib_common.R.id.wheat_recy, 58);
        // Slot 59 becomes mllGift; slot 60 (ll_gift) becomes llPopgiftLinear.
        sViewsWithIds.put(com.evsato.lib_common.R.id.ll_gift_root, 59);
        sViewsWithIds.put(com.evsato.lib_common.R.id.ll_gift, 60);
        sViewsWithIds.put(com.evsato.lib_common.R.id.gift_root_top_line, 61);
        sViewsWithIds.put(com.evsato.lib_common.R.id.gif_title_recy, 62);
        // Slot 63 becomes llMLinear, not a field named after ll_coin.
        sViewsWithIds.put(com.evsato.lib_common.R.id.ll_coin, 63);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_coin, 64);
        sViewsWithIds.put(com.evsato.lib_common.R.id.vp, 65);
        sViewsWithIds.put(com.evsato.lib_common.R.id.ll_point, 66);
        sViewsWithIds.put(com.evsato.lib_common.R.id.cl_bottom, 67);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv1, 68);
        sViewsWithIds.put(com.evsato.lib_common.R.id.sel_view, 69);
        sViewsWithIds.put(com.evsato.lib_common.R.id.rl_sel_icon, 70);
        sViewsWithIds.put(com.evsato.lib_common.R.id.sel_icon1, 71);
        sViewsWithIds.put(com.evsato.lib_common.R.id.sel_icon2, 72);
        sViewsWithIds.put(com.evsato.lib_common.R.id.sel_icon3, 73);
        sViewsWithIds.put(com.evsato.lib_common.R.id.people_num, 74);
        sViewsWithIds.put(com.evsato.lib_common.R.id.right_arrow_icon, 75);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_more, 76);
        sViewsWithIds.put(com.evsato.lib_common.R.id.tv_send_gift, 77);
        sViewsWithIds.put(com.evsato.lib_common.R.id.rl_bottom, 78);
        sViewsWithIds.put(com.evsato.lib_common.R.id.iv_party_at, 79);
        sViewsWithIds.put(com.evsato.lib_common.R.id.iv_party_home, 80);
        sViewsWithIds.put(com.evsato.lib_common.R.id.iv_party_message, 81);
    }
    /**
     * The layout root, in slot 0, is kept privately because the base exposes no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 7; its visibility follows teamVisible.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Slot 4; its background and text color follow allWheatSelected.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated tree once and returns the slot array that the private
     * constructor unpacks; root must be the view inflated from this layout.
     */
    public PopGiftLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    private PopGiftLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, for the included binding observed as field 0. Then
        // each slot is cast to the type the base expects, in base parameter order; for example
        // slot 17 becomes ciAvatar and slot 67 becomes clBottom.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.view.View) bindings[61]
            , (android.widget.ImageView) bindings[41]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[38]
            , (android.widget.ImageView) bindings[3]
            , (com.evsato.lib_common.widget.CircleImageView) bindings[45]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[81]
            , (com.evsato.lib_common.widget.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[55]
            , (com.evsato.lib_common.databinding.IncludeUserLevelPartyBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[53]
            , (android.view.View) bindings[57]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (com.evsato.lib_common.widget.AutoFitTextView) bindings[74]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (android.view.View) bindings[69]
            , (android.widget.Space) bindings[56]
            , (com.evsato.lib_common.widget.MySegmentTabLayout) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Space) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (com.robinhood.ticker.TickerView) bindings[64]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (com.evsato.lib_common.widget.AutoFitTextView) bindings[76]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            );
        // These views carried tags that mapBindings used to find them; clearing the tags frees
        // each view's tag for other use.
        this.cosActivityvisible.setTag(null);
        this.ivAllWheat.setTag(null);
        // Registers the included binding as a child so that its changes reach this binding.
        setContainedBinding(this.llImgUserLevel);
        this.llLinearTop.setTag(null);
        this.mllLinearGroup.setTag(null);
        // The root and slots 4 and 7 have no base field, so they are stored here before their tags
        // are cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.noticeTx.setTag(null);
        this.sliding.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // Forces a first full pass; without it the views keep their XML defaults until some setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x20. Because 0x20 is in
                // every mask tested in executeBindings, the next pass rewrites every bound view.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so its views are rebound in the same pass.
        llImgUserLevel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock first and then the included binding, so
        // pending work in either one gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llImgUserLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, so the caller can tell that the variable is not
        // supported here.
        boolean variableSet = true;
        if (BR.atVisible == variableId) {
            // The cast unboxes the value, so a null variable throws NullPointerException and a
            // non-Boolean one throws ClassCastException; the same holds in each branch below.
            setAtVisible((boolean) variable);
        }
        else if (BR.teamVisible == variableId) {
            setTeamVisible((boolean) variable);
        }
        else if (BR.hintVisible == variableId) {
            setHintVisible((boolean) variable);
        }
        else if (BR.allWheatSelected == variableId) {
            setAllWheatSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtVisible(boolean AtVisible) {
        // The value is stored before the bit is set, so a pass that sees bit 0x2 also sees the new
        // value.
        this.mAtVisible = AtVisible;
        synchronized(this) {
            // Bit 0x2 is in masks 0x22 and 0x26, which recompute the visibility of llLinearTop and
            // noticeTx.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the atVisible property; this is separate from rebinding this
        // binding's own views.
        notifyPropertyChanged(BR.atVisible);
        super.requestRebind();
    }
    @Override
    public void setAllWheatSelected(boolean AllWheatSelected) {
        this.mAllWheatSelected = AllWheatSelected;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x30, the group of drawables and the text color.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.allWheatSelected);
        super.requestRebind();
    }
    @Override
    public void setTeamVisible(boolean TeamVisible) {
        this.mTeamVisible = TeamVisible;
        synchronized(this) {
            // Bit 0x4 matches 0x24 (mboundView7 and sliding) and 0x26 (noticeTx).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.teamVisible);
        super.requestRebind();
    }
    @Override
    public void setHintVisible(boolean HintVisible) {
        this.mHintVisible = HintVisible;
        synchronized(this) {
            // Bit 0x8 matches only 0x28, which sets cosActivityvisible.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hintVisible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llImgUserLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlImgUserLevel((com.evsato.lib_common.databinding.IncludeUserLevelPartyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlImgUserLevel(com.evsato.lib_common.databinding.IncludeUserLevelPartyBinding LlImgUserLevel, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding is recorded, as bit 0x1;
        // other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: setAtVisible(true) while teamVisible is true leaves bits 0x2. Mask 0x22 sets
     * llLinearTop to VISIBLE. Mask 0x26 takes the teamVisible branch and sets 0x8000, but the 0x24
     * check fails, so sliding is left alone. The 0x8000 block then yields GONE, and noticeTx
     * becomes GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals once, so every expression in this pass uses one
        // consistent set of values.
        boolean atVisible = mAtVisible;
        boolean teamVisible = mTeamVisible;
        boolean hintVisible = mHintVisible;
        boolean allWheatSelected = mAllWheatSelected;
        int atVisibleVfalseVteamVisibleView8View0 = 0;
        int teamVisibleVviewVisibleViewGONE = 0;
        int atVisibleVfalseVHintVisible81ViewGONE = 0;
        int hintVisible81ViewGONE = 0;
        int atVisibleViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable appCompatResourcesGetDrawableTvSeatNumContextTvSeatNumSelected1 = null;
        int tvSeatNumSelectedVcolorViewDataBinding6463564960x3C465A1 = 0;
        android.graphics.drawable.Drawable appCompatResourcesGetDrawableImgAllWheatContextImgAllWheatSelected = null;

        // Bits from 0x40 upward record which branch each condition took; they exist only in this
        // local copy and are never stored back into mDirtyFlags.
        if ((dirtyFlags & 0x22L) != 0) {
                if(atVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if((dirtyFlags & 0x8000L) != 0) {
                        if(atVisible) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                // read atVisible ? View.VISIBLE : View.GONE
            atVisibleVfalseVHintVisible81ViewGONE = ((atVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for atVisible (0x2), teamVisible (0x4) or a full pass (0x20), because noticeTx
        // depends on both variables.
        if ((dirtyFlags & 0x26L) != 0) {
                if(teamVisible) {
                        // Bit 0x8000 marks the branch where teamVisible is true; a later block
                        // tests it to decide whether the inverse of atVisible must be computed.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // The 0x24 check excludes passes triggered only by atVisible, so mboundView7 and
                // sliding are not recomputed then.
                if((dirtyFlags & 0x24L) != 0) {
                        if(teamVisible) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                        // read teamVisible ? View.VISIBLE : View.INVISIBLE
                    teamVisibleVviewVisibleViewGONE = ((teamVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // hintVisible true gives VISIBLE and false gives GONE, for cosActivityvisible.
        if ((dirtyFlags & 0x28L) != 0) {
                if(hintVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // read hintVisible ? View.VISIBLE : View.GONE
            hintVisible81ViewGONE = ((hintVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // allWheatSelected true picks bg_live_seat_num_sel, white and gift_all_wheat_sel; false
        // picks bg_live_seat_num, color_3c465a and gift_all_wheat_normal. Each resource is
        // resolved with the target view's own context.
        if ((dirtyFlags & 0x30L) != 0) {
                if(allWheatSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                                        dirtyFlags |= 0x1000L;
                }
                // read allWheatSelected ? @drawable/bg_live_seat_num_sel : @drawable/bg_live_seat_num
                appCompatResourcesGetDrawableTvSeatNumContextTvSeatNumSelected1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(),allWheatSelected? com.evsato.lib_common.R.drawable.bg_live_seat_num_sel:com.evsato.lib_common.R.drawable.bg_live_seat_num);
                // read allWheatSelected ? @color/white : @color/color_3c465a
                tvSeatNumSelectedVcolorViewDataBinding6463564960x3C465A1 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, allWheatSelected ? com.evsato.lib_common.R.color.white : com.evsato.lib_common.R.color.color_3c465a);
                // read allWheatSelected ? @drawable/gift_all_wheat_sel : @drawable/gift_all_wheat_normal
                appCompatResourcesGetDrawableImgAllWheatContextImgAllWheatSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAllWheat.getContext(),allWheatSelected? com.evsato.lib_common.R.drawable.gift_all_wheat_sel:com.evsato.lib_common.R.drawable.gift_all_wheat_normal);
        }
        // Runs only when teamVisible is true: atVisible true gives GONE and false gives VISIBLE.
        // With teamVisible false the local stays 0, but it is not used, because the next block
        // picks GONE directly.
        if ((dirtyFlags & 0x8000L) != 0) {
                if((dirtyFlags & 0x22L) != 0) {
                        if(atVisible) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                        if(atVisible) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                // read atVisible ? View.GONE : View.VISIBLE
            atVisibleViewGONEViewVISIBLE = ((atVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // teamVisible true with atVisible false gives VISIBLE; teamVisible true with atVisible
        // true gives GONE; teamVisible false gives GONE whatever atVisible is.
        if ((dirtyFlags & 0x26L) != 0) {
                // read teamVisible ? (atVisible ? View.GONE : View.VISIBLE) : View.GONE
            atVisibleVfalseVteamVisibleView8View0 = ((teamVisible) ? (atVisibleViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        // Writes use the same masks as the computations above, so a view is touched only when one
        // of its inputs changed or a full pass runs.
        if ((dirtyFlags & 0x28L) != 0) {
            this.cosActivityvisible.setVisibility(hintVisible81ViewGONE);
        }
        // Image, background and text color are written together, since all three come from
        // allWheatSelected.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAllWheat, appCompatResourcesGetDrawableImgAllWheatContextImgAllWheatSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, appCompatResourcesGetDrawableTvSeatNumContextTvSeatNumSelected1);
            this.mboundView4.setTextColor(tvSeatNumSelectedVcolorViewDataBinding6463564960x3C465A1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.llLinearTop.setVisibility(atVisibleVfalseVHintVisible81ViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Both views share one computed value, and false gives INVISIBLE rather than GONE, so
            // both keep their space in the layout.
            this.mboundView7.setVisibility(teamVisibleVviewVisibleViewGONE);
            this.sliding.setVisibility(teamVisibleVviewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.noticeTx.setVisibility(atVisibleVfalseVteamVisibleView8View0);
        }
        // Runs the included binding's pending work on every pass, after this binding's own views
        // are written.
        executeBindingsOn(llImgUserLevel);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): llImgUserLevel
        flag 1 (0x2L): atVisible
        flag 2 (0x4L): teamVisible
        flag 3 (0x8L): hintVisible
        flag 4 (0x10L): allWheatSelected
        flag 5 (0x20L): null
    flag mapping end*/
}
