/*
 * Holds the tips, title and button title for a dialog and passes them between Android components
 * as a Parcelable. writeToParcel writes tips, title, then buttton_title. The Parcel constructor
 * behind CREATOR and readFromParcel read them back in that same order, and the getters and setters
 * read or replace the fields directly.
 */
package com.evsato.party.entity.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class TeenpattiOwnerDialogBean implements Parcelable {

    private String tips;
    private String title;
    private String buttton_title;

    public TeenpattiOwnerDialogBean() {
    }

    /**
     * Refills an existing instance instead of building a new one as CREATOR does.
     */
    public void readFromParcel(Parcel source) {
        tips =source.readString();
        title =source.readString();
        buttton_title =source.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tips);
        dest.writeString(title);
        dest.writeString(buttton_title);
    }



    /**
     * Reads must match the write order exactly, or each text lands in the wrong field without any
     * error.
     */
    protected TeenpattiOwnerDialogBean(Parcel in) {
        this.tips = in.readString();
        this.title = in.readString();
        this.buttton_title = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<TeenpattiOwnerDialogBean> CREATOR = new Creator<TeenpattiOwnerDialogBean>() {
        public TeenpattiOwnerDialogBean createFromParcel(Parcel source) {
            return new TeenpattiOwnerDialogBean(source);
        }

        public TeenpattiOwnerDialogBean[] newArray(int size) {
            return new TeenpattiOwnerDialogBean[size];
        }
    };

    public String getButtton_title() {
        return buttton_title;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setButtton_title(String buttton_title) {
        this.buttton_title = buttton_title;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
