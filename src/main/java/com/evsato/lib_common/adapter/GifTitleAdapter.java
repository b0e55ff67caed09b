/*
 * Binds gift category titles and marks the active one with a visible underline view, styled for a
 * light or dark theme that is chosen once at construction.
 */
package com.evsato.lib_common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.GifTitleDto;

public class GifTitleAdapter extends BaseQuickAdapter<GifTitleDto, BaseViewHolder> {

    private final boolean lightTheme;

    public GifTitleAdapter(boolean lightTheme) {
        super(R.layout.item_gif_title);
        this.lightTheme = lightTheme;
    }

    @Override
    protected void convert(BaseViewHolder helper, GifTitleDto gifTitleDto) {
        helper.setText(R.id.title, gifTitleDto.getName());
        if (lightTheme) {
            // Light theme: the underline gets a white rounded background, and both title views
            // switch between two colours depending on the item's active flag.
            helper.setBackgroundResource(R.id.bot_line, R.drawable.bg_white_radius10);
            if (gifTitleDto.isIs_active()) {
                helper.setTextColor(R.id.title, getContext().getColor(R.color.trans_white_80));
                helper.setTextColor(R.id.title1, getContext().getColor(R.color.trans_white_80));
            } else {
                helper.setTextColor(R.id.title, getContext().getColor(R.color.trans_white_40));
                helper.setTextColor(R.id.title1, getContext().getColor(R.color.trans_white_40));
            }
        } else {
            // Dark theme: every item uses one text colour, active or not, so only the underline
            // tells the active item apart.
            helper.setBackgroundResource(R.id.bot_line, R.drawable.shape_black_radius_100);
            helper.setTextColor(R.id.title, getContext().getColor(R.color.color_ccffffff));
            helper.setTextColor(R.id.title1, getContext().getColor(R.color.color_ccffffff));
        }
        // Applies in both themes: the underline shows only for the active item.
        helper.setVisible(R.id.bot_line, gifTitleDto.isIs_active());
    }
}
