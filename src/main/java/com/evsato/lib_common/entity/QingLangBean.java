/*
 * Holds an image, a link and a ConfigInfo.Option entry together.
 */
package com.evsato.lib_common.entity;

import com.netease.nim.uikit.common.ConfigInfo;

public class QingLangBean {

    public String img;
    public String link;

    public ConfigInfo.Option option;

}
