/*
 * Plain data holder with public int and String fields and no methods; callers read and write the
 * fields directly, and nothing here checks their values.
 */
package com.evsato.mine.entity.dto;

/**
 * describe：收费信息实体类
 *
 */
public class ChargeInfoDto {
    public int type;
    public int is_voice;
    public int is_video;
    public int voice_coin;
    public int video_coin;
    public int msg_coin;
    public String country;
    public String desc;
    public String url;
    public int home_video_coin;
}
