package com.evsato.party.entity;

import java.util.List;

/**
 * What a lucky wheel turn won.
 */
public class WheelResultBean {
    public List<RewardBean> reward;

    public static class RewardBean {
        public String gift_image;
        public String num;
    }
}
