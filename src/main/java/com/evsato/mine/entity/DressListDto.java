package com.evsato.mine.entity;

/**
 * All fields are public; an unset int reads as zero, the same as a real zero.
 */
public class DressListDto {

    /**
     * id : 1
     * name : 测试
     * status : 1
     */

    public int id;
    public String name;
    public int status;
}
