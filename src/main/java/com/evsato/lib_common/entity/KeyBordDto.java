/*
 * Pairs a number string with an enKey string, both set by the constructor and left public.
 */
package com.evsato.lib_common.entity;

public class KeyBordDto {

    public String number;
    public String enKey;

    public KeyBordDto(String number, String enKey) {
        this.number = number;
        this.enKey = enKey;
    }
}
