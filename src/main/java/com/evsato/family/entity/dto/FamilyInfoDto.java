package com.evsato.family.entity.dto;

import java.util.List;

/**
 * A family as the server describes it: name, avatar, intro, level, member count, prestige, and
 * the members and tasks shown on its detail page.
 */
public class FamilyInfoDto {
    public int family_id;
    public String family_name;
    public String icon;
    public String intro;
    public String tid;
    public int user_count;
    public String all_prestige;
    public int voice_online;
    public int is_apply_status;
    public int label_new;
    public int role_id;
    public FamilyLevel family_level;
    public List<FamilyMemberDto> members;
    public List<Task> tasks;

    public static class FamilyLevel {
        public int level;
        public String icon;
    }

    public static class Task {
        public String icon;
        public String reward_icon;
        public String title;
        public String coin;
        public int status;
    }
}
