package com.evsato.lib_common.entity;

/**
 * Payload of a buried-point log: who saw or tapped what, where from, when, and on which platform
 * and app. Sent as JSON through MineService.buriedPoint.
 */
public class NavigationLogEntity {
    public long user_id;
    public int entry_type;
    public int scene;
    public String extra_text;
    public long extra_id;
    public long family_id;
    public long time;
    public String platform;
    public String app_label;

    public NavigationLogEntity(long user_id, int entry_type, int scene, String extra_text, long extra_id,
                               long family_id, long time, String platform, String app_label) {
        this.user_id = user_id;
        this.entry_type = entry_type;
        this.scene = scene;
        this.extra_text = extra_text;
        this.extra_id = extra_id;
        this.family_id = family_id;
        this.time = time;
        this.platform = platform;
        this.app_label = app_label;
    }
}
