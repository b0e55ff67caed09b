// Stand-in for Luban's OnCompressListener (the library is not served by the registry): the result
// of compressing each image of a list, by its index.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(int index, File compressFile);

    void onError(int index, Throwable e);
}
