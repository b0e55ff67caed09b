package com.evsato.lib_common.music.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.evsato.lib_common.entity.AudioBean;

import java.io.File;

/**
 * The cover picture of a song: the picture embedded in its local file, or null when it has none
 * or the file is not on the device.
 */
public class CoverLoader {
    private static final CoverLoader INSTANCE = new CoverLoader();

    public static CoverLoader getInstance() {
        return INSTANCE;
    }

    public Bitmap loadCover(AudioBean audio) {
        if (audio == null || TextUtils.isEmpty(audio.getPath()) || !new File(audio.getPath()).isFile()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(audio.getPath());
            byte[] picture = retriever.getEmbeddedPicture();
            return picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
