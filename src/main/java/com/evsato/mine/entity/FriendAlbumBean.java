/*
 * Pairs a photo string with a check flag, reachable either directly through the public fields or
 * through the getter and setter pairs.
 */
package com.evsato.mine.entity;

public class FriendAlbumBean {
    public String photo;
    public boolean check;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
