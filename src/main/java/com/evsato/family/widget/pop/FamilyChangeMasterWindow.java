/*
 * Centered confirmation popup that shows one family member's name, avatar and role label, and
 * reports that member's user_id when sure is tapped. bindMember() stores the member and fills the
 * views. onClick() reads that stored member, so bindMember() must run before a confirm can fire
 * the callback. masterListener can be assigned directly or through setMasterListener(), and it is
 * read at tap time.
 */
package com.evsato.family.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.UIUtils;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyMemberDto;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.RoundImageView;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

public class FamilyChangeMasterWindow extends BaseCenterPop implements View.OnClickListener {
    private TextView nameText;
    private RoundImageView avatarImage;
    public OnMasterSelectListener masterListener;
    private FamilyMemberDto member;
    private TextView typeText;

    /**
     * The three display views are looked up once here and cached. Cancel and sure both route to
     * onClick().
     */
    public FamilyChangeMasterWindow(Context context) {
        super(context);
        this.nameText = (TextView) this.findViewById(R.id.tv_name);
        this.avatarImage = (RoundImageView) this.findViewById(R.id.iv_avatar);
        this.typeText = (TextView) this.findViewById(R.id.tv_type);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        setPopupFadeEnable(true);
    }

    /**
     * Overwrites any member bound earlier, so calling it again rebinds the views and changes which
     * user_id sure reports.
     */
    public void bindMember(FamilyMemberDto member) {
        this.member = member;
        this.nameText.setText(member.nickname);
        GlideUtils.loadRoundImageRadius(getContext(), this.avatarImage, this.member.icon);
        // role_id is handed to UIUtils, which sets the label text on typeText.
        UIUtils.setFamilyTitle(this.typeText, this.member.role_id);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sure) {
            FamilyMemberDto familyMemberDto = this.member;
            // Either a missing member or a missing listener skips the callback, but dismiss() still
            // runs, so the tap ends the same way.
            if (familyMemberDto != null && this.masterListener != null) {
                this.masterListener.onMasterSelected(familyMemberDto.user_id);
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_family_change_master);
    }

    /**
     * Passing null is allowed; sure then only dismisses.
     */
    public void setMasterListener(OnMasterSelectListener listener) {
        this.masterListener = listener;
    }

    /**
     * Receives the bound member's user_id as a long.
     */
    public interface OnMasterSelectListener {
        void onMasterSelected(long userId);
    }
}
