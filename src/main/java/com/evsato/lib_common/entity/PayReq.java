/*
 * Payment request that takes currency and payment type in the constructor and adds gold and VIP
 * ids through chained setters.
 */
package com.evsato.lib_common.entity;

public class PayReq {

    private String currency;
    private String payment_type;
    private int gold_id;
    private int vip_id;

    public PayReq(String currency, String payment_type) {
        this.currency = currency;
        this.payment_type = payment_type;
    }

    /**
     * Returns this so calls chain, e.g. new PayReq(c, t).setGoldId(5).setVipId(2); an id that is
     * never set stays 0.
     */
    public PayReq setGoldId(int id) {
        this.gold_id = id;
        return this;
    }

    public PayReq setVipId(int id) {
        this.vip_id = id;
        return this;
    }
}
