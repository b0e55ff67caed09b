/*
 * Holds the display strings for one price option, and maps the integer is_active to a boolean
 * selection. is_mid_line starts as true.
 */
package com.evsato.mine.entity;

public class VipPriceBean {


    /**
     * origin_price_title
     * reduce_price_title
     * title : 2个月
     * desc : 每月634钻石
     * price : 1268月球
     * aging : 2
     * is_active : 1
     */

    public String origin_price_title;
    public String reduce_price_title;
    public boolean is_mid_line = true;
    public String title;
    public String desc;
    public String price;
    public String aging;
    public int id;
    public int is_active;

    /**
     * Only the value 1 counts as selected, so an is_active of 2 reads false. setSel writes back 1
     * or 0 only.
     */
    public boolean isSel() {
        return is_active == 1;
    }

    public void setSel(boolean sel) {
        is_active = sel ? 1 : 0;
    }

}
