package com.evsato.party.entity;

/**
 * The lucky wheel's settings.
 */
public class PartyLuckWheelBean {
    public String rule_url;
}
