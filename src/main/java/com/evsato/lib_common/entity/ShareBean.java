/*
 * Share entry with type, icon and title, plus a SendDTO payload carrying content, image, target
 * url and intimacy invite text and limit.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;

public class ShareBean {
    public String type;
    public String icon;
    public String title;
    public SendDTO send;

    /**
     * SendDTO implements Serializable on its own, so it can be serialized apart from the enclosing
     * ShareBean.
     */
    public static class SendDTO implements Serializable{
        public int id;
        public String content;
        public String title;
        public String image_url;
        public String invite_intimacy_title;
        public String invite_intimacy_message;
        public int invite_intimacy_limit;
        public String target_url;
    }
}
