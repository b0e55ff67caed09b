package com.evsato.party.entity;

/**
 * A room field sent for review: its name and new value (text, or an image).
 */
public class EditAuditFieldDto {
    public String field;
    public String value;

    public static class EditAuditFieldDtoInner {
        public String field;
        public String value;
    }

    public static class EditAuditFieldImgDtoInner {
        public String field;
        public String image;
    }
}
