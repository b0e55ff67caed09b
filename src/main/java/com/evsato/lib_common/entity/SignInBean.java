package com.evsato.lib_common.entity;

/**
 * The sign-in calendar of the earlier sign-in model: each day's reward and whether it is signed.
 */
public class SignInBean {

    /** One day of the calendar: its label, its reward text, and is_complete 1 once signed in. */
    public static class SignInListBean {
        public String day;
        public String cost_desc;
        public int is_complete;
    }
}
