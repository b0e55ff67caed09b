/*
 * Carries a lock state with its message, a card-binding flag and URL, and a BankCardInfo record.
 */
package com.evsato.lib_common.entity;

public class CheckExchangeDto {
	
	public int is_lock;
	public int isBindingCard;
	public String is_lock_msg;
	public String bindingCardUrl;
    public BankCardInfo bindingCardInfo;
}
