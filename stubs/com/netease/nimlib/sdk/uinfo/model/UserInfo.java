// Stand-in for the NetEase IM SDK (NIM) interface of the same name: the basic profile of an IM
// account.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
