// Stand-in for the NetEase IM SDK (NIM) interface of the same name: the IM profile of an account
// as the IM server holds it.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.Map;

public interface NimUserInfo extends UserInfo {
    GenderEnum getGenderEnum();

    String getExtension();

    /** The birthday as the profile holds it, "yyyy-MM-dd", or null. */
    String getBirthday();

    /** The extension (a JSON object) read as a map, or null when there is none. */
    Map<String, Object> getExtensionMap();
}
