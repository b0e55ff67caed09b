/*
 * Binds voice-room seats to seat cells, showing an avatar or a lock/empty placeholder, a position
 * number or nickname, a cost value, a mute icon and an animated avatar frame. Two adapter-wide
 * modes change every bind: game mode narrows avatar margins and shades seated users found in the
 * player list, and costMode hides the cost text when it is non-zero. setWatchers turns game mode
 * on and clearGameMode turns it off, and both rebind every cell. Frames are decoded asynchronously
 * from assets through one shared SVGAParser. The frame id is kept as a tag on the SVGA view, so a
 * late callback can tell that a recycled view now shows another seat. updateCost and setCostMode
 * change views already on screen directly, without a rebind.
 */
package com.evsato.party.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.common.util.VipUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.entity.RoomInfo;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.CircleImageView;
import com.evsato.party.R;

import java.util.List;

public class PartySeatAdapter extends BaseQuickAdapter<LantaRenSeat, BaseViewHolder> {


    /**
     * Created once in the constructor and reused for every frame decode; loadAvatarFrame creates
     * it again if it is ever null.
     */
    private SVGAParser svgaParser;


    /**
     * Only setWatchers sets this to true, and only clearGameMode resets it.
     */
    private boolean gameMode = false;//是否是游戏模式 区分是大逃杀还是其他
    private List<RoomInfo.GameUser> watchers;//大逃杀的玩家

    public PartySeatAdapter() {
        super(R.layout.item_party_seat);
        svgaParser = new SVGAParser(BaseApplication.getInstance());
    }

