/*
 * Holds a video URL and its time string, with oss_address preset to singapore.
 */
package com.evsato.lib_common.entity;

public class VideoPostRequestBean {
    private String video_time;
    private String video;
    private String oss_address = "singapore";

    public VideoPostRequestBean(String videoTime, String url) {
        video_time = videoTime;
        video = url;
    }
}
