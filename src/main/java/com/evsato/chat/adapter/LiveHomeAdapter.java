/*
 * Lists live rooms, writing the room_name of each LiveHomeListDto into the tv_content view of
 * item_live_home; no other field of the item is shown.
 */
package com.evsato.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.chat.R;
import com.evsato.chat.model.dto.LiveHomeListDto;

public class LiveHomeAdapter extends BaseQuickAdapter<LiveHomeListDto, BaseViewHolder> {
    public LiveHomeAdapter() {
        super(R.layout.item_live_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveHomeListDto item) {
        helper.setText(R.id.tv_content, item.room_name);
    }
}
