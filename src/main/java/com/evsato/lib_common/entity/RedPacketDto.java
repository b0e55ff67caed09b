package com.evsato.lib_common.entity;

/**
 * What opening a red packet gave: the amount and its unit, both as display text.
 */
public class RedPacketDto {

    public String coin;
    public String unit;
}
