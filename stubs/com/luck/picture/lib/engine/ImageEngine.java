// Stand-in for PictureSelector's ImageEngine (the library is not served by the registry): how the
// picker loads an image into a view.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
