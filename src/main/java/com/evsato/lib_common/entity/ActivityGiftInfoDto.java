/*
 * Plain holder of display strings, an int type and a ConfigInfo.Option, all public and mutable,
 * with no logic.
 */
package com.evsato.lib_common.entity;

import com.netease.nim.uikit.common.ConfigInfo;

public class ActivityGiftInfoDto {
    public String icon;
    public String bg;
    public ConfigInfo.Option option;
    public String title;
    public String nickname;

    public int type;
    public String link;
}
