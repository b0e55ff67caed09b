/*
 * Bottom popup that shows a message under a title picked from a short type key. Callers construct
 * it, call setContent with a type and a message, then show it. It reports nothing back to the
 * caller, and outside touches are turned off once the views are set up.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.R;

/**
 * Bottom popup with a title and a message. Confirm and close both call dismiss().
 */
public class IkonwPopWindow extends BaseBottomPop {
    private TextView contentView;
    private TextView titleView;

    public IkonwPopWindow(Context context) {
        super(context);
        initViews();
        // setOutSideTouchable(false) runs after initViews, the same order used by the other bottom pops.
        setOutSideTouchable(false);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_i_kown_comfirm);
    }

    private void initViews() {
        contentView = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.tv_title);

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IkonwPopWindow.this.dismiss();
            }
        });

        findViewById(R.id.iv_colse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IkonwPopWindow.this.dismiss();
            }
        });
    }


    /**
     * 设置内容
     *
     * @param type    类型
     * @param content 内容
     */
    public void setContent(String type, String content) {
        // 根据type设置标题
        switch (type) {
            // Keys match exactly. Any other key leaves the title as the layout set it, and a null
            // type throws NullPointerException from the string switch.
            case "vip":
                titleView.setText("VIP");
                break;
            case "coin":
                titleView.setText(getContext().getResources().getString(R.string.gold_coin));
                break;
            case "chat_card":
                titleView.setText(getContext().getResources().getString(R.string.chat_card_new));
                break;
            case "video_card":
                titleView.setText(getContext().getResources().getString(R.string.video_card));
                break;
        }
        // The content is set for every type, whether or not the type was recognised.
        contentView.setText(content);
    }
}
