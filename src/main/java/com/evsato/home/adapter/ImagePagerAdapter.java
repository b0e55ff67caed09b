/*
 * Feeds the looping carousel with image pages. Each real position becomes a new 29 dp square
 * ImageView, loaded from the URL list and added to the pager's container.
 */
package com.evsato.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

public class ImagePagerAdapter extends CarouselPagerAdapter<CarouselViewPager> {

    /**
     * This is a raw list, and createItem casts each element to String, so it must hold only URL
     * strings.
     */
    private List imageUrls;
    private Context context;
    @Override
    public Object createItem(ViewGroup container, int realPosition) {
        context = container.getContext();
        final ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setAdjustViewBounds(true);
        GlideUtils.loadRouteImage(context, imageView, (String) imageUrls.get(realPosition));
        imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 29f), DensityUtils.dp2px(context, 29f)));
        // The view has to be added here, because destroyItem removes it from the container and
        // isViewFromObject matches it by identity.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public int getRealCount() {
        // A null list counts as 0 pages, so getCount reports 0 and no page is built.
        return imageUrls != null ? imageUrls.size() : 0;
    }
}
