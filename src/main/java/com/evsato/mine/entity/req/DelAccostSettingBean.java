package com.evsato.mine.entity.req;

import java.util.List;

/**
 * Body of deleting greetings: their ids.
 */
public class DelAccostSettingBean {

    public List<Integer> ids;

    public DelAccostSettingBean(List<Integer> ids) {
        this.ids = ids;
    }
}
