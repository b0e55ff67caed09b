/*
 * Turns Bluetooth headset and wired headset broadcasts into a state of 0 or 1 for a single
 * listener, where 0 means disconnected or unplugged and 1 means connecting, connected or plugged
 * in. The listener is set through setListener; while it is null, every event is dropped. Other
 * broadcast actions are ignored.
 */
package com.evsato.party.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HeadSetReceiver extends BroadcastReceiver {

    HeadSetStateListener listener;


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // The state comes from the default adapter's current headset profile state, not from the
        // intent's extras. Both connecting and connected report 1, and any other state, such as
        // disconnecting, reports nothing.
        if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();

            if (mAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET) == BluetoothHeadset.STATE_DISCONNECTED) {

                if(listener != null){
                    listener.onHeadSetStateChanged(0);
                }
            } else if (BluetoothHeadset.STATE_CONNECTING == mAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                if(listener != null){
                    listener.onHeadSetStateChanged(1);
                }
            } else if (BluetoothHeadset.STATE_CONNECTED == mAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                if (listener != null) {
                    listener.onHeadSetStateChanged(1);
                }
            }
        } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) { //有线耳机
            // While a Bluetooth headset is connected, wired events always report 1, so unplugging
            // a wired set does not report 0. With no Bluetooth adapter, the plug state is reported.
            if (BluetoothAdapter.getDefaultAdapter() != null && BluetoothHeadset.STATE_CONNECTED == BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                if (listener != null) {
                    listener.onHeadSetStateChanged(1);
                }
            }
            if (null == BluetoothAdapter.getDefaultAdapter() || BluetoothHeadset.STATE_CONNECTED != BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                if (intent.hasExtra("state")) {
                    // The fallback of 2 means an extra that is missing or has any other value
                    // reports nothing; only an explicit 0 or 1 is passed on.
                    if (intent.getIntExtra("state", 2) == 0) {
                        if (listener != null) {
                            listener.onHeadSetStateChanged(0);
                        }
                    } else if (intent.getIntExtra("state", 2) == 1) {
                        if (listener != null) {
                            listener.onHeadSetStateChanged(1);
                        }
                    }
                }
            }
        }
    }

    public void setListener(HeadSetStateListener listener) {
        this.listener = listener;
    }

    /**
     * Receives 0 or 1, as sent by onReceive.
     */
    public interface HeadSetStateListener {
        void onHeadSetStateChanged(int state);
    }
}
