package com.evsato.lib_common.pagestate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evsato.lib_common.R;

/**
 * Puts a content view into a StatefulFrameLayout that takes its place in the parent, and switches
 * that layout between content, loading, empty and error. The state views come from the
 * callback's layout ids (by default the pager_* layouts below).
 */
public class PageStateManager {

    public static int LOADING_LAYOUT_ID = R.layout.pager_loading;
    public static int ERROR_LAYOUT_ID = R.layout.pager_error;
    public static int EMPTY_LAYOUT_ID = R.layout.pager_empty;

    PageStateCallback callback;
    private StatefulFrameLayout stateLayout;

    public PageStateManager(Context context) {
    }

    /**
     * The content view must already be in a parent: the state layout takes its index and layout
     * params there, and the content fills the state layout.
     */
    public static PageStateManager register(View content, PageStateCallback callback) {
        StatefulFrameLayout layout = new StatefulFrameLayout(content.getContext());
        layout.config.callback = callback;
        layout.config.stateLayout = layout;
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(layout, index, params);
        }
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setContentView(content);
        return layout.config;
    }

    public static PageStateManager init(View content, PageStateCallback callback) {
        return register(content, callback);
    }

    public static PageStateManager wrap(View content, PageStateCallback callback) {
        return register(content, callback);
    }

    public static PageStateManager create(View content, PageStateCallback callback) {
        return register(content, callback);
    }

    public void showContent() {
        stateLayout.showContent();
    }

    public void showLoading() {
        stateLayout.showLoading();
    }

    public void showError(CharSequence msg) {
        stateLayout.showError(msg);
    }
}
