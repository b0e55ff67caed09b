package com.evsato.mine.entity.req;

/**
 * The user's bound accounts: a message, and the phone binding.
 */
public class GetBindData implements java.io.Serializable {

    public String message;
    public Data phone;

    /**
     * value: the bound number; is_bind 1 when bound; wait_day: days until it may be changed.
     */
    public static class Data implements java.io.Serializable {
        public String value;
        public int is_bind;
        public int wait_day;
    }
}
