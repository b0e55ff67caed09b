/*
 * Serializable page of game rooms: mg_game_list plus the page number and page size, with each room
 * carrying its own list of user pictures.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;
import java.util.List;

public class PartyGameListBean implements Serializable {
    public List<MgGameListDTO> mg_game_list;
    /**
     * Boxed Integer, so page and page_size are null rather than 0 when absent.
     */
    public Integer page;
    public Integer page_size;

    public static class MgGameListDTO implements Serializable {

        public String bg_icon;
        public String heat;
        /**
         * Boxed Long; unboxing a null party_room_id into a long throws NullPointerException.
         */
        public Long party_room_id;
        public String user_num;
        public String user_num_icon;
        public String user_num_new;
        public List<UserDTO> user_pic_list;
        public String owner_nickname;
        public String owner_data;

        public static class UserDTO implements Serializable {
            public String icon;
            public String id;

        }
    }
}
