// Stand-in for PictureSelector's VideoPlayerEngine (the library is not served by the registry): the
// player the picker previews videos with.
package com.luck.picture.lib.engine;

public interface VideoPlayerEngine {
}
