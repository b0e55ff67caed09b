package com.evsato.party.entity;

import java.util.List;

/**
 * One lucky wheel record: when, which wheel, how many turns, what was won.
 */
public class PartyTurntableBean {
    public String created_at;
    public String type;
    public String number;
    public List<RewardDTO> reward;

    public static class RewardDTO {
        public String gift_image;
        public Integer num;
    }
}
