package com.evsato.mine.entity.dto;

/**
 * The user's verification state: real-person (is_real) and real-name (is_self), 1 when passed.
 */
public class AuthDto {

    public int is_real;
    public int is_self;

    public int getIs_real() {
        return is_real;
    }

    public int getIs_self() {
        return is_self;
    }
}
