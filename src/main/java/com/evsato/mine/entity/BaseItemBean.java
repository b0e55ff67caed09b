package com.evsato.mine.entity;

/**
 * One row of a menu list (mine page, greeting settings): left icon url, title, and on the right
 * either a drawable or a text with its colour ("#RRGGBB" or "#AARRGGBB").
 */
public class BaseItemBean {

    public String left_icon;
    public String title;
    public int right_icon;
    public String right_txt;
    public String right_txt_color;
    /**
     * Flags of the verification row; its red dot hides when both are true.
     */
    public boolean is_self;
    public boolean is_real;

    public BaseItemBean(String left_icon, String title, int right_icon) {
        this.left_icon = left_icon;
        this.title = title;
        this.right_icon = right_icon;
    }

    public BaseItemBean(String left_icon, String title, String right_txt, String right_txt_color) {
        this.left_icon = left_icon;
        this.title = title;
        this.right_txt = right_txt;
        this.right_txt_color = right_txt_color;
    }
}
