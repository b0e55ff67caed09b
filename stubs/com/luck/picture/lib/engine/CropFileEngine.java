// Stand-in for PictureSelector's CropFileEngine (the library is not served by the registry): crops
// the picked image into destinationUri and answers the fragment's onActivityResult with
// requestCode, the output under MediaStore.EXTRA_OUTPUT.
package com.luck.picture.lib.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface CropFileEngine {
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
