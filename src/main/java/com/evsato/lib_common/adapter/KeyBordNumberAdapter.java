/*
 * Binds each keypad cell from a KeyBordDto, showing its digit and a letter label and choosing a
 * background by the digit value. An empty number gives a blank transparent cell, and the value
 * "del" gives a delete key with no text.
 */
package com.evsato.lib_common.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.KeyBordDto;

import java.util.List;

public class KeyBordNumberAdapter extends BaseQuickAdapter<KeyBordDto, BaseViewHolder> {
    public KeyBordNumberAdapter(List<KeyBordDto> list) {
        super(R.layout.item_key_bord_number, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyBordDto item) {
        LinearLayout show = helper.getView(R.id.item_root);
        TextView textView = helper.getView(R.id.tv_number);
        textView.setText(item.number);
        helper.setText(R.id.tv_en_number, item.enKey);
        // The letter label is hidden only for the "0" key; every other key shows its enKey text.
        helper.setGone(R.id.tv_en_number,TextUtils.equals(item.number, "0"));
        if (TextUtils.isEmpty(item.number)) {
            show.setBackgroundResource(R.color.transparent);
        } else if (TextUtils.equals(item.number, "del")) {
            show.setBackgroundResource(R.mipmap.chat_ic_keybord_del);
            // The text was set to "del" above, so it is cleared here to leave only the delete
            // background visible.
            textView.setText("");
        } else {
            show.setBackgroundResource(R.mipmap.chat_ic_keybord);
        }
    }
}
