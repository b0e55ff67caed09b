/*
 * Binds airdrop detail members into rows showing avatar, gift image, nickname, an "x" gift count
 * and time, with two markers controlled by visibility.
 */
package com.evsato.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.chat.R;
import com.evsato.chat.model.dto.AirdropDetailMemberDto;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.GlideUtils;

import locator.ServiceLocator;

public class AirdropDetailAdapter extends BaseQuickAdapter<AirdropDetailMemberDto, BaseViewHolder> {

    /**
     * Taken from the service locator once, in the constructor, and used to compare each row's user
     * id with the current user.
     */
    private final UserProviderService userProvider;

    public AirdropDetailAdapter() {
        super(R.layout.item_airdrop_detail);
        userProvider = ServiceLocator.locate(UserProviderService.class).get();
    }

    @Override
    protected void convert(BaseViewHolder holder, AirdropDetailMemberDto item) {
        GlideUtils.loadRouteImage(getContext(), (ImageView) holder.getView(R.id.iv_avatar), item.icon);
        GlideUtils.loadRouteImage(getContext(), (ImageView) holder.getView(R.id.iv_gift), item.gift_image);
        holder.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_num, "x" + item.gift_num)
                .setText(R.id.tv_time, item.created_at);
        // The type label is shown only on the current user's own row.
        holder.setVisible(R.id.tv_type_name, userProvider.getUserId() == item.user_id);
        // An is_optimum value of 1 shows the badge; any other value hides it.
        holder.setVisible(R.id.iv_optimum, item.is_optimum == 1);
    }
}
