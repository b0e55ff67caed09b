package com.evsato.mine.entity.dto;

/**
 * A tile of the photo wall: the picture URL ("ADD" for the add tile) and whether it is shown as a
 * picture (1) or as the add button (0).
 */
public class MinePhotoDto {

    private String url;
    private int show;

    public MinePhotoDto(String url, int show) {
        this.url = url;
        this.show = show;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShow() {
        return show == 1;
    }
}
