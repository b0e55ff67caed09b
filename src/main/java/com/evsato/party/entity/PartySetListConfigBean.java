package com.evsato.party.entity;

import java.util.List;

/**
 * The durations offered when muting or kicking a user.
 */
public class PartySetListConfigBean {
    public List<KickDTO> mute;
    public List<KickDTO> kick;

    public static class KickDTO {
        public int type;
        public int value;
        public String desc;
        public boolean isCheck;
    }
}
