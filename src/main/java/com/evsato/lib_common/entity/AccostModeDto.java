/*
 * Holds a single public int mode, which is zero until it is assigned.
 */
package com.evsato.lib_common.entity;

public class AccostModeDto {
    public int mode;
}
