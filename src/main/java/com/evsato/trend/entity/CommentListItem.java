/*
 * Holds one comment as read-only data: the comment, post and author ids, the author's name, icon
 * and VIP flag, the text and time, and the replied-to user's name and id.
 */
package com.evsato.trend.entity;

/**
 * A comment under a post, possibly a reply to another user.
 */
public class CommentListItem {
    private int comment_id;
    private int blog_id;
    private long user_id;
    private String nickname;
    private String icon;
    private int is_vip;
    private String content;
    private String created_at;
    private String reply_nickname;
    private long reply_user_id;

    public int getComment_id() {
        return comment_id;
    }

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

    /**
     * Only the exact value 1 counts as VIP; 0 or any other value gives false.
     */
    public boolean isVip() {
        return is_vip == 1;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    public long getReply_user_id() {
        return reply_user_id;
    }
}
