/*
 * Shows one shared, centered, two-button popup with a text message. show(s) reuses the static
 * instance while Utils.getContext() returns the same context, and otherwise builds a new one
 * through PopupDefaults. Text given before the views are bound is kept in the text field and
 * applied by init when onCreate runs. Either button reports to the listener and then dismisses.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.popup.PopupDefaults;

import com.lxj.xpopup.core.CenterPopupView;
import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.Utils;

public class PartyEndPopWindow extends CenterPopupView implements View.OnClickListener {
    private String text;
    private TextView contentView;
    private FrameLayout titleLayout;
    private TextView titleView;

    private PartyEndPopWindow(Context context) {
        super(context);
    }

    private void init() {
        titleLayout = findViewById(R.id.fl_title);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);

        TextView sureView = findViewById(R.id.tv_sure1);
        TextView cancelView = findViewById(R.id.tv_cancel1);

        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        setData(text);
    }

    private static PartyEndPopWindow instance;
    private static Context appContext;

    public static void show(String s) {
        Context currentContext = Utils.getContext();
        // A different context, or no instance yet, creates a fresh popup, and the old instance and
        // its listener are dropped.
        if (appContext == null || appContext != currentContext || instance == null) {
            appContext = currentContext;
            PopupDefaults.Builder areDefaults = new PopupDefaults.Builder(appContext);
            instance = (PartyEndPopWindow) areDefaults.applyTo(new PartyEndPopWindow(appContext));
        }

        // A listener set earlier on a reused instance stays in place across calls.
        instance.setData(s);
        instance.show();
    }

    /**
     * Returns null until show has run once.
     */
    public static PartyEndPopWindow getDialog() {
        return instance;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_cancel1) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (viewId == R.id.tv_sure1) {
            if (listener != null) {
                listener.onSure();
            }
        }
        // Runs after the listener for either button, and also when no listener is set.
        dismiss();
    }

    public SureCancelListener listener;

    public interface SureCancelListener {
        void onSure();

        void onCancel();
    }

    public PartyEndPopWindow setListener(SureCancelListener listener) {
        this.listener = listener;


        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_party_end;
    }


    public void setData(String data) {
        this.text = data;
        // Before onCreate, contentView is null, so only the field is updated. An empty string
        // leaves the previous text on screen.
        if (contentView != null && !TextUtils.isEmpty(text)) {
            contentView.setText(text);
        }
    }
}
