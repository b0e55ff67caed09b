/*
 * Parcelable user record holding an id, two guard counts, a nickname and an icon, exposed through
 * public fields and plain getters and setters. GuardShip nests two of these, and its parcel format
 * embeds this one.
 */
package com.netease.nim.uikit.common;

import android.os.Parcel;
import android.os.Parcelable;

public class GuardUserInfo implements Parcelable {
    public int from_user_id;
    /**
     * Both counts start at 0 when built with the no-arg constructor.
     */
    public int guard_byme_total=0;
    public int guard_me_total=0;
    public String nickname;
    public String icon;

    public GuardUserInfo() {
    }

    public static final Creator<GuardUserInfo> CREATOR = new Creator<GuardUserInfo>() {
        @Override
        public GuardUserInfo createFromParcel(Parcel in) {
            return new GuardUserInfo(in);
        }

        @Override
        public GuardUserInfo[] newArray(int size) {
            return new GuardUserInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as three ints then two strings; the Parcel constructor must read the same types
        // in exactly this order, or values shift into the wrong fields and later reads fail.
        dest.writeInt(from_user_id);
        dest.writeInt(guard_byme_total);
        dest.writeInt(guard_me_total);
        dest.writeString(nickname);
        dest.writeString(icon);
    }

    protected GuardUserInfo(Parcel in) {
        from_user_id = in.readInt();
        guard_byme_total = in.readInt();
        guard_me_total = in.readInt();
        // Strings may be null; readString returns null where null was written.
        nickname = in.readString();
        icon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getFrom_user_id() {
        return from_user_id;
    }

    public int getGuard_byme_total() {
        return guard_byme_total;
    }

    public int getGuard_me_total() {
        return guard_me_total;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setGuard_byme_total(int guard_byme_total) {
        this.guard_byme_total = guard_byme_total;
    }

    public void setGuard_me_total(int guard_me_total) {
        this.guard_me_total = guard_me_total;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
