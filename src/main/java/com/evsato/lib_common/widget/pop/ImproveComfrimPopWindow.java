/*
 * Bottom confirmation popup that shows a gender-choice message, with its last part in red, and
 * reports Sure or Back to a ConfirmListener. Outside taps do not dismiss it, so one of the two
 * buttons must close it. setListener returns this for chaining. Both handlers call the listener
 * directly, so it must be set before either button is tapped.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.R;

public class ImproveComfrimPopWindow extends BaseBottomPop {

    public ImproveComfrimPopWindow(Context context) {
        super(context);
        initViews();
        setOutSideDismiss(false);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_inprove_info_comfirm);
    }

    private void initViews() {
        TextView contentView = findViewById(R.id.tv_content);
        String content = getContext().getString(R.string.you_choose_gender);
        // The second string is wrapped in a font tag, and the joined text is parsed by
        // Html.fromHtml, so only that part is coloured.
        String content2 = "<font color=\"#FF6464\">" + getContext().getString(R.string.women_txt2) + "</font>";
        contentView.setText(Html.fromHtml(content + content2));
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In both handlers the listener is notified first, then dismiss() runs.
                listener.onSure();
                dismiss();
            }
        });
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBack();
                dismiss();
            }
        });
    }

    public interface ConfirmListener {
        void onSure();

        void onBack();
    }

    public ConfirmListener listener;

    public ImproveComfrimPopWindow setListener(ConfirmListener sureListener) {
        listener = sureListener;
        return this;
    }
}
