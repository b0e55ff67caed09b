/*
 * Serializable shop item: id, type, cost, several image sizes, integral as both text and a double,
 * a diamond count and its message.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;

public class ShopInfoDto implements Serializable {

    public int id;
    public String type;
    public String cost;
    public String image;
    public String image_big;
    public String image_small;
    public String integral;
    public String image_mini;
    /**
     * integral_number is a double while integral above is a String; nothing here keeps the two in
     * step.
     */
    public double integral_number;
    //钻石
    public int diamond;
    public String number;
    public String diamond_msg;
}
