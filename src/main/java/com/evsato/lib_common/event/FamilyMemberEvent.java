/*
 * Carries one family member's numeric user id, name and icon, all given at construction.
 */
package com.evsato.lib_common.event;

public class FamilyMemberEvent {
    public long userId;

    public String name;

    public String icon;

    public FamilyMemberEvent(long userId, String name, String icon) {
        this.userId = userId;
        this.name = name;
        this.icon = icon;
    }
}
