package com.evsato.party.entity;

import java.util.List;

/**
 * The ids of music entries, sent to delete them or to store their order.
 */
public class AudioIds {
    public List<String> ids;

    public AudioIds(List<String> ids) {
        this.ids = ids;
    }
}
