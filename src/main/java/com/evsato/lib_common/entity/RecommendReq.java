/*
 * Bundles a SystemAccostDto alert, a share config, an UpdateInfo and a list of UserInfo entries in
 * one object.
 */
package com.evsato.lib_common.entity;

import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

public class RecommendReq {

    public SystemAccostDto alert_accost;
    public ConfigInfo.ShareConfig share_config;
    public UpdateInfo update_info;
    public List<UserInfo> data;
}
