/*
 * Carries a call video's URL and its time string, with oss_address preset to singapore.
 */
package com.evsato.lib_common.entity;

public class VideoCallPostRequestBean {
    private String call_video_time;
    private String call_video;
    private String oss_address = "singapore";

    public VideoCallPostRequestBean(String videoTime, String url) {
        call_video_time = videoTime;
        call_video = url;
    }
}
