/*
 * Plain holder of four scalar fields and a list of RechargeDto entries; with no methods, the list
 * is null until assigned.
 */
package com.evsato.mine.entity.dto;

import com.evsato.lib_common.entity.RechargeDto;

import java.util.List;

public class VipInfoBean {
    public int vip_discount_left_time;
    public String privilege_title;
    public int is_show_origin;
    public int is_new_user;


    public List<RechargeDto> shopping;
}
