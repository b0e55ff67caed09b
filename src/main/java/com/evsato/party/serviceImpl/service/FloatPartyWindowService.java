package com.evsato.party.serviceImpl.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that keeps a party room's small floating window while the user is elsewhere in the
 * app. Callers only ask whether it runs (ServiceUtils.isServiceRunning) to tell that a party is
 * still open in the background.
 */
public class FloatPartyWindowService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
