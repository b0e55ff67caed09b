package com.evsato.lib_common.entity;

/**
 * The signed-in IM user as kept by UserProfileManager: IM account, IM token and nickname.
 */
public class UserModel {
    public String imAccid;
    public String imToken;
    public String nickname;
}
