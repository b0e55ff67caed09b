package com.evsato.mine.entity.dto;

/**
 * A wealth or charm level: the level, the top level, the value reached and what is missing to the
 * next level.
 */
public class GradeLevelDto {

    public int level;
    public int max;
    public long total;
    public long diff;
}
