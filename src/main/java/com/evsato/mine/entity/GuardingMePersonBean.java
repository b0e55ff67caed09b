/*
 * Describes one guard entry: the receiving user's icon and nickname, the remaining days, the guard
 * id, and the sending user's id, icon and nickname. Every scalar field is boxed, so absent keys
 * read back as null. Both nested holders implement Serializable, so the whole object serializes
 * along with the outer bean.
 */
package com.evsato.mine.entity;

import java.io.Serializable;

public class GuardingMePersonBean implements Serializable {

    /**
     * to_user_info : {"icon":"http://img.example/avatar.jpg","nickname":"ttt"}
     * residue_days : 1
     * guard_id : 3
     * from_user_info : {"from_user_id":4,"icon":"http://img.example/avatar.jpg","nickname":"fff"}
     */

    private ToUserInfoDTO to_user_info;
    /**
     * Null when absent, so check it before doing arithmetic on the remaining days.
     */
    private Integer residue_days;
    /**
     * An Integer here, while GetGuardianBean stores guard_id as a long. Passing getGuard_id() to
     * new GetGuardianBean(...) alone selects the int constructor and sets guard_id; a null value
     * throws on unboxing.
     */
    private Integer guard_id;
    private FromUserInfoDTO from_user_info;

    public ToUserInfoDTO getTo_user_info() {
        return to_user_info;
    }

    public void setTo_user_info(ToUserInfoDTO to_user_info) {
        this.to_user_info = to_user_info;
    }

    public Integer getResidue_days() {
        return residue_days;
    }

    public void setResidue_days(Integer residue_days) {
        this.residue_days = residue_days;
    }

    public Integer getGuard_id() {
        return guard_id;
    }

    public void setGuard_id(Integer guard_id) {
        this.guard_id = guard_id;
    }

    public FromUserInfoDTO getFrom_user_info() {
        return from_user_info;
    }

    public void setFrom_user_info(FromUserInfoDTO from_user_info) {
        this.from_user_info = from_user_info;
    }

    /**
     * Carries no user id at all, unlike FromUserInfoDTO, so the receiving user can be identified
     * only through other data.
     */
    public static class ToUserInfoDTO implements Serializable{
        /**
         * icon : http://img.example/avatar.jpg
         * nickname : ttt
         */

        private String icon;
        private String nickname;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * from_user_id is an Integer here, but a String in GuardianRelationshipBean and a long in
     * GuardingMePersonHistroyBean.
     */
    public static class FromUserInfoDTO implements Serializable{
        /**
         * from_user_id : 4
         * icon : http://img.example/avatar.jpg
         * nickname : fff
         */

        private Integer from_user_id;
        private String icon;
        private String nickname;

        public Integer getFrom_user_id() {
            return from_user_id;
        }

        public void setFrom_user_id(Integer from_user_id) {
            this.from_user_id = from_user_id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
