package com.evsato.lib_common.entity;

/**
 * A friend who has just come online (the "boy_login" notification): shown in the top banner, a
 * tap opens the friend's profile.
 */
public class FriendOnlineBean {

    public String user_id;
    public String nickname;
    public String icon;
}
