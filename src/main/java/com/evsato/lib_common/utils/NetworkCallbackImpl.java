package com.evsato.lib_common.utils;

import android.net.ConnectivityManager;
import android.net.Network;

import com.evsato.lib_common.entity.NetStatusEvent;

import bus.RxBus;

/** Posts a NetStatusEvent on the bus when the network comes or goes. */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
        RxBus.getDefault().post(new NetStatusEvent(true));
    }

    @Override
    public void onLost(Network network) {
        RxBus.getDefault().post(new NetStatusEvent(false));
    }
}
