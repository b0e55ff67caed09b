package com.evsato.mine.entity;

/** A noble rank of the noble screens; GradeDTO is one grade row of its detail. */
public class NobleBean {

    public static class GradeDTO {
    }
}
