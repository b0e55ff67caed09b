// Part of the stand-in for the NetEase IM SDK (NIM): the IM profile of an account (NimUserInfo), as
// the backend stand-in puts it on the in-memory IM server.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class User implements NimUserInfo {
    private final String account;
    private final String name;
    private final String avatar;
    private final GenderEnum gender;
    private final String extension;
    private final String birthday;

    public User(String account, String name, String avatar, GenderEnum gender, String extension) {
        this(account, name, avatar, gender, extension, null);
    }

    public User(String account, String name, String avatar, GenderEnum gender, String extension, String birthday) {
        this.birthday = birthday;
        this.account = account;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender;
        this.extension = extension;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public GenderEnum getGenderEnum() {
        return gender;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public String getBirthday() {
        return birthday;
    }

    @Override
    public Map<String, Object> getExtensionMap() {
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(extension);
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
