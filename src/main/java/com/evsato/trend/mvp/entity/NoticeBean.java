package com.evsato.trend.mvp.entity;

/**
 * A notice about the viewer's posts: someone liked or commented on one (from_type "praise",
 * "comment", "reply-comment"). status 1 means the comment can be replied to; is_blog 0 means the
 * post is no longer visible.
 */
public class NoticeBean {
    private int blog_id;
    private long user_id;
    private String nickname;
    private String icon;
    private int is_vip;
    private String image;
    private String from_type;
    private int from_id;
    private int status;
    private int is_blog;
    private String content;
    private String created_at;

    public int getBlog_id() {
        return blog_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isVip() {
        return is_vip == 1;
    }

    public String getImage() {
        return image;
    }

    public String getFrom_type() {
        return from_type;
    }

    public int getFrom_id() {
        return from_id;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_blog() {
        return is_blog;
    }

    public void setIs_blog(int is_blog) {
        this.is_blog = is_blog;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
