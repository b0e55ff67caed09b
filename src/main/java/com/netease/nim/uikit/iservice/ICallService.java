/*
 * Abstract call service whose implementation is looked up through ServiceLocator on the first call
 * to getService() and then cached.
 */
package com.netease.nim.uikit.iservice;

import locator.ServiceLocator;

public abstract class ICallService {
    private static ICallService callService;

    /**
     * get ICallService service
     */
    public static ICallService getService(){
        // A null lookup result is not cached.
        if (callService == null) {
            callService = ServiceLocator.of(ICallService.class).get();
        }
        return callService;
    }

    public abstract String getSessionId();

    public abstract boolean isTranslateMode();

}
