/*
 * Binds notice items into rows built from item_trend_notice. Each row gets the sender's avatar and
 * an attached image through the Glide helpers, the sender name with the VIP flag, a caption picked
 * from the notice's source type, the text content and the creation time. Row views are fetched
 * from the holder on every bind, so all per-row styling is set again each time a recycled row is
 * reused.
 */
package com.evsato.trend.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.trend.R;
import com.evsato.trend.mvp.entity.NoticeBean;

import java.util.List;

public class TrendNoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    public TrendNoticeAdapter(List datas) {
        super(R.layout.item_trend_notice, datas);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, NoticeBean data) {
        // A null item returns at once, so the recycled row keeps whatever it showed last.
        if (data == null) return;


        ImageView iv_icon = viewHolder.getView(R.id.iv_icon);
        ImageView iv_image = viewHolder.getView(R.id.iv_image);
        TextView tv_name = viewHolder.getView(R.id.tv_name);
        TextView tv_from_type = viewHolder.getView(R.id.tv_from_type);
        TextView tv_content = viewHolder.getView(R.id.tv_content);
        TextView tv_time = viewHolder.getView(R.id.tv_time);

        GlideUtils.loadCircleImage(getContext(), iv_icon, data.getIcon());
        GlideUtils.loadRoundImageRadius(getContext(), iv_image, data.getImage());

        CommonUtil.setUserName(tv_name, data.getNickname(), data.isVip());

        // Only the source strings "comment", "reply-comment" and "praise" get a caption. Any other
        // value clears the text, so a reused row never keeps an old caption.
        switch (data.getFrom_type()){
            case "comment":
                tv_from_type.setText(getContext().getString(R.string.comment_you_txt));
                break;
            case "reply-comment":
                tv_from_type.setText(getContext().getString(R.string.reply_you_txt));
                break;

            case "praise":
                tv_from_type.setText(getContext().getString(R.string.give_like_you_txt));
                break;
            default:
                tv_from_type.setText("");
        }
        // Status 0 shows the content as a 12sp label on the shape_noble_item_bg background. Any
        // other status removes the background, uses 18sp and sets the padding to zero.
        if (data.getStatus() == 0) {
            tv_content.setBackgroundResource(R.drawable.shape_noble_item_bg);
            tv_content.setTextSize(12);
        } else {
            tv_content.setBackgroundResource(0);
            tv_content.setTextSize(18);
            tv_content.setPadding(0, 0, 0, 0);
        }
        // Null or empty content hides the view with GONE, so the row collapses instead of leaving
        // a blank gap. Non-empty content sets it visible again, which a recycled, previously
        // hidden row needs.
        if (!TextUtils.isEmpty(data.getContent())) {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(data.getContent());
        }else {
            tv_content.setVisibility(View.GONE);
        }
        tv_time.setText(data.getCreated_at());



    }
}
