package com.evsato.lib_common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The hot countries / regions shown as tabs on the home page; the one with is_active set is
 * selected first.
 */
public class HotCountryBean implements Serializable {
    public List<Region> list;
}
