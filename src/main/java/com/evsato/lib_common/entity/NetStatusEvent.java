/*
 * Event object carrying one connectivity flag, set through the constructor.
 */
package com.evsato.lib_common.entity;

public class NetStatusEvent {

    public boolean isConnect;


    public NetStatusEvent(boolean isConnect) {
        this.isConnect = isConnect;
    }
}
