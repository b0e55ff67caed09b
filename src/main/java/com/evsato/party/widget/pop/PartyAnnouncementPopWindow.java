/*
 * Transparent popup that shows a party announcement's title and body in two text views, both
 * looked up once when the popup is built.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.utils.Utils;
import com.evsato.party.R;

import razerdp.basepopup.BasePopupWindow;

public class PartyAnnouncementPopWindow extends BasePopupWindow {

    private final TextView titleView;
    private final TextView contentView;

    public PartyAnnouncementPopWindow(Context context) {
        super(context);
        View inflate = createPopupById(R.layout.pop_party_announcement);
        setContentView(inflate);
        setBackgroundColor(Utils.getColor(R.color.transparent));

        // 标题
        titleView = (TextView) findViewById(R.id.tv_title);
        // 内容
        contentView = (TextView) findViewById(R.id.tv_content);
    }

    /**
     * 设置公告数据
     * @param title   标题
     * @param content 内容
     */
    public void setAnnouncement(String title, String content) {
        // A null or empty title or body keeps whatever the view showed before, so passing an empty
        // value does not clear old text.
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
        if (!TextUtils.isEmpty(content))
            contentView.setText(content);
    }
}
