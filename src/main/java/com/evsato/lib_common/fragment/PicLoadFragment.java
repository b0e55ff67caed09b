/*
 * Shows one full-screen zoomable image inside its host activity, downloading it behind a progress
 * overlay. newInstance stores the position and URL as arguments; initUI reads them back and looks
 * up the two views, and initData, which relies on those fields already being set, styles the
 * system bars, enables zoom and starts the load. Progress callbacks feed the ProgressLoader keyed
 * by imagePos and toggle the overlay, while the Glide listener hides the overlay on failure or
 * swaps in the image on success. Tapping the image finishes the activity.
 */
package com.evsato.lib_common.fragment;

import media.loading.ProgressLoader;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseFragment;

import dalvivex.DalviVexKt;
import dalvivex.ProgressListener;

public class PicLoadFragment extends BaseFragment {

    private String imageUrl;
    private int imagePos;
    private PhotoView photoView;
    private FrameLayout loadingLayout;

    /**
     * Kept public and empty because the framework recreates fragments through this constructor;
     * state must travel in the arguments built by newInstance.
     */
    public PicLoadFragment() {
    }

    /**
     * getActivity() returns null once the fragment is detached, so the check avoids a crash on a
     * late click.
     */
    private void closeOnClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    /**
     * Arguments survive fragment recreation, unlike plain fields; these two keys must match the
     * ones read in initUI.
     */
    public static PicLoadFragment newInstance(int imagePos, String imageUrl) {
        final Bundle args = new Bundle();
        args.putString("extra_image_url", imageUrl);
        args.putInt("extra_image_pos", imagePos);
        final PicLoadFragment fragment = new PicLoadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();

        // Turns on PhotoView's gesture zoom; CENTER_INSIDE holds while loading, and showImage
        // switches to FIT_CENTER once the drawable arrives.
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        photoView.setOnClickListener(this::closeOnClick);


        // The loader is bound to the overlay under imagePos, so the progress calls below must pass
        // the same key.
        ProgressLoader progressLoader = new ProgressLoader();
        progressLoader.attach(imagePos, loadingLayout);

        // The overlay starts visible and is hidden only when progress reaches 100 or the request
        // succeeds or fails.
        loadingLayout.setVisibility(View.VISIBLE);
        DalviVexKt.loadWithProgress(Glide.with(mContext), mContext, imageUrl, new ProgressListener() {
                    @Override
                    public void onProgress(long bytesRead, long totalBytes, float percent) {
                        // Visibility changes are posted to the overlay's queue so they run on its
                        // UI thread; the loader call below runs directly in the callback.
                        loadingLayout.post(() -> updateLoadingVisibility(percent));
                        progressLoader.onProgress(imagePos, (int) percent);
                    }

                    // keep the loading layout visible until the download reaches 100 percent
                    private void updateLoadingVisibility(float percent) {
                        // The cast truncates: 99.9 becomes 99 and the overlay stays visible, while
                        // 100 or more hides it.
                        loadingLayout.setVisibility((int) percent < 100 ? View.VISIBLE : View.GONE);
                    }
                }, this, null, null)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves Glide's default failure handling in place; hiding
                        // the overlay keeps it from staying up after a failed load.
                        photoView.post(this::hideLoading);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide still deliver the resource to its target;
                        // showImage is posted so the views are touched on the UI thread.
                        photoView.post(() -> showImage(resource));
                        return false;
                    }

                    // Hides the overlay before setting the drawable and switches the scale type
                    // from CENTER_INSIDE to FIT_CENTER.
                    private void showImage(Drawable resource) {
                        loadingLayout.setVisibility(View.GONE);
                        photoView.setImageDrawable(resource);
                        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }

                    private void hideLoading() {
                        loadingLayout.setVisibility(View.GONE);
                    }
                })
                .submit();
    }

    @Override
    public void initUI(Bundle bundle) {
        // Without arguments, imageUrl stays null and imagePos stays 0, and initData still starts
        // the load with those values.
        if (getArguments() != null) {
            imageUrl = getArguments().getString("extra_image_url");
            imagePos = getArguments().getInt("extra_image_pos");
        }

        // Both views must be assigned here, as initData dereferences them without null checks.
        loadingLayout = getView(R.id.loadingLayout);
        photoView = getView(R.id.photoView);

    }

    @Override
    protected int getLayout() {
        // This layout must contain the loadingLayout and photoView ids looked up in initUI.
        return R.layout.fragment_pic_load;
    }
}
