package com.evsato.family.entity.dto;

/**
 * One of the functions a family offers, shown on the create-family page.
 */
public class CreateFamilyFunctionDto {
    public int imgRes;
    public String name;

    public CreateFamilyFunctionDto(int imgRes, String name) {
        this.imgRes = imgRes;
        this.name = name;
    }
}
