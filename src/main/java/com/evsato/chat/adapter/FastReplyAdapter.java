/*
 * Lists quick-reply phrases, writing the text field of each AccostSettingListBean into the
 * tv_content view of the item_fast_replay layout, one row per bean.
 */
package com.evsato.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.mine.entity.AccostSettingListBean;

public class FastReplyAdapter extends BaseQuickAdapter<AccostSettingListBean, BaseViewHolder> {

    public FastReplyAdapter() {
        super(R.layout.item_fast_replay);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccostSettingListBean item) {
        MMKVUtils.getInstance().decodeBoolean("isParty");
        holder.setText(R.id.tv_content, item.text);
    }

}
