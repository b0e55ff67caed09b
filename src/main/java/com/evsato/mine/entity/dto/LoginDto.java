/*
 * Plain holder of public fields with no logic; user_id is a long, so ids beyond the int range fit.
 */
package com.evsato.mine.entity.dto;

public class LoginDto {

    public long user_id;
    public String token;
    public int is_complete;
    public String verify_scheme;
    public String verify_domain;
    public String verify_user;
}
