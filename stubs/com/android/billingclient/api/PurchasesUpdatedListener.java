// Stand-in for Google Play Billing's PurchasesUpdatedListener (billing can't be had here): told how
// a launched purchase ended.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
