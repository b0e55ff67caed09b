/*
 * Binds call log entries through data binding, then sets what the layout does not: a selected
 * state on the last row, a circular avatar, an optional description color, a VIP-styled nickname
 * and a call icon.
 */
package com.evsato.chat.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.chat.R;
import com.evsato.chat.databinding.ItemCallLogBinding;
import com.evsato.chat.model.dto.CallLogDto;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

import binding.BindingVariables;

public class CallLogAdapter extends BaseQuickAdapter<CallLogDto, DataBindBaseViewHolder> {
    public CallLogAdapter() {
        super(R.layout.item_call_log);
    }

    @Override
    protected void convert(DataBindBaseViewHolder holder, CallLogDto item) {
        ItemCallLogBinding binding = (ItemCallLogBinding) holder.getBinding();
        binding.setVariable(BindingVariables.dataVariable, item);
        binding.executePendingBindings();
        // Only the final row is marked selected; with 5 items that is position 4.
        binding.setSelected(getItemCount() - 1 == getItemPosition(item));

        GlideUtils.loadCircleImage(getContext(), binding.icon, item.user_icon);

        // Only strings shaped like #RRGGBB or #AARRGGBB reach Color.parseColor, which throws
        // IllegalArgumentException on malformed input; other values are skipped.
        if (!TextUtils.isEmpty(item.color) && item.color.startsWith("#") && (item.color.length() == 7 || item.color.length() == 9)) {
            binding.descView.setTextColor(Color.parseColor(item.color));
        }

        CommonUtil.setUserName(binding.nicknameView, item.user_nickname, false, item.is_vip_new == 1);

        // Four icons are possible: is_tag chooses the 01 or 02 set, and isVideo chooses video or
        // voice within it.
        if (item.is_tag) {
            binding.callIcon.setImageResource(item.isVideo() ? R.drawable.ly_xx_sp_icon01 : R.drawable.ly_xx_yy_icon01);
        } else {
            binding.callIcon.setImageResource(item.isVideo() ? R.drawable.ly_xx_sp_icon02 : R.drawable.ly_xx_yy_icon02);
        }
    }
}
