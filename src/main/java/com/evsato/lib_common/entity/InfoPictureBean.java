package com.evsato.lib_common.entity;

import java.util.List;

/**
 * A user's pictures and the praise they have: whether the viewer praised them (1) and how often
 * they were praised.
 */
public class InfoPictureBean {

    private List<String> picture;
    private int is_praise_picture;
    private int praise_picture_count;

    public List<String> getPicture() {
        return picture;
    }

    public int getIs_praise_picture() {
        return is_praise_picture;
    }

    public void setIs_praise_picture(int is_praise_picture) {
        this.is_praise_picture = is_praise_picture;
    }

    public int getPraise_picture_count() {
        return praise_picture_count;
    }

    public void setPraise_picture_count(int praise_picture_count) {
        this.praise_picture_count = praise_picture_count;
    }
}
