/*
 * Carries a group index and a member user id, both boxed so either may be null. The constructor
 * sets both, and the setters replace them.
 */
package com.evsato.lib_common.entity;

public class ChatGroupRequestBean {
    private Integer group_index;
    private Long member_user_id;

    public ChatGroupRequestBean(Integer group_index, Long member_user_id) {
        this.group_index = group_index;
        this.member_user_id = member_user_id;
    }

    public Integer getGroup_index() {
        return group_index;
    }

    public Long getMember_user_id() {
        return member_user_id;
    }

    public void setGroup_index(Integer group_index) {
        this.group_index = group_index;
    }

    public void setMember_user_id(Long member_user_id) {
        this.member_user_id = member_user_id;
    }
}
