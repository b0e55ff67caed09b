/*
 * Renders a ranked list of families and decides, per row, how the join button looks and whether it
 * responds. The constructor registers the button for child clicks. convert first resets the button
 * to visible and disabled, then picks its state from currentFamilyId and the row's apply status.
 * The joined-family id lives on the adapter and can be replaced through setCurrentFamilyId.
 */
package com.evsato.family.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyInfoDto;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

public class FamilyRankAdapter extends BaseQuickAdapter<FamilyInfoDto, BaseViewHolder> {
    /**
     * Zero means no family is joined; any other value is the id of the joined family.
     */
    private int currentFamilyId;

    public FamilyRankAdapter(List<FamilyInfoDto> data, int familyId) {
        super(R.layout.item_family_rank, data);
        currentFamilyId = familyId;
        addChildClickViewIds(R.id.tv_add);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FamilyInfoDto item) {
        TextView tvAdd = helper.getView(R.id.tv_add);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        GlideUtils.loadRoundImage(getContext(), ivAvatar, item.icon, 10);
        helper.setText(R.id.tv_name, item.family_name);
        // setGone hides the prestige view when all_prestige is null or empty.
        helper.setText(R.id.tv_prestige, item.all_prestige)
                .setGone(R.id.tv_prestige, TextUtils.isEmpty(item.all_prestige));
        helper.setText(R.id.tv_number, item.user_count + getContext().getString(R.string.people_txt));
        helper.setText(R.id.tv_desc, item.intro);
        // The new tag shows only when label_new equals 1; otherwise it is hidden but keeps its
        // space.
        helper.setVisible(R.id.tag_new, item.label_new == 1);
        FamilyInfoDto.FamilyLevel familyLevel = item.family_level;
        // Both level views appear only when family_level is present, and the level number and icon
        // are filled only then.
        helper.setVisible(R.id.tv_level, familyLevel != null);
        helper.setVisible(R.id.iv_level, familyLevel != null);
        if (familyLevel != null) {
            helper.setText(R.id.tv_level, "" + familyLevel.level);
            ImageView ivlevel = helper.getView(R.id.iv_level);
            GlideUtils.loadRouteImage(getContext(), ivlevel, familyLevel.icon);
        }
        // Recycled rows keep what the previous item set, so the button is reset here and each
        // branch below overrides it.
        tvAdd.setVisibility(View.VISIBLE);
        tvAdd.setEnabled(false);
        // With a joined family, only that family's row keeps a grayed joined label and every other
        // row hides the button. With currentFamilyId 7, family 7 shows joined and the rest show
        // nothing.
        if(currentFamilyId != 0){
            if(currentFamilyId == item.family_id){
                tvAdd.setText(getContext().getString(R.string.have_joined));
                tvAdd.setTextColor(Color.parseColor("#999999"));
                tvAdd.setBackgroundResource(R.drawable.bg_gray_radius17);
            }else{
                tvAdd.setVisibility(View.GONE);
            }
        }else{
            // With no family, is_apply_status 1 shows a disabled applied label, and any other
            // value shows the enabled join button.
            if(item.is_apply_status == 1){
                tvAdd.setText(getContext().getString(R.string.have_applied));
                tvAdd.setTextColor(Color.parseColor("#999999"));
                tvAdd.setBackgroundResource(R.drawable.bg_gray_radius17);
            }else{
                tvAdd.setText(getContext().getString(R.string.join));
                tvAdd.setBackgroundResource(R.drawable.bg_family_add);
                tvAdd.setTextColor(Color.parseColor("#CFB78A"));
                // Child clicks reach the listener only while the join button is enabled.
                tvAdd.setEnabled(true);
            }
        }

        // The voice background and animation show only when voice_online equals 1.
        helper.setGone(R.id.voice_family_bg, item.voice_online != 1);
        helper.setGone(R.id.voice_family_lottie, item.voice_online != 1);
    }

    /**
     * Stores the id without notifying, so rows already on screen change only when they are bound
     * again.
     */
    public void setCurrentFamilyId(int currentFamilyId) {
        this.currentFamilyId = currentFamilyId;
    }
}
