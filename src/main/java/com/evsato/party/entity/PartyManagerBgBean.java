package com.evsato.party.entity;

/**
 * A room background a manager can choose.
 */
public class PartyManagerBgBean {
    public int value;
    public String icon;
    public boolean isSelected;
}
