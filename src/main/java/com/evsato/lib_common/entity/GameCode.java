package com.evsato.lib_common.entity;

/**
 * The login code the mini-game service gives the user.
 */
public class GameCode {

    public String code;
}
