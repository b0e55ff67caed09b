/*
 * Serializable wrapper carrying one recharge order number as a string.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;

/**
 * 充值订单号
 *
 */
public class RechargeOrder implements Serializable{

    public String order_no;
}
