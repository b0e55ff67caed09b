// Stand-in for uCrop (com.yalantis.ucrop; the library is not served by the registry): crops an
// image to the aspect ratio of its options. The stand-in has no crop screen: it loads the source
// through the image engine (at most MAX_SIZE a side), cuts the centred largest part of that ratio,
// writes it as JPEG to the destination, and answers the fragment's onActivityResult with
// requestCode: RESULT_OK and the destination under MediaStore.EXTRA_OUTPUT, or RESULT_CANCELED.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    private static final int MAX_SIZE = 1080;

    private final Uri source;
    private final Uri destination;
    private UCropImageEngine imageEngine;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** dataSource: the paths of the images of the pick (the stand-in crops source alone). */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        imageEngine.loadImage(context, source, MAX_SIZE, MAX_SIZE, bitmap -> {
            if (bitmap == null || !write(context, crop(bitmap))) {
                fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
                return;
            }
            Intent data = new Intent();
            data.putExtra(MediaStore.EXTRA_OUTPUT, destination);
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        });
    }

    private Bitmap crop(Bitmap bitmap) {
        if (options.ratioX <= 0 || options.ratioY <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = Math.round(width * options.ratioY / options.ratioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * options.ratioX / options.ratioY);
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private boolean write(Context context, Bitmap bitmap) {
        try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        }
    }

    /** The crop's settings; the stand-in acts on the aspect ratio, the rest belong to the screen. */
    public static class Options {
        float ratioX;
        float ratioY;

        public void setShowCropFrame(boolean show) {
        }

        public void withAspectRatio(float x, float y) {
            ratioX = x;
            ratioY = y;
        }

        public void setCircleStrokeWidth(int width) {
        }

        public void setCircleStrokeColor(int color) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }
    }
}
