/*
 * Builds the same sectioned region list as the plain country picker, but each region row shows a
 * circular flag image instead of the area value. Type 1 rows are section titles showing the tag
 * text, and type 0 rows show the name and the flag loaded through GlideUtils.
 */
package com.evsato.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.entity.IconRegion;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;

import org.jetbrains.annotations.NotNull;

public class ChooseCountryWithIconAdapter extends BaseMultiItemQuickAdapter<IconRegion, BaseViewHolder> {
    public ChooseCountryWithIconAdapter() {
        // These keys must match IconRegion.type values: 0 selects the region-with-icon layout and
        // 1 the section-title layout.
        addItemType(0, R.layout.item_choose_country_with_icon);
        addItemType(1, R.layout.item_choose_country_title);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull IconRegion item) {
        if (item.type == 1) {
            holder.setText(R.id.title, item.tag);
        } else {
            holder.setText(R.id.region, item.name);
            GlideUtils.loadCircleImage(getContext(), (ImageView) holder.getView(R.id.icon), item.flag);
            // Divider rule: it shows only when the following item is also a region. For [title, A,
            // B, title], A shows it and B hides it, and a region at the very end hides it too.
            int nextPosition = getItemPosition(item) + 1;
            if (nextPosition < getData().size()) {
                IconRegion nextRegion = getItem(nextPosition);
                holder.setGone(R.id.line, nextRegion.type != 0);
            } else {
                holder.setGone(R.id.line, true);
            }
        }
    }
}
