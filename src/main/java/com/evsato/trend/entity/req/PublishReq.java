/*
 * Request object for publishing a post. It holds text content, a media string, a type, a category
 * id and an optional list of video dimensions, and has a toString for printing its fields.
 */
package com.evsato.trend.entity.req;

import java.util.List;

public class PublishReq {

    private String content;
    private String media;
    private String type;
    /**
     * Starts as an empty string rather than null, so a post with no category still carries a
     * value.
     */
    private String cate_id="";
    private List<Integer> video_size;

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Integer> getVideoSize() {
        return video_size;
    }

    public void setVideoSize(List<Integer> video_size) {
        this.video_size = video_size;
    }

    /**
     * The text leaves out video_size, so printed output never shows the video dimensions.
     */
    @Override
    public String toString() {
        return "发布信息是{" +
                "content='" + content + '\'' +
                ", media='" + media + '\'' +
                ", type='" + type + '\'' +
                ", cate_id='" + cate_id + '\'' +
                '}';
    }
}
