/*
 * Binds each GameBean to a row that loads the game's icon URL into an image view and shows its
 * name.
 */
package com.evsato.party.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;
import com.evsato.party.entity.GameBean;

public class PartyGameAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {

    public PartyGameAdapter() {
        super(R.layout.item_party_game);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean item) {
        GlideUtils.loadImage(getContext(), helper.getView(R.id.icon), item.icon);
        helper.setText(R.id.name, item.name);
    }
}
