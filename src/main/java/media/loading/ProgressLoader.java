/*
 * Shows a loading indicator while a preview loads. attach() places a 50-unit square view,
 * centered, in the given container. Later progress and failure calls are forwarded to that view.
 * Before attach, or after attach got a null container, those calls do nothing.
 */
package media.loading;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import net.mikaelzero.mojito.impl.LoadingView;

import preview.ProgressIndicator;

public class ProgressLoader implements ProgressIndicator {
    LoadingView loadingView;

    @Override
    public void onProgress(int type, int progress) {
        if (loadingView != null) {
            loadingView.setProgress(progress);
        }
    }

    @Override
    public void attach(int state, FrameLayout container) {
        if (container == null) {
            return;
        }
        Context context = container.getContext();
        int size = LoadingView.dip2Px(context, 50F);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;
        // Each attach replaces the kept reference, so later progress reaches only the newest view.
        loadingView = new LoadingView(context);
        loadingView.setLayoutParams(layoutParams);
        container.addView(loadingView);
    }

    @Override
    public void onStart(int state) {

    }

    @Override
    public void onFailed(int state) {
        if (loadingView != null) {
            loadingView.loadFaild();
        }
    }
}
