/*
 * Three public fields and no logic; blog_id and type read 0 and image reads null until assigned.
 */
package com.evsato.mine.entity.dto;

public class TrendDto {

    public int blog_id;
    public String image;
    public int type;
}
