package com.evsato.lib_common.entity;

import java.io.Serializable;

/**
 * A video to play: its url or file path, and whether it is a file on the device (a video picked
 * for a post) rather than one on the server.
 */
public class VideoInfo implements Serializable {
    public String url;
    public boolean isLocal;

    public VideoInfo(String url, boolean isLocal) {
        this.url = url;
        this.isLocal = isLocal;
    }
}
