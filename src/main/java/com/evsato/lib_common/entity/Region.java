/*
 * Serializable region entry that also serves as a multi-type list item, with its type field
 * choosing the item type.
 */
package com.evsato.lib_common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class Region implements Serializable, MultiItemEntity  {

    public String area;
    public int is_active;
    public String region;
    public String tag;
    public String name;
    public String flag;
    public int type;

    /**
     * Returns type unchanged, so the adapter's item type is whatever int was stored, or 0 if it
     * was never set.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
