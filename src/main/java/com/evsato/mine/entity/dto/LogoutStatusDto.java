package com.evsato.mine.entity.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The state of an account-deletion request: seconds left (count_down > 0: pending), a blocking
 * message, the agreement link, the text for a repeated request, and the reasons to choose from.
 */
public class LogoutStatusDto {

    public int count_down;
    public String msg;
    public String link;
    public String repeat_msg;
    public List<Option> option;

    /**
     * One reason for leaving.
     */
    public static class Option implements Parcelable {
        public int key;
        public String value;

        public Option() {
        }

        protected Option(Parcel in) {
            key = in.readInt();
            value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(key);
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel in) {
                return new Option(in);
            }

            @Override
            public Option[] newArray(int size) {
                return new Option[size];
            }
        };
    }
}
