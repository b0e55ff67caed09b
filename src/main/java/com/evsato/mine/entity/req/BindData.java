package com.evsato.mine.entity.req;

/**
 * Body of binding an account of a type ("phone") with its data.
 */
public class BindData {

    public String type;
    public DataDTO data;

    public BindData(String type, DataDTO data) {
        this.type = type;
        this.data = data;
    }

    /**
     * The phone (with area and region) and the SMS code sent to it.
     */
    public static class DataDTO {
        public String phone;
        public String code;
        public String area;
        public String region;

        public DataDTO(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }
}
