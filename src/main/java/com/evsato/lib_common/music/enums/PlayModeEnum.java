/*
 * Play modes with the int codes kept under play_mode. valueOf(int) maps 1 to SINGLE and any other
 * value, such as 0 or 7, to LOOP.
 */
package com.evsato.lib_common.music.enums;

/**
 * <b>@Description:</b>  播放模式
 */
public enum PlayModeEnum {

    // 循环播放
    LOOP(0),
    // 单曲播放
    SINGLE(1);

    private final int value;

    PlayModeEnum(int value) {
        this.value = value;
    }

    public static PlayModeEnum valueOf(int value) {
        switch (value) {
            case 0:
            default:
                return LOOP;
            case 1:
                return SINGLE;
        }
    }

    public int value() {
        return this.value;
    }

}
