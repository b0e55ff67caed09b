package com.evsato.chat.model.dto;

/**
 * An application to a voice room (room/apply_list): its id and the applicant with name and avatar.
 */
public class RoomApplyDto {
    public int id;
    public long user_id;
    public String nickname;
    public String icon;
}
