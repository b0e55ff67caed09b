package com.evsato.lib_common.entity;

/**
 * A row of the local "intimacy" table: the intimacy state between this user (selfId) and another
 * (userId): whether its tip was shown and when its countdown ends.
 */
public class IntimacyEntity {

    private String userId;
    private String selfId;
    private int isShow;
    private long endTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSelfId() {
        return selfId;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
