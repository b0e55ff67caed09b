/*
 * Groups the room's managed users into four categories, each a ListBean of rows that share one
 * shape.
 */
package com.evsato.party.entity;

import java.util.List;

/**
 * The room's managed users by category: managers, muted, blacklisted, kicked.
 */
public class PartyManagerListBean {
    public ListBean room_manager;
    public ListBean mute_list;
    public ListBean black_list;
    public ListBean kick_list;

    /**
     * A wrapper, so each category's JSON object holds its rows under list.
     */
    public static class ListBean {
        public List<ListDTO> list;
    }

    public static class ListDTO {
        public long user_id;
        public String nickname;
        public String icon;
        public int sex;
        public String age;
        public String op_nickname;
        public String limit_deadline;
    }
}
