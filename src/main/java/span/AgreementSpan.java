/*
 * A ClickableSpan that, when tapped, opens a web page titled with a string resource at the app
 * host plus a fixed path. Index 0 selects the user agreement, and any other index, not only 1,
 * selects the privacy policy.
 */
package span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.utils.AppUtils;

/**
 * A tappable agreement title in a text: index 0 opens the user agreement, 1 the privacy policy,
 * both pages of the app's host.
 */
public class AgreementSpan extends ClickableSpan {
    /**
     * Both paths are appended directly to AppUtils.getHost() with no separator added between them.
     */
    public static final String USER_AGREEMENT_PATH = "agreement/user";
    public static final String PRIVACY_POLICY_PATH = "agreement/privacy";

    private final Context context;
    private final int index;

    public AgreementSpan(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (index == 0) {
            BaseWebViewActivity.start(context, context.getString(R.string.user_agreement_txt),
                    AppUtils.getHost() + USER_AGREEMENT_PATH, 0, 0);
        } else {
            BaseWebViewActivity.start(context, context.getString(R.string.privacy_agreement_txt),
                    AppUtils.getHost() + PRIVACY_POLICY_PATH, 0, 0);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so the span drops its underline and does not apply the link colour;
        // the text keeps its own colour.
        ds.setUnderlineText(false);
    }
}
