package com.evsato.lib_common.entity;

/**
 * One choice of the inactive-members list: its description.
 */
public class FamilyInactiveDto {
    public String desc;
    public int type;
}
