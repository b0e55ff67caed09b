/*
 * Shows points and exchange records grouped under time headers, one group per ExchangeRecord with
 * its ExchangeRecordDto children. tabType picks the child layout and the binding path together.
 * Tabs 2 and 5 use the exchange record layout with image, status and title, and any other tab uses
 * the detail layout with amount, balance and colour. Titles in both layouts are rendered as tip
 * content whose links go through the session tip listener. Every group has a header and no group
 * has a footer.
 */
package com.evsato.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.SpannableStringUtils;
import com.evsato.lib_common.widget.sticky.BaseViewHolder;
import com.evsato.lib_common.widget.sticky.GroupedRecyclerViewAdapter;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.ExchangeRecord;
import com.evsato.mine.entity.dto.ExchangeRecordDto;

import java.util.ArrayList;
import java.util.List;

public class IntegralGroupAdapter extends GroupedRecyclerViewAdapter {

    private final List records;
    /**
     * Fixed at construction and read by both getChildLayout and onBindChildViewHolder; the two
     * must stay in step so the bound views exist in the inflated layout.
     */
    private final int tabType;

    public IntegralGroupAdapter(Context context, ArrayList records, int tabType) {
        super(context);
        this.records = records;
        this.tabType = tabType;
    }

    private void handleTipLink(String link) {
        if (link.contains("webview://")) {
            String url = link.substring(11, link.length() - 1);
            NimUIKitImpl.getSessionTipListener().onTipMessageClicked(context, 2, url);
        } else if (link.contains("youyuan://")) {
            String url = link.substring(11, link.length() - 1);
            NimUIKitImpl.getSessionTipListener().onTipMessageClicked(context, 1, url);
        }
    }

    private void setTipText(TextView textView, String tip) {
        // The movement method makes the link spans in the text respond to taps.
        textView.setText(ChatMsgUtil.getTipContent(tip, "", link -> handleTipLink(link)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getGroupCount() {
        // A null record list counts as no groups.
        return records == null ? 0 : records.size();
    }

    @Override
    public int getChildrenCount(int groupIndex) {
        ArrayList<ExchangeRecordDto> children = ((ExchangeRecord) records.get(groupIndex)).getChildren();
        // A group whose children list is null has no child rows but still shows its header.
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasFooter(int i) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupIndex) {
        return true;
    }

    @Override
    public int getFooterLayout(int groupIndex) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int i) {
        return R.layout.item_head_time;
    }

    @Override
    public int getChildLayout(int i) {
        // Tabs 2 and 5 share the exchange layout; every other tab value, including 1, uses the
        // detail layout.
        if (tabType == 2 || tabType == 5) {
            return R.layout.item_exchange_record;
        }
        return R.layout.item_integral_detailed;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupIndex) {
        ExchangeRecord record = (ExchangeRecord) records.get(groupIndex);
        holder.setText(R.id.tv_time, record.getHeader());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupIndex, int childIndex) {
        ExchangeRecordDto item = ((ExchangeRecord) records.get(groupIndex)).getChildren().get(childIndex);

        ConstraintLayout root = (ConstraintLayout) holder.getView(R.id.root);
        View view = holder.getView(R.id.view);
        ImageView rightArrow = (ImageView) holder.getView(R.id.right_arrow);
        TextView textViewCoin = (TextView) holder.getView(R.id.coin);
        TextView textViewFreeCoin = (TextView) holder.getView(R.id.free_coin);

        if (tabType == 2 || tabType == 5) {
            ImageView imageView = (ImageView) holder.getView(R.id.iv_shop);
            GlideUtils.loadCircleImage(context, imageView, item.image_small);
            TextView textView = (TextView) holder.getView(R.id.tv_status);
            holder.setText(R.id.tv_time, item.created_at)
                    .setText(R.id.tv_integral, item.integral);

            // Status 0, 1 and 2 map to applying, redeemed and failed; any other value leaves the
            // status text unchanged.
            if (item.status == 0) {
                textView.setText(context.getString(R.string.applying_txt));
            } else if (item.status == 1) {
                textView.setText(context.getString(R.string.redeemed_txt));
            } else if (item.status == 2) {
                textView.setText(context.getString(R.string.redemption_failed));
            }
            TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            setTipText(tvTitle,item.title);

            // The divider under the last child of each group is made invisible but keeps its
            // space; in a group of 3 children, only index 2 hides it.
            view.setVisibility(childIndex == ((ExchangeRecord) records.get(groupIndex)).getChildren().size() - 1 ? View.INVISIBLE : View.VISIBLE);
        } else {
            LinearLayout dianGiftsContainer = (LinearLayout) holder.getView(R.id.ll_free);
            TextView textView = (TextView) holder.getView(R.id.tv_content);
            holder.setText(R.id.tv_time, item.created_at)
                    .setText(R.id.tv_integral, item.cost)
                    .setText(R.id.tv_balance, item.cost_balance);

            int typeColor;
            // A cost containing a minus sign is coloured green, and anything else, including an
            // empty or null cost, is pink. For example, "-20" is green and "20" is pink.
            if (!TextUtils.isEmpty(item.cost) && item.cost.contains("-")) {
                typeColor = ContextCompat.getColor(context, R.color.green);
            } else {
                typeColor = ContextCompat.getColor(context, R.color.pink);
            }
            holder.setTextColor(R.id.tv_integral, typeColor);

            setTipText(textView, item.title);
            // Only diamond_gift records get the small diamond at the end of the title; others
            // clear it, since the row may be reused.
            if ("diamond_gift".equals(item.from_type)) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.me_jf_icon_diamond_mini), null);
            } else {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }

            // Only tab 1 sets the coin line, built from the coin label, a space and the coin
            // value, with the cost colour applied through the builder.
            if (tabType == 1) {
                textViewCoin.setText(new SpannableStringUtils.Builder()
                        .append(context.getString(R.string.coin_txt))
                        .append(" ").append(item.coin)
                        .setForegroundColor(typeColor)
                        .create());
            }
        }
    }

    /**
     * Nothing to bind, since hasFooter is false for every group.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupIndex) {}

}
