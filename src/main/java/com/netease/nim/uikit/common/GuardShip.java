/*
 * Parcelable pair of GuardUserInfo records, a from user and a to user, so both can be passed
 * together between Android components.
 */
package com.netease.nim.uikit.common;

import android.os.Parcel;
import android.os.Parcelable;

public class GuardShip implements Parcelable {
    GuardUserInfo from_user_info;
    GuardUserInfo to_user_info;


    public GuardShip() {
    }

    public static final Creator<GuardShip> CREATOR = new Creator<GuardShip>() {
        @Override
        public GuardShip createFromParcel(Parcel in) {
            return new GuardShip(in);
        }

        @Override
        public GuardShip[] newArray(int size) {
            return new GuardShip[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in from-then-to order; the Parcel constructor reads in the same order, so the
        // two must change together. A null user is written as null and read back as null.
        dest.writeParcelable(from_user_info, flags);
        dest.writeParcelable(to_user_info, flags);
    }

    protected GuardShip(Parcel in) {
        from_user_info =in.readParcelable(GuardUserInfo.class.getClassLoader());
        to_user_info = in.readParcelable(GuardUserInfo.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }


    public GuardUserInfo getFrom_user_info() {
        return from_user_info;
    }

    public GuardUserInfo getTo_user_info() {
        return to_user_info;
    }

    public void setFrom_user_info(GuardUserInfo from_user_info) {
        this.from_user_info = from_user_info;
    }

    public void setTo_user_info(GuardUserInfo to_user_info) {
        this.to_user_info = to_user_info;
    }
}
