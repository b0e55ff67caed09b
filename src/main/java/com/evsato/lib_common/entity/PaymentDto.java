/*
 * Serializable list of RechargeDto payment options with first-pay text, a new-user flag and a
 * Branch entry.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;
import java.util.List;

public class PaymentDto implements Serializable {

    public String first_pay_desc;
    public int is_new_user;
    public List<RechargeDto> payment;

    public Branch branch;
    /**
     * Pairs a url with an int id.
     */
    public static class Branch{
        public String url;
        public int id;
    }

}
