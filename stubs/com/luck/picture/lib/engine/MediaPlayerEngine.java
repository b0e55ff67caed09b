// Stand-in for PictureSelector's MediaPlayerEngine (the library is not served by the registry): the
// system MediaPlayer as the preview player. The stand-in shows no preview, so it only names it.
package com.luck.picture.lib.engine;

public class MediaPlayerEngine implements VideoPlayerEngine {
}
