/*
 * Holds a question's title and description and passes them between screens through a Parcel.
 * CREATOR rebuilds it with the protected constructor, and the class itself offers only getters, no
 * setters.
 */
package com.netease.nim.uikit.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The question shown over a user's secret photos: a title and a description.
 */
public class SecretPhotoQuestion implements Parcelable {

    private String title;
    private String des;

    /**
     * Read in the order writeToParcel writes: title, des.
     */
    protected SecretPhotoQuestion(Parcel in) {
        title = in.readString();
        des = in.readString();
    }

    public static final Creator<SecretPhotoQuestion> CREATOR = new Creator<SecretPhotoQuestion>() {
        @Override
        public SecretPhotoQuestion createFromParcel(Parcel in) {
            return new SecretPhotoQuestion(in);
        }

        @Override
        public SecretPhotoQuestion[] newArray(int size) {
            return new SecretPhotoQuestion[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads in this order, so swapping these two writes alone would put the
        // description into title and the title into des.
        dest.writeString(title);
        dest.writeString(des);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }
}
