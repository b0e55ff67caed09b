/*
 * Eight int fields and no methods; each reads 0 until assigned, and nothing here limits values to
 * 0 or 1.
 */
package com.evsato.mine.entity.dto;

public class PrivacyDto {
    public int open_hidden_location;
    public int open_hidden_rank;
    public int open_hidden_gift;
    public int open_show_family;
    public int open_hidden_intimacy_rank;
    public int open_hidden_accost;
    public int open_hidden_headlines;
    public int open_hidden_guardian;
}
