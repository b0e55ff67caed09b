/*
 * Centered popup whose content comes from the confession letter layout through createContentView.
 * On destroy it disposes its subscription container, but only when one exists and is not yet
 * disposed.
 */
package com.evsato.chat.widget.pop;

import android.view.View;

import com.evsato.chat.R;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

import io.reactivex.disposables.CompositeDisposable;

public class ConfessionLetterPopWindow extends BaseCenterPop {
    private CompositeDisposable disposables;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }

    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_confession_letter);
    }

    protected ConfessionLetterPopWindow() {
        super(null);
    }
}
