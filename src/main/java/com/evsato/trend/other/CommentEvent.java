package com.evsato.trend.other;

/**
 * Posted on RxBus about a post's comments: (type, blogId) when a post's comments changed (-1 a
 * comment deleted, -2 the post itself gone), or (commentId, nickname) when the user picks a
 * comment to reply to.
 */
public class CommentEvent {
    private int type;
    private int blogId;
    private int commentId;
    private String nickname;

    public CommentEvent(int type, int blogId) {
        this.type = type;
        this.blogId = blogId;
    }

    public CommentEvent(int commentId, String nickname) {
        this.commentId = commentId;
        this.nickname = nickname;
    }

    public int getType() {
        return type;
    }

    public int getBlogId() {
        return blogId;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getNickname() {
        return nickname;
    }
}
