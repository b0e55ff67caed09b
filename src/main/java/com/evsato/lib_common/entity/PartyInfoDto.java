/*
 * Pairs a FamilyIdDto userinfo with a list of PartyPermission entries.
 */
package com.evsato.lib_common.entity;

import java.util.List;

public class PartyInfoDto {

    public FamilyIdDto userinfo;
    public List<PartyPermission> permissions;
}
