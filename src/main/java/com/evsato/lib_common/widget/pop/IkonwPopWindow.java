package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.R;

/**
 * Bottom popup with a title and a message. Confirm and close both call o().
 */
public class IkonwPopWindow extends BaseBottomPop {
    private TextView contentView;
    private TextView titleView;

    public IkonwPopWindow(Context context) {
        super(context);
        initViews();
        // s0(false) runs after initViews, the same order used by the other bottom pops.
        s0(false);
    }

    @Override
    protected View createContentView() {
        return n(R.layout.pop_i_kown_comfirm);
    }

    private void initViews() {
        contentView = r(R.id.tv_content);
        titleView = r(R.id.tv_title);

        r(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IkonwPopWindow.this.o();
            }
        });

        r(R.id.iv_colse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IkonwPopWindow.this.o();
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
            // A type matching none of these cases leaves the layout's title unchanged. A null type
            // throws NullPointerException in the String switch.
            case "vip":
                titleView.setText("VIP");
                break;
            case "coin":
                titleView.setText(t().getResources().getString(R.string.gold_coin));
                break;
            case "chat_card":
                titleView.setText(t().getResources().getString(R.string.chat_card_new));
                break;
            case "video_card":
                titleView.setText(t().getResources().getString(R.string.video_card));
                break;
        }
        contentView.setText(content);
    }
}
