package com.evsato.lib_common.entity;

/**
 * The user's balances as display text: coins, diamonds, points (integral) and their cash value,
 * note value, with the note exchange rules and the bank-card binding link.
 */
public class IntegralDto {

    public String coin;
    public String raw_total_diamond;
    public String integral;
    public String rmb;
    public String note_value;
    public String bindingCardUrl;
    public NoteRules note_rules;

    public static class NoteRules {
        public String title;
        public String content;
        public int minimum_exchange;
        public int maximum_exchange;
    }
}
