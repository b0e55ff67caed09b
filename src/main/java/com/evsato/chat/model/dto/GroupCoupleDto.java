package com.evsato.chat.model.dto;

/**
 * The couple of a family member: partner, sweet value, rule text and the couple tasks.
 */
public class GroupCoupleDto {
    public int sex;
    public String icon;
    public String couple_icon;
    public boolean is_couple;
    public String couple_nickname;
    public String couple_sweet;
    public String couple_rule_desc;
    public java.util.List<CoupleTask> couple_task;

    /**
     * One couple task: status 0 in progress, 1 reward ready to take, 2 done.
     */
    public static class CoupleTask {
        public int id;
        public int status;
        public String icon;
        public String title;
        public String tips;
    }
}
