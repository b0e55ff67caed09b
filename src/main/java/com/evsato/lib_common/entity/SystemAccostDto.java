/*
 * Groups title, description and button text, an accost_from int, an AccostDto gift and a list of
 * UserInfo entries.
 */
package com.evsato.lib_common.entity;

import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

public class SystemAccostDto {

    public String title;
    public String des;
    public int accost_from;
    public String button;
    public AccostDto gift_info;
    public List<UserInfo> alert_accost_list;
}
