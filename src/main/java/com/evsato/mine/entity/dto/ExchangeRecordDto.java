/*
 * Data holder with public fields, most of them String even where the values look numeric, plus one
 * private flag reached only through isActive and setActive.
 */
package com.evsato.mine.entity.dto;

public class ExchangeRecordDto {
    public String coin;
    public String cost;
    public String cost_balance;
    public String created_at;
    public String free_coin;
    public String from_type;
    public String image_small;
    public int status;
    public String integral;
    public String title;
    public String type;
    public int type_id;

    /**
     * Defaults to false and changes only through setActive; none of the other fields affect it.
     */
    private boolean isActive;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
