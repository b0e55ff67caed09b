package com.evsato.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.chat.R;
import com.evsato.chat.model.dto.RoomApplyDto;
import com.evsato.lib_common.utils.GlideUtils;

/**
 * The applications to a voice room: avatar and name of each applicant, with agree and reject
 * buttons. The current user's own application offers only the reject button (to withdraw it).
 */
public class VoiceChatApplyAdapter extends BaseQuickAdapter<RoomApplyDto, BaseViewHolder> {

    private final long userId;

    public VoiceChatApplyAdapter(long userId) {
        super(R.layout.item_voice_chat_apply);
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomApplyDto item) {
        GlideUtils.loadImage(getContext(), (ImageView) holder.getView(R.id.iv_avatar), item.icon);
        holder.setText(R.id.tv_name, item.nickname);
        holder.setGone(R.id.tv_agree, item.user_id == userId);
    }
}
