/*
 * Centered pop whose layout is bound with data binding when the base class asks for its content
 * view.
 */
package com.evsato.mine.widget.pop;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evsato.lib_common.widget.pop.BaseCenterPop;
import com.evsato.mine.R;
import com.evsato.mine.databinding.PopVipPreBinding;

import io.reactivex.disposables.CompositeDisposable;

public class VipPrePopWindow extends BaseCenterPop implements View.OnClickListener {
    private PopVipPreBinding binding;
    private CompositeDisposable disposables;

    protected VipPrePopWindow() {
        super(null);
    }

    @Override
    protected View createContentView() {
        View view = createPopupById(R.layout.pop_vip_pre);
        // DataBindingUtil.bind attaches the generated PopVipPreBinding to the inflated view, and
        // that same view is returned as the content.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal runs after the base cleanup and only when the container exists and is not
        // already disposed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
