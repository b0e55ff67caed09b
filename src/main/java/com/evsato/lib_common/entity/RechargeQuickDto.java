/*
 * Groups banner and hint text, first-payment and new-user flags, a lanchat pay switch with its url
 * and tip, the RechargeDto options and the available PaymentTypeDto entries.
 */
package com.evsato.lib_common.entity;

import com.netease.nim.uikit.common.PaymentTypeDto;

import java.util.List;

public class RechargeQuickDto {

    public String banner;
    public int is_first_all;
    public int is_new_user;
    public String pay_hint;
    public int is_open_lanchat_pay;
    public String lanchat_pay_url;
    public String lanchat_pay_tip;
    public List<RechargeDto> payment;
    public List<PaymentTypeDto> payment_type;

}
