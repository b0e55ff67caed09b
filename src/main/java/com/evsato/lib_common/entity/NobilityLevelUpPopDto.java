/*
 * Groups five picture and svg strings with no logic.
 */
package com.evsato.lib_common.entity;

public class NobilityLevelUpPopDto {

    public String bg_pic;
    public String top_pic;
    public String bottom_pic;
    public String svg1;
    public String svg2;
}
