// Stand-in for PictureSelector (com.luck.picture.lib; the library is not served by the registry):
// opens a pick of images or videos for an activity. The stand-in has no gallery of its own: it
// asks the system's content picker, and hands the items back as LocalMedia.
package com.luck.picture.lib.basic;

import android.app.Activity;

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
}
