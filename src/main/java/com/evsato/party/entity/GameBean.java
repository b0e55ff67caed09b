package com.evsato.party.entity;

/**
 * A mini-game offered in a room.
 */
public class GameBean {
    public String id;
    public String name;
    public String icon;
}
