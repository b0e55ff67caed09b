package com.evsato.family.entity.req;

/**
 * A family's join rule: type 0 every user may join, 2 all users, 1 custom (the rules below).
 */
public class JoinRuleReq {
    public int type;
    public JoinRule rules;

    public static class JoinRule {
        public String boy_rich_level;
        public String girl_charm_level;
        public int is_auto;
    }
}
