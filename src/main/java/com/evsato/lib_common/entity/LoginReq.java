/*
 * Public-field holder of login parameters: type, area, phone, key, region and channel at the top
 * level, with a nested LoginData for code, openid, token and a second phone.
 */
package com.evsato.lib_common.entity;

public class LoginReq {

    public String type;
    public String area;
    public String phone;
    public String key;
    public String region;
    public String from_channel;
    public String verify_user;
    public LoginData data;


    /**
     * Nested payload; its phone field is separate from the outer phone, and nothing here keeps the
     * two in step.
     */
    public static class LoginData {
        public String code;
        public String openid;
        public String from_type;
        public String token;
        public String phone;
    }
}
