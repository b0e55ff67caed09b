/*
 * Bottom pop that shows the privacy agreement and records the user's consent. initViews fills the
 * title and body with the app name, turns two bracketed titles in the body into tappable colored
 * links, and hooks both buttons to onClick. Agreeing stores a flag in MMKV and notifies the
 * listener; cancelling notifies the listener if present and always dismisses. Outside-touch
 * dismissal is turned off both through setOutSideDismiss and by overriding
 * isAllowDismissWhenTouchOutside.
 */
package com.evsato.mine.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.AppUtils;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

import span.AgreementSpan;

public class PrivacyPopWindow extends BaseBottomPop implements View.OnClickListener {


    private OnPrivacyListener listener;

    public PrivacyPopWindow(Context context) {
        super(context);
        initViews();
        setOutSideDismiss(false);
    }

    private void initViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(String.format(getContext().getString(R.string.pop_privacy_title), AppUtils.getAPPName()));
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(getContext().getString(R.string.privacy_tips));
        // The body is read back from the TextView so the literal "XX" placeholder can be replaced
        // with the app name before span positions are computed on the final string.
        String str = tvContent.getText().toString().replace("XX", AppUtils.getAPPName());

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        //设置部分文字颜色
        int start1 = str.indexOf("《");
        // Span ranges include both brackets: for "a《b》c", start1 is 1 and end1 is 4. The first
        // link gets AgreementSpan with 0 and the second with 1.
        int end1 = str.indexOf("》") + 1;
        builder.setSpan(new AgreementSpan(getContext(), 0), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3278FC")), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The search starts at end1, so it finds the next bracket pair after the first title.
        int start2 = str.indexOf("《", end1);
        int end2 = str.indexOf("》", end1) + 1;
        builder.setSpan(new AgreementSpan(getContext(), 1), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3278FC")), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        tvContent.setText(builder);
        // LinkMovementMethod lets the clickable spans in this TextView receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tvAgree = findViewById(R.id.tv_agree);
        tvAgree.setText(getContext().getString(R.string.agree_and_sign_in));
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setText(getContext().getString(R.string.not_agree_and_sign_in));

        tvAgree.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_agree) {
            MMKVUtils.getInstance().encode("is_agree_agreement", 1);
            // The agreement flag is saved before the listener check, so it is stored even with no
            // listener, while the pop dismisses only when a listener is set.
            if (listener != null) {
                listener.onAgree();
                dismiss();
            }
        }else if (v.getId() == R.id.tv_cancel) {
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        }
    }

    @Override
    public boolean isAllowDismissWhenTouchOutside() {
        return false;
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_privacy);
    }


    public void setListener(OnPrivacyListener listener) {
        this.listener = listener;
    }

    public interface OnPrivacyListener {
        void onAgree();
        void cancel();
    }


}
