/*
 * Groups four lists of the nested ChargeItem rows, each row a name, coin and level; any list stays
 * null until something assigns it.
 */
package com.evsato.mine.entity.dto;

import java.util.List;

public class ChargeItemDto {
    public List<ChargeItem> voice;
    public List<ChargeItem> video;
    public List<ChargeItem> home_video;
    public List<ChargeItem> msg;

    public static class ChargeItem{
        public String name;
        public int coin;
        public int level;
    }
}
