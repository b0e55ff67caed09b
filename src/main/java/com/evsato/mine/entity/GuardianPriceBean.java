/*
 * Holds guard pricing data: a Boolean if_can_mod flag, the user's current price entry, the list of
 * coin options and a list of day labels. The nested DTOs are plain holders reached through
 * getters. Every field is a boxed value or a reference, so any key absent from the data stays
 * null.
 */
package com.evsato.mine.entity;

import java.util.List;

public class GuardianPriceBean {

    /**
     * if_can_mod : false
     * coin_arr : [{"coin":15,"price_coin_id":1},{"coin":160,"price_coin_id":2},{"coin":480,"price_coin_id":3}]
     * days_arr : ["1天","7天","30天"]
     * user_price : {"guard_days":1,"price_coin_id":1,"coin_note":"15钻石/1天"}
     */

    private Boolean if_can_mod;
    /**
     * Shares the price_coin_id key with the CoinArrDTO entries in coin_arr.
     */
    private UserPriceDTO user_price;
    private List<CoinArrDTO> coin_arr;
    private List<String> days_arr;

    /**
     * Returns the boxed flag, so assigning it to a boolean throws NullPointerException when it was
     * never set.
     */
    public Boolean getIf_can_mod() {
        return if_can_mod;
    }

    public void setIf_can_mod(Boolean if_can_mod) {
        this.if_can_mod = if_can_mod;
    }

    public UserPriceDTO getUser_price() {
        return user_price;
    }

    public void setUser_price(UserPriceDTO user_price) {
        this.user_price = user_price;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean.
     */
    public List<CoinArrDTO> getCoin_arr() {
        return coin_arr;
    }

    public void setCoin_arr(List<CoinArrDTO> coin_arr) {
        this.coin_arr = coin_arr;
    }

    public List<String> getDays_arr() {
        return days_arr;
    }

    public void setDays_arr(List<String> days_arr) {
        this.days_arr = days_arr;
    }

    /**
     * guard_days and price_coin_id are Integer, so comparing them with == between two objects
     * compares references rather than values for numbers outside the small cached range.
     */
    public static class UserPriceDTO {
        /**
         * guard_days : 1
         * price_coin_id : 1
         * coin_note : 15钻石/1天
         */

        private Integer guard_days;
        private Integer price_coin_id;
        private String coin_note;

        public Integer getGuard_days() {
            return guard_days;
        }

        public void setGuard_days(Integer guard_days) {
            this.guard_days = guard_days;
        }

        public Integer getPrice_coin_id() {
            return price_coin_id;
        }

        public void setPrice_coin_id(Integer price_coin_id) {
            this.price_coin_id = price_coin_id;
        }

        public String getCoin_note() {
            return coin_note;
        }

        public void setCoin_note(String coin_note) {
            this.coin_note = coin_note;
        }
    }

    public static class CoinArrDTO {
        /**
         * coin : 15
         * price_coin_id : 1
         */

        private Integer coin;
        private Integer price_coin_id;
        /**
         * note does not appear in the sample keys above, so it stays null unless something sets
         * it.
         */
        private String note;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public Integer getCoin() {
            return coin;
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
        }

        public Integer getPrice_coin_id() {
            return price_coin_id;
        }

        public void setPrice_coin_id(Integer price_coin_id) {
            this.price_coin_id = price_coin_id;
        }
    }
}
