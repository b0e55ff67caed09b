/*
 * Describes the state of a guard relationship: status codes and tip texts, coin info with a day
 * count, and a guard ship that pairs a receiving user and a sending user, each with an id, an icon
 * and a nickname. The outer class and every nested class implement Serializable. Default Java
 * serialization needs this so the whole object graph can be written together.
 */
package com.evsato.mine.entity;

import java.io.Serializable;

/**
 * Adding a field whose type is not Serializable would make writing this object throw
 * NotSerializableException, so any new nested holder must implement Serializable as well.
 */
public class GuardianRelationshipBean implements Serializable {

    /**
     * status : 1
     * status_tip :
     * if_has_guarder : 1
     * tip : 您当前有守护关系
     * coin_info : {"coin":"50月球","guard_days":30}
     * guard_ship : {"to_user_info":{"to_user_id":"4","icon":"http://img.example/avatar.jpg","nickname":"fff"},"from_user_info":{"from_user_id":"3","icon":"http://img.example/avatar.jpg","nickname":"ttt"}}
     */

    private Integer status;
    private String status_tip;
    /**
     * Integer rather than boolean, so callers compare it against a number and must handle null
     * before unboxing.
     */
    private Integer if_has_guarder;
    private String tip;
    /**
     * Null when the data carries no coin_info; check it before calling getCoin or getGuard_days.
     */
    private CoinInfoDTO coin_info;
    /**
     * Null when the data has no guard_ship; check it before calling getTo_user_info or
     * getFrom_user_info, since both sides are reached only through this holder.
     */
    private GuardShipDTO guard_ship;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatus_tip() {
        return status_tip;
    }

    public void setStatus_tip(String status_tip) {
        this.status_tip = status_tip;
    }

    public Integer getIf_has_guarder() {
        return if_has_guarder;
    }

    public void setIf_has_guarder(Integer if_has_guarder) {
        this.if_has_guarder = if_has_guarder;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public CoinInfoDTO getCoin_info() {
        return coin_info;
    }

    public void setCoin_info(CoinInfoDTO coin_info) {
        this.coin_info = coin_info;
    }

    public GuardShipDTO getGuard_ship() {
        return guard_ship;
    }

    public void setGuard_ship(GuardShipDTO guard_ship) {
        this.guard_ship = guard_ship;
    }

    /**
     * coin is a String that holds the amount and its unit text together, as the sample shows, so
     * it cannot be used in arithmetic without parsing. guard_days, by contrast, is a nullable
     * Integer.
     */
    public static class CoinInfoDTO implements Serializable {
        /**
         * coin : 50月球
         * guard_days : 30
         */

        private String coin;
        private Integer guard_days;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public Integer getGuard_days() {
            return guard_days;
        }

        public void setGuard_days(Integer guard_days) {
            this.guard_days = guard_days;
        }
    }

    /**
     * Groups the receiving side and the sending side of the relationship. Either part can be null
     * on its own when its key is missing.
     */
    public static class GuardShipDTO implements Serializable {
        /**
         * to_user_info : {"to_user_id":"4","icon":"http://img.example/avatar.jpg","nickname":"fff"}
         * from_user_info : {"from_user_id":"3","icon":"http://img.example/avatar.jpg","nickname":"ttt"}
         */

        private ToUserInfoDTO to_user_info;
        private FromUserInfoDTO from_user_info;

        public ToUserInfoDTO getTo_user_info() {
            return to_user_info;
        }

        public void setTo_user_info(ToUserInfoDTO to_user_info) {
            this.to_user_info = to_user_info;
        }

        public FromUserInfoDTO getFrom_user_info() {
            return from_user_info;
        }

        public void setFrom_user_info(FromUserInfoDTO from_user_info) {
            this.from_user_info = from_user_info;
        }

        /**
         * The user id here is a String, whereas GuardingMePersonBean.FromUserInfoDTO stores its id
         * as Integer and GuardingMePersonHistroyBean stores it as long. Comparing ids across these
         * beans needs an explicit conversion.
         */
        public static class ToUserInfoDTO implements Serializable {
            /**
             * to_user_id : 4
             * icon : http://img.example/avatar.jpg
             * nickname : fff
             */

            private String to_user_id;
            private String icon;
            private String nickname;

            public String getTo_user_id() {
                return to_user_id;
            }

            public void setTo_user_id(String to_user_id) {
                this.to_user_id = to_user_id;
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

        /**
         * Mirrors ToUserInfoDTO field for field, with from_user_id in place of to_user_id, and is
         * also kept Serializable for the enclosing graph.
         */
        public static class FromUserInfoDTO implements Serializable {
            /**
             * from_user_id : 3
             * icon : http://img.example/avatar.jpg
             * nickname : ttt
             */

            private String from_user_id;
            private String icon;
            private String nickname;

            public String getFrom_user_id() {
                return from_user_id;
            }

            public void setFrom_user_id(String from_user_id) {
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
}
