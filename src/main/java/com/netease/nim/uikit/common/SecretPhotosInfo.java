/*
 * Bundles a titled set of photo entries with a description, an attached question and a total
 * count, so the whole set can cross an Android Parcel. List elements are rebuilt through
 * SecretPhotoInfo.CREATOR, and the question through its own parcelable support. The parcel order
 * is list, title, des, question, total, which differs from the field declaration order, and the
 * reader and writer must keep that sequence.
 */
package com.netease.nim.uikit.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SecretPhotosInfo implements Parcelable {

    private String title;
    private String des;
    private SecretPhotoQuestion question;

    private List<SecretPhotoInfo> list;
    /**
     * total is stored on its own and is not derived from list.size().
     */
    private int total;

    protected SecretPhotosInfo(Parcel in) {
        // A null list is written as a -1 count and comes back here as null, not as an empty list.
        list = in.createTypedArrayList(SecretPhotoInfo.CREATOR);
        title = in.readString();
        des = in.readString();
        // SecretPhotoQuestion's class loader lets the nested object be instantiated. A null
        // question round-trips as null.
        question = in.readParcelable(SecretPhotoQuestion.class.getClassLoader());
        total = in.readInt();
    }

    public static final Creator<SecretPhotosInfo> CREATOR = new Creator<SecretPhotosInfo>() {
        @Override
        public SecretPhotosInfo createFromParcel(Parcel in) {
            return new SecretPhotosInfo(in);
        }

        @Override
        public SecretPhotosInfo[] newArray(int size) {
            return new SecretPhotosInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
        dest.writeString(title);
        dest.writeString(des);
        dest.writeParcelable(question, flags);
        dest.writeInt(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDes() {
        return des;
    }

    public List<SecretPhotoInfo> getList() {
        return list;
    }

    public SecretPhotoQuestion getQuestion() {
        return question;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setList(List<SecretPhotoInfo> list) {
        this.list = list;
    }

    public void setQuestion(SecretPhotoQuestion question) {
        this.question = question;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
