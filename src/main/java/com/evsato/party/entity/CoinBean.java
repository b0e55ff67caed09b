package com.evsato.party.entity;

/**
 * The user's balance of one property type.
 */
public class CoinBean {
    public String number;
}
