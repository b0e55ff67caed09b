package com.evsato.lib_common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A post of the feed (a "circle" entry): who posted it, its text, its media (pictures, one video
 * or one audio, media_type 1, 2 or 3), its topic, likes and comments. type 99 marks the row that
 * holds the topic strip instead of a post.
 */
public class CircleBean implements Serializable {
    private int type;
    private int blog_id;
    private long user_id;
    private String user_code;
    private String nickname;
    private String icon;
    public String age;
    public String picture_frame;
    private String content;
    private String created_at;
    private int media_type;
    private List<String> media;
    private List<String> media_mini;
    private List<Integer> video_size;
    private int is_praise;
    private int praises;
    private int comments;
    private int is_accost;
    private int cate_id;
    private String cate_name;
    /** Set when the row is rebound after an accost, so the chat button animates in. */
    public transient boolean transitionAnima;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBlog_id() {
        return blog_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_code() {
        return user_code;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<String> getMedia() {
        return media;
    }

    public List<String> getMedia_mini() {
        return media_mini;
    }

    public List<Integer> getVideo_size() {
        return video_size;
    }

    public boolean getTypeOfPic() {
        return media_type == 1;
    }

    public boolean getTypeOfVideo() {
        return media_type == 2;
    }

    public boolean getTypeOfAudio() {
        return media_type == 3;
    }

    public boolean isPraise() {
        return is_praise == 1;
    }

    /** Sets whether the viewer likes the post; the like count follows. */
    public void setPraise(boolean praise) {
        if (praise != isPraise()) {
            praises += praise ? 1 : -1;
        }
        is_praise = praise ? 1 : 0;
    }

    public int getPraises() {
        return praises;
    }

    public int getComments() {
        return comments;
    }

    public boolean isAccost() {
        return is_accost == 1;
    }

    public void setIs_accost(int is_accost) {
        this.is_accost = is_accost;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }
}
