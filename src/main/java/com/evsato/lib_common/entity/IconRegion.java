package com.evsato.lib_common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A country with its flag icon; type 1 is a letter header of the list.
 */
public class IconRegion implements Serializable, MultiItemEntity {

    public String name;
    public String submitName;
    public String flag;
    public String tag;
    public int type;

    @Override
    public int getItemType() {
        return type;
    }
}
