/*
 * Binds the party room activity layout. At construction it walks the inflated view tree once,
 * collecting 91 slots of views and included-layout bindings into an array, then hands them to the
 * base class fields cast to their concrete types. The three included layouts (seat ranking, PK
 * info and gift show) are held as child bindings, and a whole-object change reported for any of
 * them sets its own bit in mDirtyFlags. invalidateAll sets a separate bit. No variables are bound,
 * so executeBindings only clears the flags and forwards pending work to the three children.
 */
package com.evsato.party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evsato.party.R;

import binding.BR;

public class ActivityPartyRoomBindingImpl extends ActivityPartyRoomBinding {

    /**
     * Tells mapBindings which views host included layouts, and at which array slot to store the
     * binding it creates for each of them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots, so mapBindings can find each listed view by its id while it
     * walks the tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds one bit per source of change: 0x1 for PK info, 0x2 for gift show, 0x4 for seat ranking
     * and 0x8 for a full invalidate. Starting at -1 marks every bit dirty until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    static {
        // Sized to the same 91 view slots as the bindings array, because includes are registered
        // by the slot index of their host view.
        sIncludes = new ViewDataBinding.IncludedLayouts(91);
        // view 1 hosts the seat ranking and PK info layouts, view 2 hosts the gift show layout
        sIncludes.setIncludes(1, new String[]{"include_seat_ranking", "include_pk_info"},
                new int[]{4, 5}, new int[]{R.layout.include_seat_ranking, R.layout.include_pk_info});
        // The gift show layout comes from the common library's resources, not from this module's
        // R.
        sIncludes.setIncludes(2, new String[]{"item_gift_show_view"},
                new int[]{6}, new int[]{com.evsato.lib_common.R.layout.item_gift_show_view});
        // Fills slot 3 and slots 7 to 90 by id. Slot 0 and the include hosts in slots 1 and 2 are
        // not listed here, and slots 4 to 6 receive the included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_input_msg, 3);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.remote_video_view, 8);
        sViewsWithIds.put(R.id.local_video_view, 9);
        sViewsWithIds.put(R.id.muhu_view, 10);
        sViewsWithIds.put(R.id.ll_info, 11);
        sViewsWithIds.put(R.id.rl_head_top, 12);
        sViewsWithIds.put(R.id.anchor_iv_head_icon, 13);
        sViewsWithIds.put(R.id.lin, 14);
        sViewsWithIds.put(R.id.tv_nick_name_and_age, 15);
        sViewsWithIds.put(R.id.tv_region, 16);
        sViewsWithIds.put(R.id.btn_concern, 17);
        sViewsWithIds.put(R.id.cl_info, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.t_top, 20);
        sViewsWithIds.put(R.id.tv_party_code, 21);
        sViewsWithIds.put(R.id.tv_party_name, 22);
        sViewsWithIds.put(R.id.tv_volume_value, 23);
        sViewsWithIds.put(R.id.tv_hot_value, 24);
        sViewsWithIds.put(R.id.tv_user_id, 25);
        sViewsWithIds.put(R.id.game_info_layout, 26);
        sViewsWithIds.put(R.id.game_name, 27);
        sViewsWithIds.put(R.id.diamond, 28);
        sViewsWithIds.put(R.id.add_diamond, 29);
        sViewsWithIds.put(R.id.game_diamond_tips, 30);
        sViewsWithIds.put(R.id.game_user_number, 31);
        sViewsWithIds.put(R.id.tv_hour_rank, 32);
        sViewsWithIds.put(R.id.tv_announcement, 33);
        sViewsWithIds.put(R.id.rl_watcher, 34);
        sViewsWithIds.put(R.id.iv_hour_arrow, 35);
        sViewsWithIds.put(R.id.iv_close, 36);
        sViewsWithIds.put(R.id.iv_watcher, 37);
        sViewsWithIds.put(R.id.rl_host, 38);
        sViewsWithIds.put(R.id.iv_host_avatar, 39);
        sViewsWithIds.put(R.id.circle, 40);
        sViewsWithIds.put(R.id.circle1, 41);
        sViewsWithIds.put(R.id.svga_head, 42);
        sViewsWithIds.put(R.id.iv_frame, 43);
        sViewsWithIds.put(R.id.iv_mute_voice, 44);
        sViewsWithIds.put(R.id.tv_chat_love, 45);
        sViewsWithIds.put(R.id.iv_big_emotion, 46);
        sViewsWithIds.put(R.id.tv_host, 47);
        sViewsWithIds.put(R.id.ll_svga, 48);
        sViewsWithIds.put(R.id.svg_pk, 49);
        sViewsWithIds.put(R.id.rv_seat, 50);
        sViewsWithIds.put(R.id.game_view, 51);
        sViewsWithIds.put(R.id.rl_float, 52);
        sViewsWithIds.put(R.id.tv_float_content, 53);
        sViewsWithIds.put(R.id.banner, 54);
        sViewsWithIds.put(R.id.indicator, 55);
        sViewsWithIds.put(R.id.double_gift, 56);
        sViewsWithIds.put(R.id.iv_gift_mask, 57);
        sViewsWithIds.put(R.id.input_view, 58);
        sViewsWithIds.put(R.id.message_container, 59);
        sViewsWithIds.put(R.id.rv_message, 60);
        sViewsWithIds.put(R.id.show_new_msg, 61);
        sViewsWithIds.put(R.id.rl_party_scroller_view, 62);
        sViewsWithIds.put(R.id.img, 63);
        sViewsWithIds.put(R.id.PartyScrollerView, 64);
        sViewsWithIds.put(R.id.svga_image_view, 65);
        sViewsWithIds.put(R.id.player_view, 66);
        sViewsWithIds.put(R.id.animation_view, 67);
        sViewsWithIds.put(R.id.ll_down, 68);
        sViewsWithIds.put(R.id.ll_send_message, 69);
        sViewsWithIds.put(R.id.tv_content, 70);
        sViewsWithIds.put(R.id.iv_emoji, 71);
        sViewsWithIds.put(R.id.iv_send_message, 72);
        sViewsWithIds.put(R.id.fl_seat_on, 73);
        sViewsWithIds.put(R.id.tv_seat_on, 74);
        sViewsWithIds.put(R.id.tv_apply_num, 75);
        sViewsWithIds.put(R.id.iv_expression, 76);
        sViewsWithIds.put(R.id.iv_mute, 77);
        sViewsWithIds.put(R.id.fl_message, 78);
        sViewsWithIds.put(R.id.iv_message, 79);
        sViewsWithIds.put(R.id.view_message, 80);
        sViewsWithIds.put(R.id.iv_function, 81);
        sViewsWithIds.put(R.id.iv_switchCamera, 82);
        sViewsWithIds.put(R.id.iv_gift, 83);
        sViewsWithIds.put(R.id.svga_lucky, 84);
        sViewsWithIds.put(R.id.iv_lucky, 85);
        sViewsWithIds.put(R.id.iv_game, 86);
        sViewsWithIds.put(R.id.root_into_on_room, 87);
        sViewsWithIds.put(R.id.noble_into_on_room, 88);
        sViewsWithIds.put(R.id.svg_image_on_room, 89);
        sViewsWithIds.put(R.id.tv_open_party, 90);
    }

    /**
     * The public entry point: mapBindings walks root once and returns the slot array, which the
     * private constructor then unpacks.
     */
    public ActivityPartyRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    private ActivityPartyRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, matching the localFieldId cases 0 to 2 in
        // onFieldChange. Each slot is cast to the exact type the base constructor expects, so a
        // layout view of another class throws ClassCastException here. For example, slot 64,
        // filled from R.id.PartyScrollerView, must be a PartyScrollerView.
        super(bindingComponent, root, 3
                , (com.evsato.party.widget.PartyScrollerView) bindings[64]
                , (android.view.View) bindings[29]
                , (android.widget.ImageView) bindings[13]
                , (com.airbnb.lottie.LottieAnimationView) bindings[67]
                , (com.youth.banner.Banner) bindings[54]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.view.View) bindings[3]
                , (com.evsato.party.databinding.IncludePkInfoBinding) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (com.evsato.lib_common.widget.DoubleHitGiftChatView) bindings[56]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[78]
                , (android.widget.FrameLayout) bindings[73]
                , (android.view.View) bindings[30]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[31]
                , (tech.renlefen.mgp.custom.view.SudGameView) bindings[51]
                , (android.widget.ImageView) bindings[63]
                , (com.evsato.lib_common.databinding.ItemGiftShowViewBinding) bindings[6]
                , (com.evsato.party.widget.MyRectangleIndicator) bindings[55]
                , (android.view.View) bindings[58]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[71]
                , (android.widget.ImageView) bindings[76]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[81]
                , (android.widget.ImageView) bindings[86]
                , (android.widget.ImageView) bindings[83]
                , (android.widget.ImageView) bindings[57]
                , (com.evsato.lib_common.widget.CircleImageView) bindings[39]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[85]
                , (android.widget.ImageView) bindings[79]
                , (android.widget.ImageView) bindings[77]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[72]
                , (android.widget.ImageView) bindings[82]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[68]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[69]
                , (android.widget.LinearLayout) bindings[48]
                , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[9]
                , (android.widget.FrameLayout) bindings[59]
                , (android.view.View) bindings[10]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[88]
                , (com.tencent.qgame.animplayer.AnimView) bindings[66]
                , (android.view.TextureView) bindings[8]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[62]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[87]
                , (com.evsato.lib_common.widget.FadingEdgeRecyclerView) bindings[60]
                , (androidx.recyclerview.widget.RecyclerView) bindings[50]
                , (com.evsato.party.databinding.IncludeSeatRankingBinding) bindings[4]
                , (android.widget.TextView) bindings[61]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[89]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[49]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[42]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[65]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[84]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[90]
                , (android.widget.TextView) bindings[21]
                , (com.evsato.lib_common.widget.CustomMarqueeTextView) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[74]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[80]
                );
        // Makes this binding the container of the included PK info binding, so the child's own
        // rebind requests are handed up to this one.
        setContainedBinding(this.pkInfoBinding);
        // Clears the tag mapBindings used to find this include host, now that the view is held in
        // a field.
        this.topLayout.setTag(null);
        this.effectContainer.setTag(null);
        setContainedBinding(this.giftShowBinding);
        // bottomLayout's tag is cleared in the same way once it is held in a field.
        this.bottomLayout.setTag(null);
        setContainedBinding(this.seatRankingBinding);
        // Stores this binding as the root view's tag, so it can later be looked up from the root.
        setRootTag(root);
        // Must run last, because it uses the three child binding fields set above. It replaces the
        // all-ones starting flags with 0x8.
        invalidateAll();
    }

    /**
     * Sets only the full-invalidate bit and invalidates each child. requestRebind then schedules
     * executeBindings for a later frame instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: pending child bits are dropped because a full pass
            // covers them. For example, 0x5 becomes 0x8.
            mDirtyFlags = 0x8L;
        }
        // Each child is reset too, so the single pass that follows runs all three children.
        seatRankingBinding.invalidateAll();
        pkInfoBinding.invalidateAll();
        giftShowBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only the check of this binding's own flags happens under its lock. The children are then
     * asked in order, and the first true answer returns.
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
        if (seatRankingBinding.hasPendingBindings()) {
            return true;
        }
        if (pkInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (giftShowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variableId, ignores the value and returns true in every case. No field here
     * stores a bound variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * Passes the same owner down to all three children, so anything they observe follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        seatRankingBinding.setLifecycleOwner(lifecycleOwner);
        pkInfoBinding.setLifecycleOwner(lifecycleOwner);
        giftShowBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 is PK info, 1 is gift show and 2 is seat ranking. Any other
     * id returns false, and a false result tells the base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludepkinfo((com.evsato.party.databinding.IncludePkInfoBinding) object, fieldId);
            case 1 :
                return onChangeItemgiftshowview((com.evsato.lib_common.databinding.ItemGiftShowViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeseatranking((com.evsato.party.databinding.IncludeSeatRankingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. A change to a single property of the
     * child returns false and leaves the flags as they are.
     */
    private boolean onChangeIncludepkinfo(com.evsato.party.databinding.IncludePkInfoBinding ICsplitIncludePkInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for PK info, using bit 0x2.
     */
    private boolean onChangeItemgiftshowview(com.evsato.lib_common.databinding.ItemGiftShowViewBinding itemGiftShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4. For example, flags of 0x8 become 0xC.
     */
    private boolean onChangeIncludeseatranking(com.evsato.party.databinding.IncludeSeatRankingBinding ICsplitIncludeSeatRanking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * No expressions are bound in this layout, so a pass clears every flag and then runs each
     * child's pending bindings in the order seat ranking, PK info, gift show.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a change reported while they
            // execute sets a fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings immediately, within this pass,
        // instead of waiting for the child's own scheduled frame.
        executeBindingsOn(seatRankingBinding);
        executeBindingsOn(pkInfoBinding);
        executeBindingsOn(giftShowBinding);
    }
}
