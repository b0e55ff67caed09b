package com.evsato.mine.entity;

/**
 * Body of adding (no id) or changing (with id) a greeting of a type ("text", "picture", "voice").
 */
public class UpdateAccostSettingBean {

    public Integer id;
    public String type;
    public AccostSettingListBean data;

    public UpdateAccostSettingBean(String type, AccostSettingListBean data) {
        this.type = type;
        this.data = data;
    }

    public UpdateAccostSettingBean(int id, String type, AccostSettingListBean data) {
        this.id = id;
        this.type = type;
        this.data = data;
    }
}
