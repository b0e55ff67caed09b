package com.evsato.mine.entity.dto;

import java.util.List;

/**
 * One group of profile tags: its title, how many may be chosen (limit), how many are (select),
 * and the tags.
 */
public class MineLabelDto {

    public String title;
    public int limit;
    public int select;
    public List<MineLabelInfoDto> list;
}
