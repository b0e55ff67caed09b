/*
 * Every public loader first returns without doing anything if the context cannot be used. It then
 * builds a Glide request with optional cropping, rounding or blur transformations and loads it
 * into the view. holders adds the placeholder and error images, skipping any resource id of 0.
 * Overloads mostly fill in defaults: no placeholder, 6 dp corners, and the placeholder reused as
 * the error image.
 */
package com.evsato.lib_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.MultiTransformation;

import java.security.MessageDigest;

/**
 * Loads images into views with Glide: plain, circle, rounded (radius in dp), blurred, gif and
 * webp; placeholder and error are resource ids, 0 for none.
 */
public class GlideUtils {

    private static boolean cannotLoad(Context context) {
        // True for a null context, or when Utils.isActivityDestroyed reports the context's
        // activity gone. In either case the view is left untouched.
        return context == null || Utils.isActivityDestroyed(context);
    }

    private static int dp(Context context, float dp) {
        // Converts dp to pixels with the display density, rounding the result; for example, 6 dp
        // at density 3 gives 18 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    private static <T> RequestBuilder<T> holders(RequestBuilder<T> builder, int placeholder, int error) {
        // Each builder call returns the request to continue with, so the result is assigned back.
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder);
        }
        if (error != 0) {
            builder = builder.error(error);
        }
        return builder;
    }

    public static void loadImage(Context context, ImageView imageView, Object url) {
        loadImage(context, imageView, url, 0);
    }

    public static void loadImage(Context context, ImageView imageView, Object url, int placeholder) {
        if (cannotLoad(context)) {
            return;
        }
        // This overload reuses the single placeholder id as the error image too.
        holders(Glide.with(context).load(url), placeholder, placeholder).into(imageView);
    }

    /** Same as loadImage, kept for the callers that name it so. */
    public static void loadImageNew(Context context, ImageView imageView, Object url) {
        loadImage(context, imageView, url);
    }

    public static void loadImageNew(Context context, ImageView imageView, Object url, int radius) {
        // Rounded corners with radius given in dp, and no placeholder.
        loadRoundImage(context, imageView, url, radius);
    }

    public static void loadImageNoPlaceHolder(Context context, ImageView imageView, Object url) {
        if (cannotLoad(context)) {
            return;
        }
        // dontAnimate drops Glide's transition, so the image appears without a fade.
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    public static void loadPicImage(Context context, ImageView imageView, Object url) {
        if (cannotLoad(context)) {
            return;
        }
        // fitCenter shows the whole picture inside the view instead of cropping it.
        Glide.with(context).load(url).fitCenter().into(imageView);
    }

    /** A route (picture) image cropped to the view. */
    public static void loadRouteImage(Context context, ImageView imageView, Object url) {
        loadRouteImage(context, imageView, url, 0);
    }

    public static void loadRouteImage(Context context, ImageView imageView, Object url, int placeholder) {
        if (cannotLoad(context)) {
            return;
        }
        holders(Glide.with(context).load(url).centerCrop(), placeholder, placeholder).into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, Object url) {
        loadCircleImage(context, imageView, url, 0, 0);
    }

    public static void loadCircleImage(Context context, ImageView imageView, Object url, int placeholder) {
        loadCircleImage(context, imageView, url, placeholder, placeholder);
    }

    public static void loadCircleImage(Context context, ImageView imageView, Object url, int placeholder, int error) {
        if (cannotLoad(context)) {
            return;
        }
        holders(Glide.with(context).load(url).transform(new CircleCrop()), placeholder, error).into(imageView);
    }

    public static void loadRoundImage(Context context, ImageView imageView, Object url) {
        loadRoundImage(context, imageView, url, 0, 0, 6);
    }

    public static void loadRoundImage(Context context, ImageView imageView, Object url, int radius) {
        loadRoundImage(context, imageView, url, 0, 0, radius);
    }

    public static void loadRoundImage(Context context, ImageView imageView, Object url, int placeholder, int error, int radius) {
        if (cannotLoad(context)) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the part the view
        // actually shows. Math.max(1, …) turns a radius of 0 into 1 px, because RoundedCorners
        // accepts only a positive radius.
        holders(Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, dp(context, radius)))),
                placeholder, error).into(imageView);
    }

    public static void loadRoundImageRadius(Context context, ImageView imageView, Object url) {
        loadRoundImageRadius(context, imageView, url, 0);
    }

    public static void loadRoundImageRadius(Context context, ImageView imageView, Object url, int placeholder) {
        if (cannotLoad(context)) {
            return;
        }
        // The radius is fixed at 6 dp here, with no minimum guard.
        holders(Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(dp(context, 6))),
                placeholder, placeholder).into(imageView);
    }

    /** Rounded on the top corners only, an error image of its own kind when loading fails. */
    public static void loadTopRoundImageError(Context context, ImageView imageView, Object url) {
        if (cannotLoad(context)) {
            return;
        }
        float r = dp(context, 6);
        // GranularRoundedCorners takes its radii in the order top-left, top-right, bottom-right,
        // bottom-left, so "r, r, 0, 0" rounds only the top corners. No placeholder or error image
        // is set here.
        Glide.with(context).load(url).transform(new CenterCrop(), new GranularRoundedCorners(r, r, 0, 0)).into(imageView);
    }

    public static void loadGifRoundImage(Context context, ImageView imageView, Object url, int placeholder, int error, int radius) {
        if (cannotLoad(context)) {
            return;
        }
        // asGif needs the source to decode as a GIF; any other format ends in the error image.
        holders(Glide.with(context).asGif().load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, dp(context, radius)))),
                placeholder, error).into(imageView);
    }

    /** An animated webp, played as the view shows it. */
    public static void loadWebp(Context context, ImageView imageView, Object url) {
        if (cannotLoad(context)) {
            return;
        }
        // The same request as loadRouteImage without a placeholder.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadImageGaussian(Context context, ImageView imageView, Object url) {
        loadImageGaussian(context, imageView, url, 0);
    }

    public static void loadImageGaussian(Context context, ImageView imageView, Object url, int placeholder) {
        if (cannotLoad(context)) {
            return;
        }
        // The picture is cropped first and blurred after.
        holders(Glide.with(context).load(url).transform(new CenterCrop(), new BlurTransformation()), placeholder, placeholder).into(imageView);
    }

    /** A blurred background picture. */
    public static void loadImageGaussianBg(Context context, ImageView imageView, Object url) {
        loadImageGaussian(context, imageView, url, 0);
    }

    public static void loadRoundImageGaussian(Context context, ImageView imageView, Object url, int radius, int placeholder) {
        if (cannotLoad(context)) {
            return;
        }
        // MultiTransformation applies its parts in order: crop, then blur, then round. Rounding
        // comes last, so the blur does not smear the corners.
        Transformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new BlurTransformation(),
                new RoundedCorners(Math.max(1, dp(context, radius))));
        holders(Glide.with(context).load(url).transform(transformation), placeholder, placeholder).into(imageView);
    }

    /** Blurs by shrinking the picture eight times and drawing it back at full size. */
    static final class BlurTransformation extends BitmapTransformation {
        private static final String ID = "com.evsato.lib_common.utils.GlideUtils.BlurTransformation";

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Shrinks the bitmap to one eighth, then to half of that, then scales back to the
            // source size with filtering. For example, 800x600 becomes 100x75, then 50x37, then
            // 800x600 again. Every step keeps at least 1 px.
            int w = Math.max(1, toTransform.getWidth() / 8);
            int h = Math.max(1, toTransform.getHeight() / 8);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            Bitmap tiny = Bitmap.createScaledBitmap(small, Math.max(1, w / 2), Math.max(1, h / 2), true);
            return Bitmap.createScaledBitmap(tiny, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public boolean equals(Object o) {
            // Glide uses equals, hashCode and the disk cache key to cache transformed results. All
            // blur instances count as equal, so blur requests for the same source share cached
            // bitmaps. Changing the blur therefore needs a new ID, or old cached results are
            // reused.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(CHARSET));
        }
    }
}
