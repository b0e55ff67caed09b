package com.evsato.party.entity;

/**
 * How many songs the user may still upload, and the most one may hold.
 */
public class MusicCountBean {
    public int upload_music_num;
    public int music_max_count;
}