    /**
     * 判断用户是否还在游戏中
     *
     * @param seat 麦位
     * @return 游戏模式下该麦位用户在玩家列表中时为true
     */
    private boolean isInWatchers(LantaRenSeat seat) {
        // With game mode off, or with a null or empty player list, no seat counts as a player and
        // no shadow is shown.
        if (gameMode && watchers != null && !watchers.isEmpty()) {
            for (RoomInfo.GameUser watcher : watchers) {
                // A user_id of 0 marks an empty seat, so it never matches, even against a player
                // entry whose user_id is 0.
                if (seat.getUser_id() != 0 && seat.getUser_id() == watcher.user_id) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void convert(BaseViewHolder holder, LantaRenSeat seat) {
        // A null item leaves the recycled cell exactly as it was last bound.
        if (seat == null) {
            return;
        }

        //是否点亮麦位游戏模式

        CircleImageView ivUser = holder.findView(R.id.iv_user);//默认头像
        View scaleView = holder.findView(R.id.circle);
        View scaleView1 = holder.findView(R.id.circle1);
        View gameModeShadow = holder.findView(R.id.game_mode);//大逃杀阴影

        // The same margin goes on both sides of the avatar and the two circle views, so they stay
        // aligned: 6dp in game mode, 17dp otherwise. The casts below assume these views sit in a
        // ConstraintLayout.
        int margin = 0;
        if (gameMode) {
            margin = DensityUtils.dp2px(getContext(), 6);
            //游戏模式，显示大逃杀阴影样式
            gameModeShadow.setVisibility(isInWatchers(seat) ? View.VISIBLE : View.GONE);
        } else {
            margin = DensityUtils.dp2px(getContext(), 17);
            //大逃杀阴影隐藏
            gameModeShadow.setVisibility(View.GONE);
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivUser.getLayoutParams();
        if (params != null) {
            params.leftMargin = margin;
            params.rightMargin = margin;
            ivUser.setLayoutParams(params);
        }
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) scaleView.getLayoutParams();
        if (params1 != null) {
            params1.leftMargin = margin;
            params1.rightMargin = margin;
            scaleView.setLayoutParams(params1);
        }
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) scaleView1.getLayoutParams();
        if (params2 != null) {
            params2.leftMargin = margin;
            params2.rightMargin = margin;
            scaleView1.setLayoutParams(params2);
        }

        SVGAImageView svgaImageView = holder.findView(R.id.svga_head);
        ImageView ivFrame = holder.findView(R.id.iv_frame);
        // Icons starting with "http" load as they are; any other icon is a relative path and gets
        // CommonUtil.getHttpUrlHead() in front of it.
        if (!TextUtils.isEmpty(seat.getIcon())) {
            if (seat.getIcon().startsWith("http")) {
                GlideUtils.loadImage(getContext(), ivUser, seat.getIcon(), R.drawable.bg_gray);
            } else {
                GlideUtils.loadImage(getContext(), ivUser, CommonUtil.getHttpUrlHead() + seat.getIcon(), R.drawable.party_ic_seat);
            }

        } else {
            // A lock value of 1 shows the lock icon on an empty seat.
            if (seat.getLock() == 1) {
                GlideUtils.loadImage(getContext(), ivUser, R.drawable.party_ic_lock_seat);
            } else {
                holder.setImageResource(R.id.iv_user, R.drawable.party_ic_seat);
            }
            scaleView.clearAnimation();
            scaleView1.clearAnimation();
        }

        // The index is zero-based, so index 0 shows "1". The text is replaced later by the
        // nickname, or by the boss label on seat 7.
        holder.setText(R.id.tv_position, "" + (seat.getIndex() + 1));
        holder.setText(R.id.tv_chat_love, TextUtils.isEmpty(seat.getCost()) ? "0" : seat.getCost());
        holder.setVisible(R.id.iv_mute_voice, seat.getSilence_switch() == 2);
        holder.setVisible(R.id.circle, false);
        holder.setVisible(R.id.circle1, false);
        if (seat.getUser_id() != 0 && seat.getAvatar_id() != 0) {
            if (svgaImageView != null) {
                svgaImageView.setVisibility(View.VISIBLE);
                loadAvatarFrame(ivFrame, svgaImageView, seat.getAvatar_id());
            }
        } else {
            // For an empty seat or a seat without a frame the static frame is cleared and the SVGA
            // view is made INVISIBLE, so it still takes its layout space.
            if (ivFrame != null) {
                ivFrame.setBackground(null);
            }
            if (svgaImageView != null) {
                svgaImageView.setTag(R.id.svga_head, null);
                svgaImageView.setVisibility(View.INVISIBLE);
                svgaImageView.clearAnimation();
                svgaImageView.stopAnimation();
            }
        }

        // Applies costMode on every bind, so recycled cells follow the current mode.
        holder.setVisible(R.id.tv_chat_love, costMode == 0);//非0时隐藏消费值
        if (seat.getUser_id() == 0) {
            // getItemPosition looks the seat up in the data. An empty seat at position 7 shows the
            // boss icon and label instead of its number, with the lock icon still taking priority.
            if (getItemPosition(seat) == 7) {//位置7显示老板图标
                if (seat.getLock() == 1) {
                    GlideUtils.loadImage(getContext(), ivUser, R.drawable.party_ic_lock_seat);
                } else {
                    ivUser.setImageResource(R.mipmap.pd_gb_icon);
                }

                holder.setText(R.id.tv_position, getContext().getResources().getString(R.string.boss));
            }
        } else {
            holder.setText(R.id.tv_position, seat.getNickname());
        }
    }

    //去掉大逃杀阴影
    public void clearGameMode() {
        this.gameMode = false;
        notifyDataSetChanged();
    }

    /**
     * 展示svga
     *
     * @param iv_frame      加载失败时显示头像框的控件
     * @param svgaImageView
     * @param frameId
     */
    public void loadAvatarFrame(ImageView iv_frame, SVGAImageView svgaImageView, int frameId) {
        if (svgaParser == null) {
            svgaParser = new SVGAParser(BaseApplication.getInstance());
        }
        // For example, frameId 12 gives "avatar/party_avatar_12.svga".
        String url = String.format("avatar/party_avatar_%s.svga", frameId);
        if (svgaImageView != null) {
            // The tag is set before decoding starts, so both callbacks can check that the view
            // still expects this frame.
            svgaImageView.setTag(R.id.svga_head, frameId);
        }
        svgaParser.decodeFromAssets(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
                // If the SVGA fails to parse, VipUtils sets a static frame on iv_frame instead,
                // unless the view shows another seat by now.
                if (svgaImageView == null || Integer.valueOf(frameId).equals(svgaImageView.getTag(R.id.svga_head))) {
                    VipUtils.setPersonalise(iv_frame, String.valueOf(frameId), false, true);
                }
            }

            @Override
            public void onComplete(SVGAVideoEntity value) {
                if (svgaImageView != null && Integer.valueOf(frameId).equals(svgaImageView.getTag(R.id.svga_head))) {
                    SVGADrawable drawable = new SVGADrawable(value);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }
            }
        }, null);
    }

    //更新某个座位上的cost值
    public void updateCost(String cost, long userId) {
        // getViewByPosition gives null for cells with no bound view, so only visible cells change.
        // Every seat whose user_id matches gets the value, and an empty cost shows "0".
        for (int i = 0; i < getData().size(); i++) {
            TextView textView = (TextView) getViewByPosition(i, R.id.tv_chat_love);
            if (textView != null && getData().get(i).getUser_id() == userId) {
                textView.setText(TextUtils.isEmpty(cost) ? "0" : cost);
            }
        }
    }

    /**
     * Starts at 0, which shows the cost text.
     */
    private int costMode;//非0时不显示消费值

    public void setCostMode(int costMode) {
        this.costMode = costMode;
        // Applies the mode to the cost on occupied seats right away. convert applies the stored
        // mode on later binds.
        for (int i = 0; i < getData().size(); i++) {
            TextView textView = (TextView) getViewByPosition(i, R.id.tv_chat_love);
            // Empty seats are skipped here, so their cost visibility changes only when convert
            // next binds them.
            if (textView != null && getData().get(i).getUser_id() != 0) {//有人
                textView.setVisibility(costMode != 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * 设置游戏玩家
     *
     * @param watchers 玩家
     */
    public void setWatchers(List watchers) {
        // Stores the list passed in, without copying it, then rebinds every cell so the shadows
        // follow it.
        this.gameMode = true;
        this.watchers = watchers;
        notifyDataSetChanged();
    }
}
