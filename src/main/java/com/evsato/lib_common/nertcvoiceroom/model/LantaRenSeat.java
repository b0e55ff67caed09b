package com.evsato.lib_common.nertcvoiceroom.model;

/**
 * One seat (mic position) of a voice room. A user_id of 0 means nobody sits there. The select and
 * blueSelect marks only record which PK team (red or blue) the seat was picked for.
 */
public class LantaRenSeat {
    private int index;
    private int status;
    private int reason;
    private LantaRenUser user;

    private long user_id;
    private String nickname;
    private String icon;
    private int lock;
    private String cost;
    private int is_mvp;
    /**
     * 2 while the seat's mic is muted.
     */
    private int silence_switch;
    private int avatar_id;
    private int is_play_game;

    private boolean select;
    private boolean blueSelect;

    public LantaRenSeat() {
    }

    public LantaRenSeat(int index) {
        this.index = index;
    }

    public LantaRenSeat(int index, int status, int reason, String nickname, String icon) {
        this.index = index;
        this.status = status;
        this.reason = reason;
        this.nickname = nickname;
        this.icon = icon;
    }

    /**
     * The seat takes the user's name and icon, and its user id from the user's account.
     */
    public LantaRenSeat(int index, int status, int reason, LantaRenUser user) {
        this.index = index;
        this.status = status;
        this.reason = reason;
        this.user = user;
        if (user != null) {
            this.user_id = Long.parseLong(user.account);
            this.nickname = user.nickname;
            this.icon = user.icon;
        }
    }

    public int getIndex() {
        return index;
    }

    public int getStatus() {
        return status;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public LantaRenUser getUser() {
        return user;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public int getLock() {
        return lock;
    }

    public String getCost() {
        return cost;
    }

    public int getIs_mvp() {
        return is_mvp;
    }

    public int getSilence_switch() {
        return silence_switch;
    }

    public int getAvatar_id() {
        return avatar_id;
    }

    public int getIs_play_game() {
        return is_play_game;
    }

    /**
     * Mutes (silence_switch 2) or opens (1) the seat's mic.
     */
    public void muteSelf(boolean mute) {
        this.silence_switch = mute ? 2 : 1;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isBlueSelect() {
        return blueSelect;
    }

    public void setBlueSelect(boolean blueSelect) {
        this.blueSelect = blueSelect;
    }
}
