package com.netease.nim.uikit;

import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

/**
 * One page of the users online in a party room.
 */
public class OnLineListBean {
    public List<UserInfo> user_list;
}
