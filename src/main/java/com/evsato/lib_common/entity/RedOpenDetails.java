/*
 * Red packet result data: creator id, coin totals, the current received coins and state flags,
 * plus a list of ListBean user rows that each carry coin, time and profile fields.
 */
package com.evsato.lib_common.entity;

import java.util.List;

public class RedOpenDetails {

    public String icon;
    public String nickname;
    public String des;
    public String plan_message;
    public int create_red_packet_user_id;
    public int coin;
    public int is_receive;
    public int get_coin;
    public int is_complete;
    public int max_user_id;
    public List<ListBean> list;


    /**
     * One user row; user_id is a long here, while create_red_packet_user_id and max_user_id above
     * are ints.
     */
    public static class ListBean {
        public String icon;
        public long user_id;
        public String created_at;
        public int coin;
        public String nickname;
        public int sex;
        public String age;
    }
}
