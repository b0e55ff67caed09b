/*
 * Binds confession letter rows showing nickname, detail and avatar, and colors the title so that
 * the nickname stands out from the surrounding words. The title image depends on is_compete, and
 * the head frame depends on sex.
 */
package com.evsato.chat.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.chat.R;
import com.evsato.chat.model.dto.CoupleLetterDto;
import com.evsato.lib_common.utils.GlideUtils;

public class ConfessionLetterAdapter extends BaseQuickAdapter<CoupleLetterDto, BaseViewHolder> {

    public ConfessionLetterAdapter() {
        super(R.layout.item_confession_letter);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoupleLetterDto item) {
        holder.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_detail, item.desc);
        GlideUtils.loadImage(getContext(), (ImageView) holder.getView(R.id.iv_left), item.icon);

        SpannableStringBuilder ss = new SpannableStringBuilder();
        String title = item.title;
        StringBuilder sb = new StringBuilder();
        sb.append(title);
        ss.append(sb);
        // Uses the first occurrence of the nickname in the title. For the title "To Amy with love"
        // and nickname "Amy": startIndex is 3, span 3–6 gets the nickname color, and spans 0–3 and
        // 6–16 get the other color. Title and nickname must both be non-null, or indexOf and
        // length throw.
        int startIndex = sb.toString().indexOf(item.nickname);
        if (startIndex >= 0) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#7F89F3")), startIndex, startIndex + item.nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6A9D")), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6A9D")), startIndex + item.nickname.length(), item.title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_content, ss);
        } else {
            // If there is no match, the plain title is shown without spans.
            holder.setText(R.id.tv_content, item.title);
        }

        if (item.is_compete) {
            holder.setImageResource(R.id.iv_title, R.mipmap.chat_ic_confession_letter_1);
        } else {
            holder.setImageResource(R.id.iv_title, R.mipmap.chat_ic_confession_letter);
        }
        // A sex value of 1 selects the boy frame; any other value selects the girl frame.
        if (item.sex == 1) {
            holder.setImageResource(R.id.iv_left_head, R.mipmap.chat_bg_group_couple_head_boy);
        } else {
            holder.setImageResource(R.id.iv_left_head, R.mipmap.chat_bg_group_couple_head_girl);
        }
    }
}
