/*
 * A title plus a list of feedback contact entries from ConfigInfo.
 */
package com.evsato.lib_common.event;

import com.netease.nim.uikit.common.ConfigInfo;

import java.util.List;

public class PiazzaConstDto {
    public String title;
    public List<ConfigInfo.FeedbackContactNew> wechat_contact;
}
