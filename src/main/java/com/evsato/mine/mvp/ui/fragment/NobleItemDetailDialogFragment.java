/*
 * Shows noble item details in a full-screen dialog whose background is a blurred capture of the
 * host activity's window. onCreate picks a full-screen no-title theme, onCreateView inflates and
 * binds the layout and starts the capture, and onStart stretches the dialog to full width. A
 * blurred bitmap is passed through m_2.a and set as the background of bgLayout, and capture errors
 * are ignored. The dialog also opts into the immersion bar handling.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.m_2;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.evsato.mine.R;
import com.evsato.mine.databinding.NobleItemDetailBinding;

import immersion.ImmersionOwner;

import app.storage.CacheFactory;

import blurtask.BlurTask;

/**
 * 贵族详情的弹窗
 */
public class NobleItemDetailDialogFragment extends DialogFragment implements ImmersionOwner {
    /**
     * Set in onCreateView and read later by the blur callback.
     */
    private NobleItemDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, which is why this comes
        // first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.noble_item_detail, null);
        binding = DataBindingUtil.bind(view);
        View decorView = getActivity().getWindow().getDecorView();
        // The host's decor view is captured with radius 20, so the dialog shows a blurred copy of
        // the screen behind it.
        CacheFactory.create(getActivity()).setRadius(20)
                .capture(decorView, new BlurTask.Callback() {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onBitmap(Bitmap blur) {
                        binding.bgLayout.setBackground(m_2.a(blur));
                    }
                });
        return view;
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Width is set before super.onStart so the dialog starts at full width.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(layoutParams);
        super.onStart();
    }


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.G0(this).I(BarHide.FLAG_HIDE_BAR).B0().J();
    }
}
