package com.evsato.party.entity.dto;

/**
 * The answer to a music list change.
 */
public class MusicActionDto {
    public int count;
}
