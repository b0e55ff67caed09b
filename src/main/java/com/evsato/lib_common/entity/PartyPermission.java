package com.evsato.lib_common.entity;

public class PartyPermission {

    /**
     * Unset ints read 0, which by the note below means not granted.
     */
    public int id;
    /**
     * change_notice  修改房间公告title
     * change_welcom_text 修改欢迎语
     * change_welcom_status 开启关闭欢迎语
     * change_welcom_album 修改欢迎语音设置
     * change_only_free_room 开启&关闭纯净模式
     * change_guide 修改房间指引title
     * welcom_setting 欢迎语设置title
     * change_voice_duration 房间内录音时长
     */
    public String key;
    //1 为true
    public int value;
    public String title;
    public String icon;
}
