/*
 * Bundles a price_coin_id, a day count and a type, all three set together through the single
 * constructor.
 */
package com.evsato.mine.entity;

public class GuardianSetPrice {


    /**
     * price_coin_id : 4
     * day : 30
     * type : 1
     */

    public int price_coin_id;
    public int day;
    public int type;

    public GuardianSetPrice(int price_coin_id, int day, int type) {
        this.price_coin_id = price_coin_id;
        this.day = day;
        this.type = type;
    }
}
