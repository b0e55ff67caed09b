package com.evsato.lib_common.entity;

import java.util.List;

/**
 * One recharge or VIP package: price (and original price) in currency, the coins it gives, the
 * store product id, and, for VIP packages, the privileges (null for coin packages).
 */
public class RechargeDto {

    public int id;
    public String title;
    public String image;
    public String currency;
    public double price;
    public double ori_price;
    public double price_usd;
    public String coin;
    public int coin_number;
    public String product_id;
    public int is_active;
    public List<VipPrivilegeBean> privilege;
}
