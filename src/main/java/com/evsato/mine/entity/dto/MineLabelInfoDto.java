package com.evsato.mine.entity.dto;

/**
 * One profile tag: its name and whether the user chose it (1).
 */
public class MineLabelInfoDto {

    public int id;
    public String name;
    public int is_select;

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }
}
