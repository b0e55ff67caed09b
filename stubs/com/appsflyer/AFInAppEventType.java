// Stand-in for the AppsFlyer SDK's AFInAppEventType (an analytics service that needs its servers):
// the names of its standard in-app events.
package com.appsflyer;

public class AFInAppEventType {
    public static final String PURCHASE = "af_purchase";
}
