package com.evsato.lib_common.entity;

import java.io.Serializable;

/**
 * A gift: in the gift panel (id, name, picture, price, tag, whether it can be sent, count and
 * expiry of a gift from the bag, its effect animation), and as sent (sender, receiver, how many).
 */
public class GiftDto implements Serializable {
    public int id;
    public String name;
    public String image;
    /** Price in coins of one gift. */
    public int coin;
    /** The price as shown. */
    public String format_coin;
    /** The effect animation (an SVGA file), empty when the gift has none. */
    public String svga;
    /** A tag icon shown on the gift, empty when none. */
    public String tag;
    public boolean can_use = true;
    /** A gift from the bag: how many are left and until when. */
    public int number;
    public String expired_time;
    /** How many are sent at once. */
    public int group = 1;
    public int num;
    public String userName;
    public String headUrl;
    public String toUserName;
    private int bgResId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getTag() {
        return tag;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public int getNumber() {
        return number;
    }

    public String getUserName() {
        return userName;
    }

    public String getToUserName() {
        return toUserName;
    }

    public int getBgResId() {
        return bgResId;
    }
}
