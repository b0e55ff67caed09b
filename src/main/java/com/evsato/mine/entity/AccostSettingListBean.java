package com.evsato.mine.entity;

public class AccostSettingListBean {
    public String title;
    public String text;
    public int id;
    public String url;
    public int is_show;
    public int time;

    /**
     * Each constructor sets only its own fields; the rest keep defaults: null strings, and zero
     * for id, is_show and time.
     */
    public AccostSettingListBean(String url, String title, int time) {
        this.url = url;
        this.title = title;
        this.time = time;
    }

    // only the url is kept; the second argument is not stored
    public AccostSettingListBean(String url, String extra) {
        this.url = url;
    }

    public AccostSettingListBean(String text) {
        this.text = text;
    }
}
