package com.evsato.lib_common.entity;

/** A background tier of the gift banner row: from minTotal coins (price times count) it shows comboRes. */
public class GiftEffectDto {
    public int minTotal;
    public int comboRes;

    public GiftEffectDto(int minTotal, int comboRes) {
        this.minTotal = minTotal;
        this.comboRes = comboRes;
    }

    public int getComboRes() {
        return comboRes;
    }
}
