/*
 * Holds one int flag, video_card_free_flag, which is zero when unset.
 */
package com.evsato.lib_common.entity;

public class VideoCardUseDetail {
    public int video_card_free_flag;
}
