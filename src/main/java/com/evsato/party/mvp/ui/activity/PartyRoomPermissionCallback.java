/*
 * Forwards a permission-request result to PartyRoomActivity: onGranted passes the held activity,
 * the granted list and the all-granted flag to onSeatPermissionStaticAlt, while onDenied keeps the
 * interface's default behaviour.
 */
package com.evsato.party.mvp.ui.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class PartyRoomPermissionCallback implements OnPermissionCallback {

    public final PartyRoomActivity activity;

    public PartyRoomPermissionCallback(PartyRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List list, boolean b) {
        OnPermissionCallback.super.onDenied(list, b);
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        PartyRoomActivity.onSeatPermissionStaticAlt(this.activity, permissions, allGranted);
    }

}
