package shoot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Opens the camera for a picker: a picture or, in video mode (mode 2), a recording of at most
 * maxDuration seconds, saved into the output folder. The camera answers the fragment's
 * onActivityResult with the request code.
 */
public class ShootBuilder {

    /** Loads an image into a view (the camera's preview of what it took). */
    public interface ImageLoader {
        void loadImage(Context context, String url, ImageView imageView);
    }

    private static final int MODE_VIDEO = 2;

    private int mode;
    private String outputPath;
    private ImageLoader callback;
    private int minDuration;
    private int maxDuration;

    public static ShootBuilder create() {
        return new ShootBuilder();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setCallback(ImageLoader callback) {
        this.callback = callback;
    }

    public void setMinDuration(int seconds) {
        this.minDuration = seconds;
    }

    public void setMaxDuration(int seconds) {
        this.maxDuration = seconds;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        boolean video = mode == MODE_VIDEO;
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = new File(outputPath);
        dir.mkdirs();
        File out = new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", out);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (video) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxDuration);
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
