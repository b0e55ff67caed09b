package com.evsato.party.entity.dto;

import java.io.Serializable;
import java.util.List;

/**
 * A page of party rooms.
 */
public class PartyDto implements Serializable {
    public List<PartyInfoDto> list;
    public int page;
}
