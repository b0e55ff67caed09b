/*
 * Lists room members from a list given at construction; each row shows a rounded avatar, a
 * nickname and sex and age text. A tag view appears only on the logged-in user's row. That row is
 * found by comparing ids with the user service, which the constructor fetches once.
 */
package com.evsato.family.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyMemberDto;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import locator.ServiceLocator;

import java.util.List;

public class RoomMemberAdapter extends BaseQuickAdapter<FamilyMemberDto, BaseViewHolder> {
    UserProviderService userService;
    public RoomMemberAdapter(List<FamilyMemberDto> dataList) {
        super(R.layout.item_room_member, dataList);
        userService = ServiceLocator.of(UserProviderService.class).get();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, FamilyMemberDto item) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        GlideUtils.loadRoundImageRadius(getContext(), imageView, item.icon);
        holder.setText(R.id.tv_name, item.nickname);
        TextView tvSexAge = holder.getView(R.id.tv_sex);
        CommonUtil.setSexAndAge(getContext(), item.sex, item.age, tvSexAge);
        // On other rows setVisible hides the tag but keeps its space.
        holder.setVisible(R.id.tv_type_name, userService.getUserId() == item.user_id);
    }
}
