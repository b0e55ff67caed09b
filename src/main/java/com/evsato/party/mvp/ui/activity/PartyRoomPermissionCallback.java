package com.evsato.party.mvp.ui.activity;

import permission.PermissionCallback;
import permission.PermissionCallbackDefaults;

import java.util.List;

/**
 * Same as the request-code variant, but forwards a grant without a code to the alternate handler.
 */
public final class PartyRoomPermissionCallback implements PermissionCallback {

    public final PartyRoomActivity activity;

    public PartyRoomPermissionCallback(PartyRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List list, boolean b) {
        PermissionCallbackDefaults.onDenied(this, list, b);
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        PartyRoomActivity.onSeatPermissionStaticAlt(this.activity, permissions, allGranted);
    }

}
