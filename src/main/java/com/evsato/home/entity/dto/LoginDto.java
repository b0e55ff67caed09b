/*
 * Plain holder for a login response: a token, the user id and an is_complete flag.
 */
package com.evsato.home.entity.dto;

public class LoginDto {
    public String token;
    public long user_id;
    public int is_complete;
}
