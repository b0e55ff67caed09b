/*
 * Lists PK duration choices, each labelled with its minute value followed directly by its text.
 */
package com.evsato.party.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.party.R;
import com.evsato.party.entity.dto.PkTimeDto;

public class PartyTimeChooseAdapter extends BaseQuickAdapter<PkTimeDto.PkTimeInfo, BaseViewHolder> {
    public PartyTimeChooseAdapter() {
        super(R.layout.item_party_time_choose);
    }

    @Override
    protected void convert(BaseViewHolder helper, PkTimeDto.PkTimeInfo item) {
        // The leading "" makes the whole expression a string concatenation, so minute and text are
        // joined rather than added.
        helper.setText(R.id.tv_time,""+item.getMinute()+item.getText());
    }
}
