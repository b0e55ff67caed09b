/*
 * Version, info and link strings with a force flag; link_type starts at 1 rather than 0.
 */
package com.evsato.lib_common.entity;

public class UpdateInfo {

    public String version;
    public String info;
    public String link;
    public int is_force;
    public int link_type = 1;
}
