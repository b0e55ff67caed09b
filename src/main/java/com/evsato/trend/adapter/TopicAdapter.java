/*
 * Binds topic rows with a title, a description, a rounded icon and an optional tag whose
 * background and text colors may come from the item. On a view's first bind, the tag view's layout
 * background and text colors are saved in a view tag. Later binds restore these defaults for items
 * that give no colors, so a recycled row does not keep the previous item's colors. Rows follow the
 * stored RTL setting when it is on.
 */
package com.evsato.trend.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.trend.R;
import com.evsato.trend.entity.TopicBean;

public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {


    public TopicAdapter() {
        super(R.layout.item_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {

        TextView tvContent = helper.getView(R.id.tv_title);
        // Text direction is forced to RTL only when the stored setting says so; otherwise the
        // layout's direction is left as is.
        if (MMKVUtils.getInstance().isRTL()){
            tvContent.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        tvContent.setText(item.getTitle());
        helper.setText(R.id.tv_num, item.getDes());
        // The placeholder is applied first and the rounded-corner transform is layered on by the
        // second apply.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.shape_topic_item_bg);

        RequestOptions transforms = null;
        transforms = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(8)));

        Glide.with(getContext()).load(item.getIcon())
                .apply(requestOptions)
                .apply(transforms)
                .into((ImageView) helper.getView(R.id.iv_pic));

        TextView tvType = helper.getView(R.id.tv_type);
        // The saved array is [background Drawable, text ColorStateList], keyed by the view's own
        // id. It must be read before any item color is set, so it holds the layout's values.
        Object[] tagDefaults = (Object[]) tvType.getTag(R.id.tv_type);
        if (tagDefaults == null) {
            tagDefaults = new Object[]{tvType.getBackground(), tvType.getTextColors()};
            tvType.setTag(R.id.tv_type, tagDefaults);
        }
        // Shown by default and hidden only when the item has no tag text, which resets recycled
        // rows.
        helper.setGone(R.id.view_tag_bg, false);
        if (!TextUtils.isEmpty(item.getTag_text())) {
            if (!TextUtils.isEmpty(item.getTag_bg_color())) {
                // An empty color restores the tag's original background.
                // Color.parseColor throws on malformed strings.
                tvType.setBackgroundColor(Color.parseColor(item.getTag_bg_color()));
            } else {
                tvType.setBackground((Drawable) tagDefaults[0]);
            }
            helper.setText(R.id.tv_type,item.getTag_text());
            if (!TextUtils.isEmpty(item.getTag_font_color())) {
                tvType.setTextColor(Color.parseColor(item.getTag_font_color()));
            } else {
                // Restores the saved layout text colors when the item gives none.
                tvType.setTextColor((ColorStateList) tagDefaults[1]);
            }
        } else {
            helper.setGone(R.id.view_tag_bg, true);
        }

    }
}
