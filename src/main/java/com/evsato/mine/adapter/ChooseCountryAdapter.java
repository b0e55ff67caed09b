/*
 * Shows a region picker list that mixes type 1 section rows, showing the tag text, with type 0
 * region rows, showing the name and the area value prefixed with "+".
 */
package com.evsato.mine.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.entity.Region;
import com.evsato.mine.R;

import org.jetbrains.annotations.NotNull;

public class ChooseCountryAdapter extends BaseMultiItemQuickAdapter<Region, BaseViewHolder> {

    public ChooseCountryAdapter() {
        // These keys must match Region.type values: 0 selects the region layout and 1 the
        // section-title layout.
        addItemType(0, R.layout.item_choose_country);
        addItemType(1, R.layout.item_choose_country_title);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull Region item) {
        if (item.type == 1) {
            holder.setText(R.id.title,item.tag);
        }else {
            holder.setText(R.id.region,item.name);
            holder.setText(R.id.area,"+"+item.area);
            // A region row's divider shows only when the next item is also a region, e.g. for
            // [title, A, B, title] A shows it while B hides it; the final item always hides it.
            int nextPosition=getItemPosition(item)+1;
            if (nextPosition<getData().size()){
                Region nextRegion=getItem(nextPosition);
                holder.setGone(R.id.line,nextRegion.type!=0);
            }else {
                holder.setGone(R.id.line,true);
            }
        }
    }
}
