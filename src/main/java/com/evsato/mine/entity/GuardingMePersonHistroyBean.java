package com.evsato.mine.entity;

import java.io.Serializable;

/**
 * A flat record of one guard entry, holding the sending user's profile fields together with the
 * guard id and the remaining days.
 */
public class GuardingMePersonHistroyBean implements Serializable {


    /**
     * age : 20
     * icon : http://img.example/avatar.jpg
     * from_user_id : 3
     * nickname : ttt
     * guard_id : 3
     * residue_days : 1
     * sex : 2
     */

    private Integer age;
    private String icon;
    /**
     * A primitive long, unlike the boxed fields around it. A missing value therefore reads as 0
     * instead of null and cannot be told apart from an id of 0.
     */
    private long from_user_id;
    private String nickname;
    private Integer guard_id;
    private Integer residue_days;
    /**
     * A boxed Integer that holds a numeric code as sent and may be null.
     */
    private Integer sex;

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(long from_user_id) {
        this.from_user_id = from_user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getGuard_id() {
        return guard_id;
    }

    public void setGuard_id(Integer guard_id) {
        this.guard_id = guard_id;
    }

    public Integer getResidue_days() {
        return residue_days;
    }

    public void setResidue_days(Integer residue_days) {
        this.residue_days = residue_days;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
