/*
 * Describes one group chat member with public fields that also have getters and setters. time and
 * sort have no accessors and are left out of toString.
 */
package com.evsato.lib_common.entity;

public class ChatGroupMemberBean {
    public String user_id;
    public String nickname;
    public String content;
    public String icon;
    /**
     * The boxed VIP flags can be null, and toString then prints null for them.
     */
    public Integer is_vip;
    public Integer is_vip_new;
    public String updateTime;
    public long time;
    public int sort;

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getIs_vip() {
        return is_vip;
    }

    public Integer getIs_vip_new() {
        return is_vip_new;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIs_vip(Integer is_vip) {
        this.is_vip = is_vip;
    }

    public void setIs_vip_new(Integer is_vip_new) {
        this.is_vip_new = is_vip_new;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * String fields are wrapped in single quotes, while the Integer flags are not. For example,
     * user_id "42" with is_vip 1 prints user_id='42' and is_vip=1.
     */
    @Override
    public String toString() {
        return "ChatGroupMemberBean{" +
                "user_id='" + user_id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", content='" + content + '\'' +
                ", icon='" + icon + '\'' +
                ", is_vip=" + is_vip +
                ", is_vip_new=" + is_vip_new +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
