/*
 * Shows each description string as HTML in the desc view, after every "{app_name}" placeholder in
 * it is replaced with the name returned by AppUtils.getAPPName().
 */
package com.evsato.chat.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.chat.R;
import com.evsato.lib_common.utils.AppUtils;

public class FamilyBoxDescAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.getView(R.id.desc)).setText(Html.fromHtml(item.replace("{app_name}", AppUtils.getAPPName())));
    }

    protected FamilyBoxDescAdapter() {
        super(0);
    }

}
