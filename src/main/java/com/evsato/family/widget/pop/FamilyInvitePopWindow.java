/*
 * Centered popup that shows a family invitation from a FamilyInviteBean and lets the user accept
 * it. The constructor saves the context, invite and listener, then calls bindViews() straight
 * away. The invite must therefore be non-null, and the popup shows only this one invite, since
 * there is no method to rebind it.
 */
package com.evsato.family.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsato.family.R;
import com.evsato.lib_common.entity.FamilyInviteBean;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

public class FamilyInvitePopWindow extends BaseCenterPop implements View.OnClickListener {
    private Context context;
    private FamilyInviteBean invite;
    /**
     * May be null; accept then only dismisses.
     */
    private OnInviteAcceptListener listener;

    public FamilyInvitePopWindow(Context context, FamilyInviteBean invite, OnInviteAcceptListener listener) {
        super(context);
        this.context = context;
        this.invite = invite;
        this.listener = listener;
        this.bindViews();
        setPopupFadeEnable(true);
    }

    private void bindViews() {
        ImageView topBgView = (ImageView) this.findViewById(R.id.top_bg);
        ImageView iconView = (ImageView) this.findViewById(R.id.iv_icon);
        TextView nameText = (TextView) this.findViewById(R.id.tv_name);
        TextView tipsText = (TextView) this.findViewById(R.id.tips);
        TextView levelText = (TextView) this.findViewById(R.id.tv_level);
        ImageView levelIcon = (ImageView) this.findViewById(R.id.iv_level);
        TextView peopleText = (TextView) this.findViewById(R.id.tv_people);
        TextView descText = (TextView) this.findViewById(R.id.tc_desc);
        findViewById(R.id.tv_accept).setOnClickListener(this);
        findViewById(R.id.iv_del).setOnClickListener(this::onCloseClicked);
        // The level number and icon are set only when level is above 0 and level_icon is
        // non-empty; otherwise tv_level and iv_level keep whatever the layout gives them. Example:
        // level 3 with an icon shows "3", while level 0 leaves both views untouched.
        if (invite.level > 0 && !TextUtils.isEmpty(invite.level_icon)) {
            levelText.setText(String.valueOf(invite.level));
            GlideUtils.loadRouteImage(context, levelIcon, invite.level_icon);
        }
        // invite.icon is loaded into both iv_icon and top_bg, through two different GlideUtils
        // calls.
        GlideUtils.loadRoundImage(context, iconView, invite.icon, 6);
        GlideUtils.loadImageGaussian(context, topBgView, invite.icon, R.mipmap.ic_default_avatar);
        tipsText.setText(this.invite.tips);
        nameText.setText(this.invite.tname);
        peopleText.setText(this.invite.user_count);
        descText.setText(this.invite.intro);
    }

    @Override
    public void onClick(View view) {
        // Accept reports family_id, then calls dismiss(). iv_del has its own handler that only
        // calls dismiss(), so closing never reaches the listener.
        if (view.getId() == R.id.tv_accept) {
            if (listener != null) {
                listener.onAccept(invite.family_id);
            }
            dismiss();
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_family_invite);
    }

    /**
     * Receives the invite's family_id as an int.
     */
    public interface OnInviteAcceptListener {
        void onAccept(int familyId);
    }
}
