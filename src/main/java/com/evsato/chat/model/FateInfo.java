package com.evsato.chat.model;

/**
 * One entry of a "fate" message list (msg/detail): its kind (which view holder shows it) and when
 * it was made (seconds).
 */
public class FateInfo {
    public int type;
    public long created_at;

    public int getItemType() {
        return type;
    }

    public long getCreated_at() {
        return created_at;
    }
}
