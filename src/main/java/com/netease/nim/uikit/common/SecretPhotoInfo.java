/*
 * Carries one photo entry across Android Parcels: an image reference, a numeric id, an is_show
 * flag, a creation timestamp and a local check flag. Its only constructor reads from a Parcel, so
 * instances are built through CREATOR. writeToParcel must emit the fields in the same order that
 * constructor reads them.
 */
package com.netease.nim.uikit.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SecretPhotoInfo implements Parcelable {

    private String image;
    private int id;
    private int is_show;
    private String created_at;
    private boolean check;

    /**
     * Reads in exactly the order writeToParcel writes: image, id, is_show, created_at, check.
     * Reordering either side shifts every later value.
     */
    protected SecretPhotoInfo(Parcel in) {
        image = in.readString();
        id = in.readInt();
        is_show = in.readInt();
        created_at = in.readString();
        check = in.readByte() != 0;
    }

    public static final Creator<SecretPhotoInfo> CREATOR = new Creator<SecretPhotoInfo>() {
        @Override
        public SecretPhotoInfo createFromParcel(Parcel in) {
            return new SecretPhotoInfo(in);
        }

        @Override
        public SecretPhotoInfo[] newArray(int size) {
            return new SecretPhotoInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeInt(id);
        dest.writeInt(is_show);
        dest.writeString(created_at);
        // check travels as one byte. True writes 1 and false writes 0, and on reading any nonzero
        // byte becomes true.
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_show() {
        return is_show;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
}
