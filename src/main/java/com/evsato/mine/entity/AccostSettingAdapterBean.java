package com.evsato.mine.entity;

/**
 * One entry of AccostSettingBean.nav; icon is absent from the sample and stays null unless set.
 */
public class AccostSettingAdapterBean {
    /**
     * title : str
     * complete_msg : str
     * url : http://img.example/123.png
     * complete_msg_color : str
     */

    public String title;
    public String complete_msg;
    public String url;
    public String complete_msg_color;
    public String icon;
}
