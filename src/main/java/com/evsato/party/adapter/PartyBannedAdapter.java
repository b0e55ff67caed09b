/*
 * Shows ban-duration options as checkbox rows. setCheckedPosition makes the selection single, and
 * getCheckedType reads the chosen option's type back.
 */
package com.evsato.party.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.party.R;
import com.evsato.party.entity.PartySetListConfigBean;

public class PartyBannedAdapter extends BaseQuickAdapter<PartySetListConfigBean.KickDTO, BaseViewHolder> {

    public PartyBannedAdapter() {
        super(R.layout.item_banner_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartySetListConfigBean.KickDTO item) {
        CheckBox check = helper.getView(R.id.iv_check);
        check.setChecked(item.isCheck);
        helper.setText(R.id.tv_iba_day, item.desc);
    }

    /**
     * Returns the type of the first checked option. Returns 0 when nothing is checked or the list
     * is empty.
     */
    public int getCheckedType(){
        int cc = getData().size();
        for (int i = 0;i<cc;i++){
            if (getData().get(i).isCheck){
                return getData().get(i).type;
            }
        }
        return 0;

    }

    /**
     * Checks only the item at position and unchecks the rest, then rebinds all rows. For example,
     * position 1 of three items leaves only the second checked, and a position outside the list
     * unchecks every item.
     */
    public void setCheckedPosition(int position){
        int cc = getData().size();
        for (int i = 0;i<cc;i++){
            getData().get(i).isCheck = i==position;
        }
        notifyDataSetChanged();
    }
}
