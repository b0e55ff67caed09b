package com.evsato.party.entity;

/**
 * What one turn of the lucky wheel costs.
 */
public class CostBean {
    public String cost;
}
