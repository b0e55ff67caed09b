/*
 * Holds a topic's data as plain string fields with getters and setters: title, icon, two
 * description fields, a category id, and a tag with its text, font color and background color.
 * Because it is Serializable, it can be passed whole, for example as an Intent or Bundle extra.
 */
package com.evsato.trend.entity;

import java.io.Serializable;

public class TopicBean implements Serializable {

        /**
         * No field has an initial value, so each getter returns null until its setter has run.
         */
        private String title;
        private String icon;
        private String des;
        private String cate_id;
        private String tag_text;
        private String tag_font_color;
        private String tag_bg_color;
        private String topic_des;



    public String getCate_id() {
        return cate_id;
    }

    public String getDes() {
        return des;
    }

    public String getIcon() {
        return icon;
    }

    public String getTag_bg_color() {
        return tag_bg_color;
    }

    public String getTag_font_color() {
        return tag_font_color;
    }

    public String getTag_text() {
        return tag_text;
    }

    public String getTitle() {
        return title;
    }


    public String getTopic_des() {
        return topic_des;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }


    public void setDes(String des) {
        this.des = des;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTag_bg_color(String tag_bg_color) {
        this.tag_bg_color = tag_bg_color;
    }

    public void setTag_font_color(String tag_font_color) {
        this.tag_font_color = tag_font_color;
    }

    public void setTag_text(String tag_text) {
        this.tag_text = tag_text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic_des(String topic_des) {
        this.topic_des = topic_des;
    }
}
