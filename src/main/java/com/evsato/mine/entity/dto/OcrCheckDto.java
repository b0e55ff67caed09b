package com.evsato.mine.entity.dto;

/**
 * What the ID-card check read: name, ID number and a tip to confirm them.
 */
public class OcrCheckDto {

    public String realname;
    public String identity;
    public String tips;
}
