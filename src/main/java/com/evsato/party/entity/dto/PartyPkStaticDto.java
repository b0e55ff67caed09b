/*
 * Carries two count strings between Android components as a Parcelable: writeToParcel writes win
 * then draw, and both readFromParcel and the Parcel constructor used by CREATOR read them back in
 * that same order.
 */
package com.evsato.party.entity.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class PartyPkStaticDto implements Parcelable {

    public String win;//赢的局数
    public String draw; //平的局数

    public PartyPkStaticDto() {
    }

    public void readFromParcel(Parcel source) {
        win =source.readString();
        draw =source.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(win);
        dest.writeString(draw);
    }



    /**
     * Reads must follow the order writeToParcel used; swapping them would load the draw count into
     * win.
     */
    protected PartyPkStaticDto(Parcel in) {
        this.win = in.readString();
        this.draw = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<PartyPkStaticDto> CREATOR = new Creator<PartyPkStaticDto>() {
        public PartyPkStaticDto createFromParcel(Parcel source) {
            return new PartyPkStaticDto(source);
        }

        public PartyPkStaticDto[] newArray(int size) {
            return new PartyPkStaticDto[size];
        }
    };
}
