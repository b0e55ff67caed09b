/*
 * Concrete binding that locates the layout's views once and then keeps a handful of them in step
 * with four boolean flags. Construction calls mapBindings, which walks the inflated tree and fills
 * an 80-slot array. Slots 0–8 are views found by tag, slot 9 is the included user-level binding,
 * and slots 10–79 are views found through the id table built in the static block. Each setter
 * stores its flag, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits under the object lock, recomputes only the values whose inputs
 * are dirty, applies them to their views, and finally runs the included binding.
 */
package com.evsato.lib_common.databinding;

import binding.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsato.lib_common.R;

/**
 * Dirty bits: 0x1 means the included binding changed, 0x2 showDetail, 0x4 expanded, 0x8 hasAvatar,
 * 0x10 selected, and 0x20 means everything. Higher bits are set only inside executeBindings, to
 * record which side of each condition was taken.
 */
public class PopGiftBindingImpl extends PopGiftBinding {

    /**
     * Static and shared by all instances. It describes the single include, so that mapBindings
     * creates a binding for it rather than storing a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 80 to match the array length given to mapBindings. setIncludes(1, …) states that
        // the view in slot 1 (llHeader) contains include_user_level, and that its binding goes
        // into slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(80);
        sIncludes.setIncludes(1, 
            new String[] {"include_user_level"},
            new int[] {9},
            new int[] {R.layout.include_user_level});
        // Maps each resource id to a slot index, and mapBindings stores the view carrying that id
        // at the paired index. These indexes must agree with the casts in the private constructor;
        // for example, R.id.ci_avatar maps to 17, and bindings[17] becomes ciAvatar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_team, 10);
        sViewsWithIds.put(R.id.iv_team_avatar, 11);
        sViewsWithIds.put(R.id.tv_team_name, 12);
        sViewsWithIds.put(R.id.rl_info, 13);
        sViewsWithIds.put(R.id.info_top, 14);
        sViewsWithIds.put(R.id.top_space, 15);
        sViewsWithIds.put(R.id.view_dismiss, 16);
        sViewsWithIds.put(R.id.ci_avatar, 17);
        sViewsWithIds.put(R.id.iv_frame, 18);
        sViewsWithIds.put(R.id.svga_icon_view, 19);
        sViewsWithIds.put(R.id.svga_image_view, 20);
        sViewsWithIds.put(R.id.more, 21);
        sViewsWithIds.put(R.id.report, 22);
        sViewsWithIds.put(R.id.ll_manager, 23);
        sViewsWithIds.put(R.id.tv_manager, 24);
        sViewsWithIds.put(R.id.tv_down_wheat, 25);
        sViewsWithIds.put(R.id.tv_close_wheat, 26);
        sViewsWithIds.put(R.id.tv_name, 27);
        sViewsWithIds.put(R.id.tv_not_avatar_hint, 28);
        sViewsWithIds.put(R.id.img_not_avatar, 29);
        sViewsWithIds.put(R.id.tv_avatar_hint_btn_space, 30);
        sViewsWithIds.put(R.id.tv_avatar_hint_btn, 31);
        sViewsWithIds.put(R.id.tx, 32);
        sViewsWithIds.put(R.id.noble_icon, 33);
        sViewsWithIds.put(R.id.tv_type, 34);
        sViewsWithIds.put(R.id.tv_sex, 35);
        sViewsWithIds.put(R.id.cos_activityvisible2, 36);
        sViewsWithIds.put(R.id.imgalgin_popgift_bg, 37);
        sViewsWithIds.put(R.id.iv_activitys_avatars, 38);
        sViewsWithIds.put(R.id.tv_popgift_text, 39);
        sViewsWithIds.put(R.id.tv_popgift_name, 40);
        sViewsWithIds.put(R.id.img_headernew, 41);
        sViewsWithIds.put(R.id.popgift_algin_img, 42);
        sViewsWithIds.put(R.id.rl_at_user, 43);
        sViewsWithIds.put(R.id.tv_at_send, 44);
        sViewsWithIds.put(R.id.iv_at_avatar, 45);
        sViewsWithIds.put(R.id.tv_at_name, 46);
        sViewsWithIds.put(R.id.tv_at_user, 47);
        sViewsWithIds.put(R.id.ll_operation, 48);
        sViewsWithIds.put(R.id.tv_at_team_user, 49);
        sViewsWithIds.put(R.id.tv_user_detail, 50);
        sViewsWithIds.put(R.id.tv_user_message, 51);
        sViewsWithIds.put(R.id.tv_a_gift, 52);
        sViewsWithIds.put(R.id.ll_voice_chat, 53);
        sViewsWithIds.put(R.id.tv_add_voice, 54);
        sViewsWithIds.put(R.id.iv_voice, 55);
        sViewsWithIds.put(R.id.space, 56);
        sViewsWithIds.put(R.id.mid_line, 57);
        sViewsWithIds.put(R.id.wheat_recy, 58);
        sViewsWithIds.put(R.id.gift_root_top_line, 59);
        sViewsWithIds.put(R.id.ll_gift_root, 60);
        sViewsWithIds.put(R.id.ll_gift, 61);
        sViewsWithIds.put(R.id.gif_title_recy, 62);
        sViewsWithIds.put(R.id.ll_coin, 63);
        sViewsWithIds.put(R.id.iv_coin, 64);
        sViewsWithIds.put(R.id.tv_coin, 65);
        sViewsWithIds.put(R.id.coin_go, 66);
        sViewsWithIds.put(R.id.vp, 67);
        sViewsWithIds.put(R.id.ll_point, 68);
        sViewsWithIds.put(R.id.cl_bottom, 69);
        sViewsWithIds.put(R.id.tv1, 70);
        sViewsWithIds.put(R.id.sel_view, 71);
        sViewsWithIds.put(R.id.rl_sel_icon, 72);
        sViewsWithIds.put(R.id.sel_icon1, 73);
        sViewsWithIds.put(R.id.sel_icon2, 74);
        sViewsWithIds.put(R.id.sel_icon3, 75);
        sViewsWithIds.put(R.id.people_num, 76);
        sViewsWithIds.put(R.id.right_arrow_icon, 77);
        sViewsWithIds.put(R.id.tv_more, 78);
        sViewsWithIds.put(R.id.tv_send_gift, 79);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 4. This view has no id entry, so it is reachable only through this field; its
     * background and text color follow selected.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 7. Its visibility follows expanded, in lockstep with sl.
     */
    @NonNull
    private final android.view.View mboundView7;

