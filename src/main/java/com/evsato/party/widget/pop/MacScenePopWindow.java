/*
 * Shows a bottom popup with two mode choices; tapping either one calls the matching method on the
 * callback given to the constructor and then closes the popup.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.view.View;

import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;

public class MacScenePopWindow extends BaseBottomPop {
    private Context context;
    private MacSceneCallback callback;

    public MacScenePopWindow(Context context,MacSceneCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        // Listeners are bound once, in the constructor; the callback is not null-checked, so a
        // null callback throws NullPointerException on a tap.
        bindClickListeners();
    }

    private void bindClickListeners() {
        findViewById(R.id.tv_mode_freedom).setOnClickListener(this::onFreedomClick);
        findViewById(R.id.tv_mode_sequence).setOnClickListener(this::onSequenceClick);
    }

    /**
     * The callback fires before dismiss() is called.
     */
    private void onFreedomClick(View v) {
        callback.onFreedomMode();
        dismiss();
    }
    private void onSequenceClick(View v) {
        callback.onSequenceMode();
        dismiss();
    }
    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_mac_scene);
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public interface MacSceneCallback {
        void onFreedomMode();
        void onSequenceMode();
    }

}
