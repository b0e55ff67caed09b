/*
 * Serializable holder with private fields behind plain getters and setters, and a nested
 * FromUserInfo built the same way; no accessor checks or changes a value.
 */
package com.evsato.mine.entity.req;

import java.io.Serializable;

public class MineGuardianBean implements Serializable {

    /**
     * The boxed Integer fields stay null until set, so unboxing getAge, getGuard_id,
     * getResidue_days or getSex into an int throws NullPointerException.
     */
    private Integer age;
    private FromUserInfo from_user_info;
    private Integer guard_id;
    private String icon;
    private String nickname;
    private Integer residue_days;
    private Integer sex;
    /**
     * Unlike the other numeric fields, to_user_id is a primitive long, so it reads 0 rather than
     * null when unset.
     */
    private long to_user_id;

    public Integer getAge() {
        return age;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this object.
     */
    public FromUserInfo getFrom_user_info() {
        return from_user_info;
    }

    public Integer getGuard_id() {
        return guard_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getResidue_days() {
        return residue_days;
    }

    public Integer getSex() {
        return sex;
    }

    public long getTo_user_id() {
        return to_user_id;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setFrom_user_info(FromUserInfo from_user_info) {
        this.from_user_info = from_user_info;
    }

    public void setGuard_id(Integer guard_id) {
        this.guard_id = guard_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setResidue_days(Integer residue_days) {
        this.residue_days = residue_days;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setTo_user_id(long to_user_id) {
        this.to_user_id = to_user_id;
    }

    /**
     * Static nested class, so it needs no outer instance; it implements Serializable because
     * serializing the outer object also writes this field, and a non-serializable value there
     * would throw NotSerializableException.
     */
    public static class FromUserInfo implements Serializable {

        private String icon;
        private String nickname;

        public String getIcon() {
            return icon;
        }

        public String getNickname() {
            return nickname;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
