package com.evsato.lib_common.nertcvoiceroom.model;

/**
 * The voice room a user joins: its id, its name (the chat room the room state is written to) and
 * whether its audio is also pushed to a CDN.
 */
public class LantaRenInfo {
    private String room_id;
    private String room_name;
    private boolean supportCDN;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public boolean isSupportCDN() {
        return supportCDN;
    }

    public void setSupportCDN(boolean supportCDN) {
        this.supportCDN = supportCDN;
    }
}
