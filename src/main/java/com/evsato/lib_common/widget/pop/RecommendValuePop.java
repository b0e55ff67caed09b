package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.ChatMsg;
import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;

import java.util.List;

public class RecommendValuePop extends BaseCenterPop {
    private final ChatMsg.RecommendValue value;

    /**
     * Fills the title and the list from value straight away, before the popup is shown. Each entry
     * of value.content becomes one row.
     */
    public RecommendValuePop(Context context, ChatMsg.RecommendValue value) {
        super(context);
        this.value = value;
        TextView titleTxv = (TextView) findViewById(R.id.tv_title);
        RecyclerView dialogRecycler = (RecyclerView) findViewById(R.id.rv_recommend);
        dialogRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter mAdapter = new RecommendContentAdapter();
        dialogRecycler.setAdapter(mAdapter);
        mAdapter.setList(value.content);
        titleTxv.setText(value.title);
        findViewById(R.id.tv_reset).setOnClickListener(this::onResetClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    private void onResetClick(View editLiveView) {
        ChatMsg.AlertEvent alertEvent = value.button;
        if (alertEvent != null) {
            String event = alertEvent.event;
            if (event.contains("webview://")) {
                // drop the "webview://" prefix to get the page address
                BaseWebViewActivity.start(Utils.getContext(), "", event.substring(10), 0, 0);
            }
        }
        dismiss();

    }

    private void onCloseClick(View editLiveView) {
        dismiss();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_recommend_value);
    }

    /**
     * Each row shows an icon and a text built from colored pieces. The divider view is hidden on
     * the last row.
     */
    static class RecommendContentAdapter extends BaseQuickAdapter<ChatMsg.RecommendContent, BaseViewHolder> {
        public RecommendContentAdapter() {
            super(R.layout.item_recommend_value);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatMsg.RecommendContent item) {
            TextView tvContent = helper.getView(R.id.tv_content);
            GlideUtils.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_icon), item.icon);
            List<ChatMsg.RecommendContentText> values = item.text;
            // A null or empty text list leaves the row blank, which also clears any text left in a
            // recycled view.
            if (values != null && values.size() > 0) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                for (ChatMsg.RecommendContentText info : item.text) {
                    spannableStringBuilder.append(info.desc);
                    // The span covers the desc just appended at the end of the text built so far. For
                    // example, "Hi" then " there" give spans 0–2 and 2–8. Color.parseColor throws
                    // IllegalArgumentException on a color string it cannot parse.
                    int start = spannableStringBuilder.length() - info.desc.length();
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(info.color)), start, start + info.desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvContent.setText(spannableStringBuilder);
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tvContent.setText("");
            }
            View bottomView = helper.getView(R.id.view);
            // For example, with three rows only position 2 hides its divider.
            if (getItemPosition(item) == getData().size() - 1) {
                bottomView.setVisibility(View.GONE);
            } else {
                bottomView.setVisibility(View.VISIBLE);
            }
        }
    }
}
