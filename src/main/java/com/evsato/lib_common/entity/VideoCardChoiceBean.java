/*
 * Serializable holder of video card and call-video settings; if_call is a Boolean wrapper and may
 * be null.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;

public class VideoCardChoiceBean implements Serializable {
    public String call_video_new;
    public Boolean if_call;
    public boolean if_call_use_video;
    public long video_time;
    public long vip_show_time;
    public String video_card_title;
    public String normal_title;
}
