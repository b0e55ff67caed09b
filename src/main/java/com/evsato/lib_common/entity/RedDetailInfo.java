/*
 * Red packet details: icon, title, description, creator id, coin amount and three int state flags
 * for received, complete and expired.
 */
package com.evsato.lib_common.entity;

public class RedDetailInfo {

    public String icon;
    public String title;
    public String des;
    public int create_red_packet_user_id;
    public int coin;
    public int is_receive;
    public int is_complete;
    public int is_expire;
}
