/*
 * Carries exactly three group names, each set once by the constructor. The fields are private with
 * no accessors, so outside this class only reflection can read them.
 */
package com.evsato.lib_common.entity;

public class UpdateChatGroupRequestBean {
    private String group_name_0;
    private String group_name_1;
    private String group_name_2;

    public UpdateChatGroupRequestBean(String group_name_0, String group_name_1, String group_name_2) {
        this.group_name_0 = group_name_0;
        this.group_name_1 = group_name_1;
        this.group_name_2 = group_name_2;
    }
}
