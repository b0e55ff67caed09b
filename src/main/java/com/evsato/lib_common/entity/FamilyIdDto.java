package com.evsato.lib_common.entity;

/**
 * The family id the server returns for an IM team id.
 */
public class FamilyIdDto {
    public int family_id;
    public int role_id;

    /**
     * A gift of the couple gift list: its id and picture.
     */
    public static class CoupleGiftListInfo {
        public int id;
        public String gift_icon;
    }
}
