/*
 * Holds a des string and a list of DressUpBean entries.
 */
package com.evsato.mine.entity;

import java.util.List;

public class MaterialData {
    public String des;
    public List<DressUpBean> list;
}