    /**
     * Public entry point. mapBindings fills the array from the root, then the private constructor
     * casts each slot to its field type. A view of an unexpected type in a slot fails here with a
     * ClassCastException.
     */
    public PopGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parameter order of the PopGiftBinding constructor exactly; only
     * the array index ties each view to its field.
     */
    private PopGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included layoutUserLevel is the only observed field,
        // and it is local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.view.View) bindings[59]
            , (android.widget.ImageView) bindings[41]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[38]
            , (android.widget.ImageView) bindings[3]
            , (com.evsato.lib_common.widget.CircleImageView) bindings[45]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[18]
            , (com.evsato.lib_common.widget.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[55]
            , (com.evsato.lib_common.databinding.IncludeUserLevelBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[53]
            , (android.view.View) bindings[57]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (com.evsato.lib_common.widget.AutoFitTextView) bindings[76]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.view.View) bindings[71]
            , (android.widget.Space) bindings[56]
            , (com.evsato.lib_common.widget.MySegmentTabLayout) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Space) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (com.robinhood.ticker.TickerView) bindings[65]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.evsato.lib_common.widget.AutoFitTextView) bindings[78]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            );
        // Clears the tags that mapBindings used to locate the slots below 10. setRootTag then
        // attaches this binding to the root, so the binding can be found from the view later.
        this.cl1.setTag(null);
        this.ivAll.setTag(null);
        // Links the include to this binding, so its rebind requests go through this binding rather
        // than being scheduled on their own.
        setContainedBinding(this.layoutUserLevel);
        this.llDetail.setTag(null);
        this.llHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvExpanded.setTag(null);
        this.sl.setTag(null);
        // Must come after every field is assigned. invalidateAll replaces the all-ones starting
        // value of mDirtyFlags with 0x20 and schedules the first pass, which pushes each flag's
        // default false into the views.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x20 alone is enough because every mask that executeBindings checks
     * (0x22, 0x24, 0x26, 0x28 and 0x30) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately.
        layoutUserLevel.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's bits are nonzero or the include has work of its own.
     * The include is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUserLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set a flag by its BR id. The unboxing cast throws NullPointerException for
     * a null value and ClassCastException for a non-Boolean. An unknown id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showDetail == variableId) {
            setShowDetail((boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.hasAvatar == variableId) {
            setHasAvatar((boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDetail(boolean ShowDetail) {
        // Only the dirty bit is written under the lock; the field itself is assigned just before
        // it.
        this.showDetail = ShowDetail;
        synchronized(this) {
            // Bit 0x2 is part of masks 0x22 and 0x26, so both llDetail and tvExpanded are
            // recomputed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs outside observers. requestRebind schedules executeBindings
        // instead of running it now, so several setters called in a row can be applied in one
        // pass.
        notifyPropertyChanged(BR.showDetail);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Bit 0x4 is part of masks 0x24 and 0x26, covering sl, the slot-7 view and tvExpanded.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setHasAvatar(boolean HasAvatar) {
        this.hasAvatar = HasAvatar;
        synchronized(this) {
            // Bit 0x8 is read only through mask 0x28, which drives cl1.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasAvatar);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x10 is read only through mask 0x30, which covers ivAll and the slot-4 text
            // view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutUserLevel. Any other id is not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUserLevel((com.evsato.lib_common.databinding.IncludeUserLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUserLevel(com.evsato.lib_common.databinding.IncludeUserLevelBinding LayoutUserLevel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind;
        // a change to any single property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during this pass therefore leaves
        // fresh bits that trigger another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are copied into locals, so each value in this pass is read from the field only
        // once.
        boolean showDetail = this.showDetail;
        boolean expanded = this.expanded;
        boolean hasAvatar = this.hasAvatar;
        boolean selected = this.selected;
        int showDetailViewVISIBLEViewGONE = 0;
        int expandedViewVISIBLEViewINVISIBLE = 0;
        int hasAvatarViewVISIBLEViewGONE = 0;
        int showDetailViewGONEViewVISIBLE = 0;
        int expandedShowDetailViewGONEViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mboundView4Background = null;
        android.graphics.drawable.Drawable ivAllDrawable = null;
        int mboundView4TextColor = 0;

        // showDetail group, entered when showDetail or everything is dirty. For example,
        // showDetail true gives llDetail VISIBLE, and false gives GONE, which removes it from the
        // layout.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(showDetail) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(showDetail) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // read showDetail ? View.VISIBLE : View.GONE
            showDetailViewVISIBLEViewGONE = ((showDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // expanded group, under mask 0x26. When expanded is true it sets bit 0x2000, and that bit
        // gates the block below that computes the value depending on showDetail.
        if ((dirtyFlags & 0x26L) != 0) {
            if((dirtyFlags & 0x26L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Uses INVISIBLE rather than GONE, so sl and the slot-7 view keep their space while
            // expanded is false.
            if((dirtyFlags & 0x24L) != 0) {
                // read expanded ? View.VISIBLE : View.INVISIBLE
                expandedViewVISIBLEViewINVISIBLE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // hasAvatar group: true gives VISIBLE and false gives GONE, both for cl1 only.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(hasAvatar) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // read hasAvatar ? View.VISIBLE : View.GONE
            hasAvatarViewVISIBLEViewGONE = ((hasAvatar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Re-resolves both drawables and the color every time selected or everything is dirty. For
        // example, selected true gives bg_orange_radius100 and color gift_wheat_text_color on slot
        // 4, and gift_all_wheat_sel on ivAll.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }

            // read selected ? @drawable/bg_orange_radius100 : @drawable/bg_eee_radius100
            mboundView4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), ((selected) ? (R.drawable.bg_orange_radius100) : (R.drawable.bg_eee_radius100)));
            // read selected ? @drawable/gift_all_wheat_sel : @drawable/gift_all_wheat_normal
            ivAllDrawable = ((selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAll.getContext(), R.drawable.gift_all_wheat_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAll.getContext(), R.drawable.gift_all_wheat_normal)));
            // read selected ? @color/gift_wheat_text_color : @color/color_mid_font
            mboundView4TextColor = getColorFromResource(mboundView4, ((selected) ? (R.color.gift_wheat_text_color) : (R.color.color_mid_font)));
        }
        // Entered only when expanded is true and this pass was triggered by expanded, showDetail
        // or everything. When expanded is false, this value stays 0 and the line below ignores it.
        if ((dirtyFlags & 0x2000L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(showDetail) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(showDetail) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // read showDetail ? View.GONE : View.VISIBLE
            showDetailViewGONEViewVISIBLE = ((showDetail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked cases: expanded true with showDetail false gives VISIBLE; expanded true with
        // showDetail true gives GONE; expanded false gives GONE whatever showDetail is.
        if ((dirtyFlags & 0x26L) != 0) {
            // read expanded ? (showDetail ? View.GONE : View.VISIBLE) : View.GONE
            expandedShowDetailViewGONEViewVISIBLEViewGONE = ((expanded) ? (showDetailViewGONEViewVISIBLE) : (android.view.View.GONE));
        }

        // Apply phase. Each view is touched only when its group's mask matches, so a setter for
        // one flag never resets views driven by another.
        if ((dirtyFlags & 0x28L) != 0) {
            this.cl1.setVisibility(hasAvatarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAll, ivAllDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.llDetail.setVisibility(showDetailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView7.setVisibility(expandedViewVISIBLEViewINVISIBLE);
            this.sl.setVisibility(expandedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.tvExpanded.setVisibility(expandedShowDetailViewGONEViewVISIBLEViewGONE);
        }
        // Runs the included binding at the end of every pass, so its pending work is flushed
        // together with this layout's.
        executeBindingsOn(layoutUserLevel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
