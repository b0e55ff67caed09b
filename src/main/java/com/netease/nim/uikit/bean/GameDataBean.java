/*
 * Serializable holder for one game entry shown in the game picker list.
 */
package com.netease.nim.uikit.bean;

import java.io.Serializable;

public class GameDataBean implements Serializable {
    public String icon;
    public String name;
    public String gif;
    public String im_identifying;
    public int is_open;
}
