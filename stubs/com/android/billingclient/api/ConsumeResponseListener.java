// Stand-in for Google Play Billing's ConsumeResponseListener (billing can't be had here): told when
// a purchase has been consumed, with its purchase token.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
