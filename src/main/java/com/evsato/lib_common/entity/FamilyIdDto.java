package com.evsato.lib_common.entity;

/**
 * The family id the server returns for an IM team id.
 */
public class FamilyIdDto {
    public int family_id;
}
