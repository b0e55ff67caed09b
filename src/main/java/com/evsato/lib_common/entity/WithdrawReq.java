/*
 * Serializable withdrawal request: account details nested in Withdraw plus type_id, remember and
 * out_warn.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;

public class WithdrawReq implements Serializable {
    public Withdraw withdraw;
    public int type_id;
    public int remember;
    public int out_warn;

    /**
     * Serializable too, because serializing WithdrawReq also serializes its withdraw field.
     */
    public static class Withdraw implements Serializable {
        public String account;
        public String identity;
        public String name;
        public String phone;
    }
}
