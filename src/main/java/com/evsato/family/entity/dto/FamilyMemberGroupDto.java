package com.evsato.family.entity.dto;

import java.util.ArrayList;

/**
 * One group of a family's member list: a title (empty for a group shown without a header) and its
 * members.
 */
public class FamilyMemberGroupDto {
    private String title;
    private ArrayList<FamilyMemberDto> data;

    public String getTitle() {
        return title;
    }

    public ArrayList<FamilyMemberDto> getData() {
        return data;
    }
}
