package com.evsato.party.entity;

import java.util.List;

/**
 * What a lucky wheel turn needs before it starts: the keys to buy.
 */
public class TurntableStartBeforeBean {
    public List<BuyBean> buy;

    public static class BuyBean {
        public String image;
    }
}
