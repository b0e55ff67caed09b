/*
 * Lists feedback contact entries, each showing an icon, a message and a copy button. Pressing copy
 * puts the entry's msg_copy text on the clipboard and shows a success toast.
 */
package com.evsato.trend.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.trend.R;

public class ReportContactAdapter extends BaseQuickAdapter<ConfigInfo.FeedbackContactNew, BaseViewHolder> {


    public ReportContactAdapter() {
        super(R.layout.item_report_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigInfo.FeedbackContactNew item) {

        ImageView iconView = helper.getView(R.id.icon);
        TextView tvMsg = helper.getView(R.id.tv_msg);
        TextView copyView = helper.getView(R.id.tv_copy);
        GlideUtils.loadImage(getContext(), iconView, item.icon);
        tvMsg.setText(item.msg);
        copyView.setOnClickListener(v -> {
            copyContact(item,v);
        });
        // Entries with no msg_copy text hide the copy button, since there would be nothing to
        // copy.
        copyView.setVisibility(TextUtils.isEmpty(item.msg_copy)?View.GONE:View.VISIBLE);
    }

    private void copyContact(ConfigInfo.FeedbackContactNew item,View v) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description; the pasted content is msg_copy.
        ClipData clip = ClipData.newPlainText("Label", item.msg_copy);
        clipboard.setPrimaryClip(clip);
        Utils.toast(getContext().getString(R.string.common_copy_success));
    }
}
