/*
 * Abstract, stateless static hooks that take a SecretPhotoView. They cover photo lists that were
 * loaded, saved or loaded further, cleared photos, and an empty accost result.
 */
package app.mine.view;

import java.util.List;

public abstract class SecretPhotoHelper {

    public static void onPhotosLoaded(SecretPhotoView view, List result) {

    }

    public static void onPhotosCleared(SecretPhotoView view) {

    }

    public static void onPhotosSaved(SecretPhotoView view, List result) {

    }

    public static void onAccostEmpty(SecretPhotoView view) {

    }

    public static void onMorePhotosLoaded(SecretPhotoView view, List result) {

    }

}
