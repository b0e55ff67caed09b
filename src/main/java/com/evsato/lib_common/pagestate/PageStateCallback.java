/*
 * Hooks a page supplies to the stateful layout. Only onRetry must be implemented. The other hooks
 * default to no exit action, no progress handling, an empty message, a first state that is not
 * loading, and the layout ids held in PageStateManager.
 */
package com.evsato.lib_common.pagestate;

import android.view.View;

public abstract class PageStateCallback {
    public abstract void onRetry(View view);


    public void onExit() {}

    /**
     * 显示Progress
     */
    public boolean showProgress(View progressView, int result) {
        return false;
    }

    public String emptyMsg() {
        return "";
    }

    // First UI state
    public boolean isFirstStateLoading() {
        return false;
    }

    public int customLoadingLayoutId() {
        return PageStateManager.LOADING_LAYOUT_ID;
    }

    public int customErrorLayoutId() {
        return PageStateManager.ERROR_LAYOUT_ID;
    }

    public int customEmptyLayoutId() {
        return PageStateManager.EMPTY_LAYOUT_ID;
    }

    /**
     * By default, a tap on the empty view is treated the same as a retry.
     */
    public void onEmtptyViewClicked(View view) {
        onRetry(view);
    }
}
