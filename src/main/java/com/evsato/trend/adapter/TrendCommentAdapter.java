/*
 * Binds comment rows, each with an avatar, a name styled for VIP users, a time and the text. A
 * reply is drawn as a single line: the reply label, then the replied-to nickname, then " : " and
 * the content. That line is split into three clickable spans. The nickname is colored and opens
 * that user's profile, while the text before and after it forwards the tap to the row's root
 * layout, so tapping those parts of the text acts like tapping the row.
 */
package com.evsato.trend.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.trend.R;
import com.evsato.trend.entity.CommentListItem;

import java.util.ArrayList;

public class TrendCommentAdapter extends BaseQuickAdapter<CommentListItem, BaseViewHolder> {
    public TrendCommentAdapter(ArrayList data) {
        super(R.layout.item_trend_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListItem item) {
        ConstraintLayout root = helper.getView(R.id.item_trend_comment_root);
        ImageView iconView = helper.getView(R.id.iv_avatar);
        TextView nameView = helper.getView(R.id.tv_name);
        TextView contentView = helper.getView(R.id.tv_content);

        // The RTL setting is read from MMKV on each bind.
        if (MMKVUtils.getInstance().isRTL()) {
            contentView.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        TextView timeView = helper.getView(R.id.tv_time);

        GlideUtils.loadCircleImage(getContext(), iconView, item.getIcon());
        CommonUtil.setUserName(nameView, item.getNickname(), item.isVip());

        if (!TextUtils.isEmpty(item.getReply_nickname())) {
            StringBuffer s = new StringBuffer();
            s.append(getContext().getString(R.string.common_reply));
            s.append(item.getReply_nickname());
            s.append(" : ");
            s.append(item.getContent());

            SpannableStringBuilder ss = new SpannableStringBuilder(s);
            // The offsets assume the common_reply string is exactly two characters long. With a
            // 4-character nickname, the spans are [0,2) for the label, [2,6) for the name and
            // [6,end) for the rest.
            ss.setSpan(new ReplyClickSpan(false, root, 0), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ReplyClickSpan(true, null, item.getReply_user_id()), 2, 2 + item.getReply_nickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ReplyClickSpan(false, root, 0), 2 + item.getReply_nickname().length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FF")), 2, 2 + item.getReply_nickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setText(ss);
            // LinkMovementMethod is what lets ClickableSpans receive taps, and the transparent
            // highlight hides the flash that a tapped span would show.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setHighlightColor(Utils.getColor(R.color.transparent));
        } else {
            // Content that is not a reply is trimmed, while reply content is added as it is.
            contentView.setText(item.getContent().trim());
        }
        timeView.setText(item.getCreated_at());
    }

    /**
     * Either opens the profile of replyUserId, or clicks rootLayout when it is not null. The spans
     * before and after the nickname get a null user id of 0 and never use it.
     */
    private static class ReplyClickSpan extends ClickableSpan {
        private final boolean isUserLink;
        private final ConstraintLayout rootLayout;
        private final long replyUserId;

        public ReplyClickSpan(boolean isUserLink, ConstraintLayout rootLayout, long replyUserId) {
            this.replyUserId = replyUserId;
            this.rootLayout = rootLayout;
            this.isUserLink = isUserLink;
        }

        @Override
        public void onClick(@NonNull View view) {
            if (isUserLink) {
                ARouterUtils.toMineDetailActivity(String.valueOf(replyUserId));
            } else {
                if (rootLayout != null) {
                    rootLayout.performClick();
                }
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

}
