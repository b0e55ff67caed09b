/*
 * Serializable holder of an icon, content text, a self image and two int fields, icon_or_self and
 * status.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;

public class RealStatusInfoDto implements Serializable {

    public String icon;
    public String content;
    public int icon_or_self;
    public int status;
    public String image_self;
}
