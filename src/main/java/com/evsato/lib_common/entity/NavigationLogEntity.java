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
    public String event_name;
    public String target;
    public int target_type;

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

    /** A plain entry of the given type, with no scene or extras. */
    public NavigationLogEntity(long user_id, int entry_type, long time, String platform, String app_label) {
        this(user_id, entry_type, 0, null, 0, 0, time, platform, app_label);
    }

    /** An entry of the given type from the given app, with no scene, extras, time or platform. */
    public NavigationLogEntity(long user_id, int entry_type, String app_label) {
        this(user_id, entry_type, 0, null, 0, 0, 0, null, app_label);
    }

    /** An entry that opened link (extra_text), from list position (extra_id). */
    public NavigationLogEntity(long user_id, int entry_type, String link, int position, long time, String platform,
                               String app_label) {
        this(user_id, entry_type, 0, link, position, 0, time, platform, app_label);
    }

    /** A named event in a scene, opening link from list position, with a target and its type. */
    public NavigationLogEntity(long user_id, String link, int scene, int position, long time, String platform,
                               String app_label, String event_name, String target, int target_type) {
        this(user_id, 0, scene, link, position, 0, time, platform, app_label);
        this.event_name = event_name;
        this.target = target;
        this.target_type = target_type;
    }

    /** An entry about another user (extra_text) in a scene, from the given platform and app. */
    public NavigationLogEntity(String platform, String app_label, long user_id, String extra_text, int entry_type,
                               int scene, long time) {
        this(user_id, entry_type, scene, extra_text, 0, 0, time, platform, app_label);
    }
}
