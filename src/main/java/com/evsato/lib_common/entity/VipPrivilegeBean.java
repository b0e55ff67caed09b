/*
 * Display data for one privilege: image, description, icon and title strings.
 */
package com.evsato.lib_common.entity;

public class VipPrivilegeBean {
    public String img;
    public String desc;
    public String icon;
    public String title;
}
