package com.evsato.lib_common.entity;

/**
 * One picture of a post's grid: its url.
 */
public class UserViewInfo {
    private final String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
