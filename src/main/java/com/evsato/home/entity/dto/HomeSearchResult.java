/*
 * Serializable result of a home search: a message, a found flag and the matched user's details.
 */
package com.evsato.home.entity.dto;

import com.netease.nim.uikit.common.UserInfo;

import java.io.Serializable;

public class HomeSearchResult implements Serializable {
    public String msg;  // 返回信息
    public int is_find; // 是否找到
    public UserInfo info; // 用户详情
}
