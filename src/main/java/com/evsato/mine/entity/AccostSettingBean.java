/*
 * Holds one public list, nav, of AccostSettingAdapterBean entries; null until assigned.
 */
package com.evsato.mine.entity;

import java.util.List;

public class AccostSettingBean {
    public List<AccostSettingAdapterBean> nav;
}
