// Stand-in for PictureSelector's OnKeyValueResultCallbackListener (the library is not served by the
// registry): an engine reports the file it made for a source (null: none).
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
