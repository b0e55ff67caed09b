package com.evsato.party.entity;

import java.util.List;

/**
 * The lucky wheel ranking: users with the gifts they won.
 */
public class PartyRankBean {
    public List<ListDTO> list;

    public static class ListDTO {
        public String nickname;
        public String icon;
        public List<GiftListDTO> gift_list;

        public static class GiftListDTO {
            public String gift_image;
            public String num;
        }
    }
}
