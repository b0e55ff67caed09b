/*
 * Two Region lists, one named hot and one named list.
 */
package com.evsato.lib_common.entity;

import java.util.List;

public class RegionBean {

    public List<Region> hot;
    public List<Region> list;
}
