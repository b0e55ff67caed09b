/*
 * Share data: one SendDTO with image, content, and intimacy invite text and limit, plus a list of
 * ListDTO rows with profile and intimacy details for each user.
 */
package com.evsato.lib_common.entity;

import java.util.List;

public class UserShareDto {


    public SendDTO send;
    public List<ListDTO> list;

    /**
     * A separate type from ShareBean.SendDTO, which adds title and target_url and implements
     * Serializable; this one does neither.
     */
    public static class SendDTO  {
    public String image_url;
    public String content;
    public int id;
    public int invite_intimacy_limit;
    public String invite_intimacy_title;
    public String invite_intimacy_message;

    }

    public static class ListDTO {
        public String icon;
        public String age;
        public String nickname;
        /**
         * intimacy_value is a double, so fractional values keep their decimals, while
         * intimacy_message carries the text to show.
         */
        public double intimacy_value;
        public String intimacy_message;
        public int sex;
        public long user_id;


    }
}
