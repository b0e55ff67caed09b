package com.evsato.lib_common.entity;

import java.util.List;

/** One category tab of the gift panel: its name, whether it is the one shown, and its gifts. */
public class GifTitleDto {
    public String name;
    public boolean is_active;
    public List<GiftDto> list;

    public String getName() {
        return name;
    }

    public boolean isIs_active() {
        return is_active;
    }
}
