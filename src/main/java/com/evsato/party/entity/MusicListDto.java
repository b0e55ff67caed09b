package com.evsato.party.entity;

import com.evsato.lib_common.entity.AudioBean;

import java.util.List;

/**
 * The user's uploaded songs and the host their files are served from.
 */
public class MusicListDto {
    public List<AudioBean> music_list;
    public String qua_url;
}
