// Stand-in for PictureSelector (com.luck.picture.lib; the library is not served by the registry):
// opens a pick of images or videos for an activity. The stand-in has no gallery of its own: it
// asks the system's content picker, and hands the items back as LocalMedia.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.net.URLConnection;
import java.util.ArrayList;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** chooseMode: SelectMimeType.ofImage() or ofVideo(). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode);
    }

    /** The items of a pick started with forResult(requestCode), from the answer onActivityResult got. */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                list.add(toMedia(data.getClipData().getItemAt(i).getUri(), data.getType()));
            }
        } else if (data.getData() != null) {
            list.add(toMedia(data.getData(), data.getType()));
        }
        return list;
    }

    private static LocalMedia toMedia(Uri uri, String type) {
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        media.setRealPath("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        media.setMimeType(type != null ? type : URLConnection.guessContentTypeFromName(uri.getPath()));
        return media;
    }
}
