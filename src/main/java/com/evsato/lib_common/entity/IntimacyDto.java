package com.evsato.lib_common.entity;

/**
 * The intimacy with a chat partner (intimacy info): its value, the current level and its title and
 * description, and the list of levels with their rewards.
 */
public class IntimacyDto {
    public String intimacy_number;
    public String message_title;
    public String desc;
    public int level;
    public java.util.List<IntimacyConfigDTO> intimacy_config;

    /**
     * One intimacy level: its title and tip, and status 0 when its reward is folded away.
     */
    public static class IntimacyConfigDTO {
        public int level;
        public int status;
        public String title;
        public String tips;
    }
}
