package com.evsato.party.entity;

/**
 * Whether the lucky wheel may be turned in a room.
 */
public class TurntableCheckBean {
    public int status;
}
