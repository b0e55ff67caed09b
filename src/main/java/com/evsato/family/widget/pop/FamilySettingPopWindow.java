/*
 * Bottom-anchored popup built from pop_family_setting. onClick() handles the tv_video and tv_audio
 * ids, and onDestroy() disposes the RxJava container if one is present.
 */
package com.evsato.family.widget.pop;

import android.view.View;

import com.evsato.family.R;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Both tv_video and tv_audio only call dismiss().
 */
public class FamilySettingPopWindow extends BaseBottomPop implements View.OnClickListener {
    protected CompositeDisposable disposables;

    /**
     * Protected, so instances come from subclasses or this package; it passes null to the base
     * class as the context.
     */
    protected FamilySettingPopWindow() {
        super(null);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_video) {
            this.dismiss();
        } else if (id == R.id.tv_audio) {
            this.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal is skipped when disposables is null or already disposed.
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.dispose();
            this.disposables.clear();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_family_setting);
    }
}
