/*
 * Holds two integer switches named for Facebook and Google login.
 */
package com.evsato.lib_common.entity;

public class LoginConfig {

    public int is_open_facebook_login;
    public int is_open_google_login;
}
