/*
 * Forwards a granted permission request to PartyRoomActivity.onSeatPermissionStatic together with
 * the request code fixed at construction, while onDenied keeps the interface's default behaviour.
 */
package com.evsato.party.mvp.ui.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class PartyRoomPermissionWithCodeCallback implements OnPermissionCallback {
    public final PartyRoomActivity activity;

    /**
     * Set once in the constructor and passed unchanged with every grant.
     */
    public final int requestCode;

    public PartyRoomPermissionWithCodeCallback(PartyRoomActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onDenied(List list, boolean b) {
        OnPermissionCallback.super.onDenied(list, b);
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        PartyRoomActivity.onSeatPermissionStatic(this.activity, this.requestCode, permissions, allGranted);


    }
}
