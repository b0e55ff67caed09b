/*
 * Plain holder for a room id, a channel name, a tid and two token strings.
 */
package com.evsato.lib_common.entity;

public class LiveTokenDto {

    public int blind_date_room_id;
    public String channel_name;
    public String tid;
    public String room_token;
    public String token;
}
