/*
 * Queries the party screen's seat and running state and shuts down its activity or float service.
 */
package com.evsato.lib_common.iservice;

public interface PartyService {

    boolean isOnSeat();

    /**
     * ActivityParty 是否前台运行
     */
    boolean isRunActivity();

    /**
     * 挂后台后是否显示悬浮球
     */
    boolean isRunFloatService();

    void stopFloatService();

    void finishPartyActivity();
}
