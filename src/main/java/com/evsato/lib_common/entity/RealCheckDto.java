/*
 * Holds an integer status, message text and a boolean pass flag.
 */
package com.evsato.lib_common.entity;

public class RealCheckDto {

    public int status;
    public String msg;
    public boolean pass;
}
