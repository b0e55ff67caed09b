package com.evsato.lib_common.nertcvoiceroom.model;

/**
 * A room member as the IM service knows it. The account is the IM account, which is the user's
 * numeric id written as a string.
 */
public class LantaRenUser {
    public String account;
    public String nickname;
    public String icon;

    public LantaRenUser(String account, String nickname, String icon) {
        this.account = account;
        this.nickname = nickname;
        this.icon = icon;
    }
}
