/*
 * Shows a dialog whose title and description come from the question held by a SecretPhotosInfo.
 * Tapping the root view or the confirm view dismisses it. showFullScreen shows the dialog, then
 * stretches its window to the screen's width and height and sets its animation style.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.SecretPhotosInfo;

public class SecretPhotoTipsDialog extends Dialog {

    private Context context;
    private SecretPhotosInfo photosInfo;

    public SecretPhotoTipsDialog(Context context, SecretPhotosInfo photosInfo) {
        super(context, R.style.dialog_default_style);
        this.context = context;
        this.photosInfo = photosInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secret_photo_tips_dialog);

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvDesc = findViewById(R.id.tvDesc);

        // When there is no question, both text views keep whatever text the layout gives them.
        if(photosInfo.getQuestion() != null) {
            tvTitle.setText(photosInfo.getQuestion().getTitle());
            tvDesc.setText(photosInfo.getQuestion().getDes());
        }


        // A tap anywhere on the root view closes the dialog, not only the confirm view.
        findViewById(R.id.viewRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.viewConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void showFullScreen() {
        // Showing first runs onCreate, so the layout is set before the window is resized.
        show();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = ScreenUtils.getScreenHeight();
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);
        // The animation style is set after the window has been sized to the full screen.
        window.setWindowAnimations(R.style.dialog_bottom_top_style);
    }
}
