/*
 * An int value paired with its text description.
 */
package com.evsato.lib_common.event;

public class RecruitBaseDto {
    public int value;
    public String desc;
}
