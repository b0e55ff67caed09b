// Stand-in for the NetEase RTC SDK (NERtc) class of the same name: one captured video frame handed
// to the video callback (the engine stand-in captures none).
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoFrame {
    public enum Format {
        I420,
        NV21,
        TEXTURE_OES,
        TEXTURE_RGB
    }

    public byte[] data;
    public int textureId;
    public int width;
    public int height;
    public int rotation;
    public Format format;
}
