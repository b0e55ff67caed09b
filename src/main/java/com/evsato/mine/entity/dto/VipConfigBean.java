/*
 * Plain holder of two int fields and a list of BaseItem entries, and the list stays null until
 * something assigns it.
 */
package com.evsato.mine.entity.dto;

import com.evsato.lib_common.entity.BaseItem;

import java.util.List;

public class VipConfigBean {
    public int picture_frame;
    public int chat_bubble;

    public List<BaseItem> navs;
}
