/*
 * Plain data holder for one payment option, with public fields and no behavior.
 */
package com.netease.nim.uikit.common;

public class PaymentTypeDto {

    public int id;
    public String title;
    public String payment_type;
    public String type;
    public String img;
    public int is_active;
    public String send_coin;
    public String image;
    public String image_white;
    public int is_open_webview;
    public String go_url;


}
