/*
 * Groups a call check's outcome: call entries for video card, video and voice with lock state and
 * texts, error contents per kind, a tip message and two alert flags. The nested types only hold
 * public fields.
 */
package com.evsato.lib_common.entity;

public class CallCheckDto {

    public CallList list;
    public String tips_msg;
    public Error error;
    public boolean is_self_alert;
    public boolean is_real_alert;

    public static class CallList {
        public CallTpe video_card;
        public CallTpe video;
        public CallTpe voice;
    }

    /**
     * Each ErrorContent reference stays null until it is assigned.
     */
    public static class Error {
        public ErrorContent intimacy;
        public ErrorContent video;
        public ErrorContent voice;
    }

    public static class CallTpe {
        public String desc;
        public boolean is_lock;
        public String title;
        public String vip_video_discount_tips;

    }

    public static class ErrorContent {

        public String cmd_type;
        public String flag;
        public String msg;
    }
}
