/*
 * Holds an activity link and a sex string, both set in the constructor.
 */
package com.evsato.lib_common.event;

public class FamilyActivityDto {
    public String link;
    public String sex;

    public FamilyActivityDto(String link1, String sex1) {
        link = link1;
        sex = sex1;
    }
}
