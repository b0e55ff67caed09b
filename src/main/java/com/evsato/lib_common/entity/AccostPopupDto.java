/*
 * Pairs a sender's numeric user id with an AccostDto payload in two public, mutable fields.
 */
package com.evsato.lib_common.entity;

import com.netease.nim.uikit.bean.AccostDto;

public class AccostPopupDto {
    public long from_user_id;
    public AccostDto msg_data;

}
