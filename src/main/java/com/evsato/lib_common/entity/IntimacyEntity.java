package com.evsato.lib_common.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A row of the local "intimacy" table: the intimacy state between this user (selfId) and another
 * (userId): whether its tip was shown and when its countdown ends.
 */
@Entity(tableName = "intimacy", primaryKeys = {"user_id", "self_id"})
public class IntimacyEntity {

    @NonNull
    @ColumnInfo(name = "user_id")
    private String userId;
    @NonNull
    @ColumnInfo(name = "self_id")
    private String selfId;
    @ColumnInfo(name = "is_show")
    private int isShow;
    @ColumnInfo(name = "end_time")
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
