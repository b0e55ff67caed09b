/*
 * Pairs a long user id with an int online flag.
 */
package com.evsato.lib_common.entity;

public class UserOnline {

    public long user_id;
    public int is_online;
}
