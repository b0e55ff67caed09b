/*
 * Holds an integer status together with a tips string and a toast string.
 */
package com.evsato.lib_common.entity;

public class MasterChangeStatus {

    public int status;
    public String tips;
    public String toast;
}
