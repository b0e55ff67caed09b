package com.evsato.mine.entity;

/**
 * One dress-up item (frame, entrance effect, item card): title, picture, SVGA effect, expiry
 * text, and whether it is in use (1).
 */
public class DressUpBean {

    private int id;
    private String title;
    private String url;
    private String svg_name;
    private String svg_link;
    private String expire_desc;
    private int is_active;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSvg_name() {
        return svg_name;
    }

    public String getSvg_link() {
        return svg_link;
    }

    public String getExpire_desc() {
        return expire_desc;
    }

    public boolean isActive() {
        return is_active == 1;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }
}
