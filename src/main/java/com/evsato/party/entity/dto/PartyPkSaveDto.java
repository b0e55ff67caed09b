package com.evsato.party.entity.dto;

/**
 * The answer to saving a PK: its id.
 */
public class PartyPkSaveDto {
    public int pk_info_id;
}
