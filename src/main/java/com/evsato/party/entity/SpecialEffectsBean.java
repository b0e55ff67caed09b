package com.evsato.party.entity;

/**
 * A request to switch one room decoration on or off.
 */
public class SpecialEffectsBean {
    public int type;
    public int status;

    public SpecialEffectsBean(int type, int status) {
        this.type = type;
        this.status = status;
    }
}
