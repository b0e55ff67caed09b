/*
 * Holds a value string and an icon string and carries them across Android parcels; the Parcel
 * constructor used by CREATOR and readFromParcel both read in the order writeToParcel writes,
 * value then icon.
 */
package com.evsato.party.entity.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class WatcherRankDto implements Parcelable {
    private String value;
    private String icon;

    /**
     * Refills an existing instance; it must keep the same read order as writeToParcel, or the two
     * strings swap.
     */
    public void readFromParcel(Parcel parcel) {
        value = parcel.readString();
        icon = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(value);
        parcel.writeString(icon);
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel carries no file descriptors.
        return 0;
    }

    protected WatcherRankDto(Parcel parcel) {
        this.value = parcel.readString();
        this.icon = parcel.readString();
    }

    public static final Creator<WatcherRankDto> CREATOR = new Creator<WatcherRankDto>() {
        @Override
        public WatcherRankDto createFromParcel(Parcel parcel) {
            return new WatcherRankDto(parcel);
        }

        @Override
        public WatcherRankDto[] newArray(int size) {
            return new WatcherRankDto[size];
        }
    };

    public WatcherRankDto() {
    }

    public String getIcon() {
        return icon;
    }

    public String getValue() {
        return value;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setValue(String value) {
        this.value = value;
    }


}
