/*
 * Holds a tip text, an intimacy value and a required coin count, and passes them between Android
 * components as a Parcelable. The constructor reads the fields in exactly the order writeToParcel
 * writes them (string, double, int), and CREATOR rebuilds instances from a Parcel through that
 * constructor.
 */
package com.netease.nim.uikit.common;

import android.os.Parcel;
import android.os.Parcelable;

public class UnlockSecretPhotoCoinInfo implements Parcelable {

    public String tip;
    public double user_intimacy = 0.00;
    public int need_coin;

    /**
     * The read order must match writeToParcel; reordering either side alone would read later
     * fields from the wrong positions.
     */
    protected UnlockSecretPhotoCoinInfo(Parcel in) {
        tip = in.readString();
        user_intimacy = in.readDouble();
        need_coin = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tip);
        dest.writeDouble(user_intimacy);
        dest.writeInt(need_coin);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports no special contents such as file descriptors.
        return 0;
    }


    public static final Creator<UnlockSecretPhotoCoinInfo> CREATOR = new Creator<UnlockSecretPhotoCoinInfo>() {
        @Override
        public UnlockSecretPhotoCoinInfo createFromParcel(Parcel in) {
            return new UnlockSecretPhotoCoinInfo(in);
        }

        @Override
        public UnlockSecretPhotoCoinInfo[] newArray(int size) {
            return new UnlockSecretPhotoCoinInfo[size];
        }
    };

    public int getNeed_coin() {
        return need_coin;
    }

    public String getTip() {
        return tip;
    }

    public double getUser_intimacy() {
        return user_intimacy;
    }

    public void setNeed_coin(int need_coin) {
        this.need_coin = need_coin;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * The parameter is an int widened to double, so a call with 3 stores 3.0.
     */
    public void setUser_intimacy(int user_intimacy) {
        this.user_intimacy = user_intimacy;
    }
}
