/*
 * Plain pair of a name and an integer type, with public fields and no logic.
 */
package com.evsato.lib_common.entity;

public class BaseItem {
    public String name;
    public int type;
}
