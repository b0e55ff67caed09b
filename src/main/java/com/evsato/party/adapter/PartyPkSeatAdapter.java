/*
 * Renders the seats of a party PK side. Each seat shows an avatar or an empty or locked icon, a
 * seat label or the occupant's nickname, a gift cost, MVP and mute marks, team-colored rings and
 * an optional animated avatar frame. seatMode and team are adapter-wide settings read during
 * binding. updateMvpState and updateCost patch rows on screen without rebinding. Avatar frames are
 * decoded from bundled SVGA assets by a parser that is created lazily and then shared.
 */
package com.evsato.party.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.util.VipUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.CircleImageView;
import com.evsato.party.R;

public class PartyPkSeatAdapter extends BaseQuickAdapter<LantaRenSeat, BaseViewHolder> {
    /**
     * A value of 0 shows the cost of occupied seats; any other value hides costs.
     */
    private int seatMode;
    private SVGAParser svgaParser;
    /**
     * A value of 1 selects red rings; any other value selects blue.
     */
    private int team;

    public PartyPkSeatAdapter() {
        super(R.layout.item_pk_party_seat);
    }

    @Override
    protected void convert(BaseViewHolder helper, LantaRenSeat item) {
        CircleImageView iv_user = helper.findView(R.id.iv_user);
        SVGAImageView svgaAvatar = helper.findView(R.id.svga_head);
        ImageView ivAvatarFrame = helper.findView(R.id.iv_frame);
        ImageView circle = helper.findView(R.id.circle);
        ImageView circle1 = helper.findView(R.id.circle1);

        if (!TextUtils.isEmpty(item.getIcon())) {
            // Icons starting with http are loaded as given. Other values are prefixed with the URL
            // head from CommonUtil and get a different placeholder.
            if (item.getIcon().startsWith("http")) {
                GlideUtils.loadImage(getContext(), iv_user, item.getIcon(), R.drawable.ic_default_avatar);
            } else {
                GlideUtils.loadImage(getContext(), iv_user, CommonUtil.getHttpUrlHead() + item.getIcon(), R.drawable.party_ic_seat);
            }
        } else {
            //通过 seat 获取座位更换图标状态
            if (item.getLock() == 1) {
                // A locked empty seat shows the lock icon; an unlocked one shows the plain seat
                // icon.
                GlideUtils.loadImage(getContext(), iv_user, R.drawable.party_ic_lock_seat);
            } else {
                helper.setImageResource(R.id.iv_user, R.drawable.party_ic_seat);
            }
            // Empty seats stop any ring animation left over from a previous occupant.
            if (circle != null) {
                circle.clearAnimation();
            }
            if (circle1 != null) {
                circle1.clearAnimation();
            }
        }
        // Empty-seat label, for example index 3 followed by the num string. It is replaced by the
        // nickname at the end when the seat is occupied.
        helper.setText(R.id.tv_position, item.getIndex() + getContext().getString(R.string.num));
        // A missing cost is shown as 0.
        helper.setText(R.id.tv_chat_love, TextUtils.isEmpty(item.getCost()) ? "0" : item.getCost());
        // The ring is hidden here and shown again at the end only for occupied seats.
        helper.setVisible(R.id.circle, false);
        helper.setVisible(R.id.iv_mvp, item.getIs_mvp() == 1);
        if (seatMode == 0) {
            helper.setVisible(R.id.tv_chat_love, item.getUser_id() != 0);
        } else {
            helper.setVisible(R.id.tv_chat_love, false);
        }
        if (team == 1) {
            helper.setBackgroundResource(R.id.circle, R.drawable.party_ic_red_round);
            helper.setBackgroundResource(R.id.circle1, R.drawable.party_ic_red_round);
        } else {
            helper.setBackgroundResource(R.id.circle, R.drawable.party_ic_blue_round);
            helper.setBackgroundResource(R.id.circle1, R.drawable.party_ic_blue_round);
        }
        // silence_switch equal to 2 shows the muted-voice mark.
        helper.setVisible(R.id.iv_mute_voice, item.getSilence_switch() == 2);
        if (item.getUser_id() != 0 && item.getAvatar_id() != 0) {
            // The frame animation is loaded only for occupied seats with a nonzero avatar_id; other
            // seats have it cleared.
            if (svgaAvatar != null) {
                svgaAvatar.setVisibility(View.VISIBLE);
                loadAvatarSvga(ivAvatarFrame, svgaAvatar, item.getAvatar_id());
            }
        } else {
            if (ivAvatarFrame != null) {
                ivAvatarFrame.setBackground(null);
            }
            if (svgaAvatar != null) {
                svgaAvatar.setVisibility(View.INVISIBLE);
                svgaAvatar.clearAnimation();
                svgaAvatar.stopAnimation();
            }
        }
        // Empty seats (user_id 0) stop here, keeping the index label and the hidden ring.
        if (item.getUser_id() == 0) return;
        helper.setText(R.id.tv_position, item.getNickname());
        helper.setVisible(R.id.circle, true);
    }

    /**
     * 根据avatar加载svga图
     */
    public void loadAvatarSvga(ImageView avatar, SVGAImageView avatarSvga, int avatarId) {

        // Created on first use with the application instance and reused on later calls.
        if (svgaParser == null)
            svgaParser = new SVGAParser(BaseApplication.getInstance());

        // The asset path is built from the id, so avatarId 12 gives avatar/party_avatar_12.svga.
        String fileName = String.format("avatar/party_avatar_%s.svga", avatarId);
        svgaParser.decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
                // If the asset cannot be decoded, the frame ImageView is handed to
                // VipUtils.setPersonalise with the id as a string.
                VipUtils.setPersonalise(avatar, String.valueOf(avatarId), false, true);
            }

            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (avatarSvga != null) {
                    // Wraps the decoded entity in a drawable and starts playback on the view
                    // passed in.
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    avatarSvga.setImageDrawable(drawable);
                    avatarSvga.startAnimation();
                }

            }
        }, null);
    }

    /**
     * Changes only the MVP mark of rows whose views currently exist and whose seat holds user_id.
     * Seat data is not changed, so a full rebind shows getIs_mvp again.
     */
    public void updateMvpState(long user_id, int is_mvp) {
        for (int i = 0; i < this.getData().size(); i++) {
            ImageView imageView = (ImageView) getViewByPosition(i, R.id.iv_mvp);
            if (imageView != null && this.getData().get(i).getUser_id() == user_id) {
                imageView.setVisibility(is_mvp == 1 ? View.VISIBLE : View.GONE);
            }
        }

    }

    /**
     * Same in-place update as updateMvpState, and it also writes the cost text; an empty cost is
     * shown as 0.
     */
    public void updateCost(String cost, long user_id, int is_mvp) {
        for (int i = 0; i < this.getData().size(); i++) {
            TextView textView = (TextView) getViewByPosition(i, R.id.tv_chat_love);
            ImageView imageView = (ImageView) getViewByPosition(i, R.id.iv_mvp);
            if (textView != null && this.getData().get(i).getUser_id() == user_id) {
                textView.setText(TextUtils.isEmpty(cost) ? "0" : cost);
            }
            if (imageView != null && this.getData().get(i).getUser_id() == user_id) {
                imageView.setVisibility(is_mvp == 1 ? View.VISIBLE : View.GONE);
            }
        }

    }

    public void setSeatMode(int seat_mode) {
        this.seatMode = seat_mode;
        // Rebinds all rows so that cost visibility follows the new mode.
        notifyDataSetChanged();
    }

    public void setTeam(int team) {
        // Does not rebind; the new ring colors appear on rows bound after this call.
        this.team = team;
    }
}
