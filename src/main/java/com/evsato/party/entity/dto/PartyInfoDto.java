/*
 * Carries one party room as the backend sends it. Its fields are private with getters and no
 * setters, so other code only reads them. JoinPartyDto writes it into a parcel as JSON through
 * Gson, which matches these private fields by name, so renaming a field changes its JSON key.
 */
package com.evsato.party.entity.dto;

import java.io.Serializable;

/**
 * A party room as the backend describes it (list row, room header, hour rank).
 */
public class PartyInfoDto implements Serializable {
    /**
     * Two ids: id is the numeric party room id that BasePartyRoomActivity turns into partyId, and
     * room_id is the chat room id it keeps as roomId.
     */
    private long id;
    private String room_id;
    /**
     * BasePartyRoomActivity copies this into roomType, and PartyRoomActivity loads a game for the
     * room when it is 2.
     */
    private int live_type;
    private long user_id;
    private String room_name;
    /**
     * title and desc are the announcement's title and content; the owner edits them, others read
     * them in a popup.
     */
    private String title;
    private String desc;
    /**
     * Saving the announcement sends is_mute and microphone_pattern back unchanged, with room_name,
     * id and live_type, so the other room settings keep their values.
     */
    private int is_mute;
    private int microphone_pattern;
    private String icon;
    private String heat;
    private String recommend_icon;
    private String classify_icon;
    private String game_pic;
    private String rtmp_pull_url;
    /**
     * The room header shows this number after "ID ".
     */
    private long room_code;
    private long room_code_pretty;
    private int hour_rank;
    private String hour_rank_before_diff;
    private String hour_rank_page;

    public long getId() {
        return id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getLive_type() {
        return live_type;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getIs_mute() {
        return is_mute;
    }

    public int getMicrophone_pattern() {
        return microphone_pattern;
    }

    public String getIcon() {
        return icon;
    }

    public String getHeat() {
        return heat;
    }

    public String getRecommend_icon() {
        return recommend_icon;
    }

    public String getClassify_icon() {
        return classify_icon;
    }

    public String getGame_pic() {
        return game_pic;
    }

    public String getRtmp_pull_url() {
        return rtmp_pull_url;
    }

    public long getRoom_code() {
        return room_code;
    }

    public long getRoom_code_pretty() {
        return room_code_pretty;
    }

    public int getHour_rank() {
        return hour_rank;
    }

    public String getHour_rank_before_diff() {
        return hour_rank_before_diff;
    }

    public String getHour_rank_page() {
        return hour_rank_page;
    }
}
