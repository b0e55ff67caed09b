/*
 * Binds topic rows with a title, a description, a rounded icon, an optional colored tag and a
 * selection mark. At most one topic is selected at a time, held in selectedTopic and matched by
 * cate_id. toggleSelect changes only that field, so the caller must refresh rows to redraw the
 * marks.
 */
package com.evsato.trend.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.evsato.trend.R;
import com.evsato.trend.entity.TopicBean;

public class SendTrendTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    private TopicBean selectedTopic;

    public SendTrendTopicAdapter() {
        super(R.layout.item_send_trend_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_num, item.getDes());
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.shape_topic_item_bg);

        RequestOptions transforms = null;
        // An 8dp corner radius is converted to pixels for the current screen density.
        transforms = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(8)));

        Glide.with(getContext()).load(item.getIcon())
                .apply(transforms)
                .into((ImageView) helper.getView(R.id.iv_pic));

        TextView tvType = helper.getView(R.id.tv_type);
        // The tag background is shown by default and hidden only for items without tag text, so
        // recycled rows are reset on every bind.
        helper.setGone(R.id.view_tag_bg, false);
        if (!TextUtils.isEmpty(item.getTag_text())) {
            // Tag colors come as strings for Color.parseColor; without a background color the
            // red_dot resource is used.
            if (!TextUtils.isEmpty(item.getTag_bg_color())) {
                tvType.setBackgroundColor(Color.parseColor(item.getTag_bg_color()));
            } else {
                tvType.setBackgroundResource(R.color.red_dot);
            }
            helper.setText(R.id.tv_type,item.getTag_text());
            if (!TextUtils.isEmpty(item.getTag_font_color())) {
                tvType.setTextColor(Color.parseColor(item.getTag_font_color()));
            }
        } else {
            helper.setGone(R.id.view_tag_bg, true);
        }

        ImageView ivSelect = helper.getView(R.id.imgSelectTopic);

        // A row is marked only when both cate_ids are non-null and equal, so topics lacking an id
        // never show as selected.
        if (selectedTopic != null && item.getCate_id() != null && selectedTopic.getCate_id() != null
            && item.getCate_id().equals(selectedTopic.getCate_id())) {
            ivSelect.setBackgroundResource(R.drawable.zdy_xz_icon1);
        } else {
            ivSelect.setBackgroundResource(R.drawable.zdy_wxz_icon);
        }

    }

    /**
     * Toggling the selected topic's id clears the selection, and any other topic replaces it: with
     * A selected, toggle(A) leaves none and toggle(B) leaves B.
     */
    public void toggleSelect(TopicBean item) {


        if (selectedTopic != null
            && item.getCate_id().equals(selectedTopic.getCate_id())
        ) {
            selectedTopic = null;
        } else {
            selectedTopic = item;
        }
    }

    /**
     * Null when nothing is selected.
     */
    public TopicBean getSelectedTopic() {
        return selectedTopic;
    }
}
