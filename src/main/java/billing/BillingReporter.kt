/*
 * Asks the billing manager for in-app purchases, but only when the Google Play billing Purchase
 * class can be found, a manager is returned for the context and its flag is set. When the query
 * calls back, the purchase list and history are passed to PurchaseSynchronizer and then the
 * purchase list is cleared. Each method returns at once if SafeRunner reports it disabled, and
 * hands any Throwable to SafeRunner.handleThrowable.
 */
package billing

import android.content.Context
import safety.SafeRunner

/**
 * 购买订单查询同步管理
 */
object BillingReporter {

    /**
     * 同步后清空购买记录
     */
    private fun clearPurchases() {
        if (SafeRunner.isDisabled(this)) return
        try {
            val billingManager = BillingManager.state
            PurchaseSynchronizer.syncPurchases(billingManager.purchases(),
                billingManager.purchaseHistory())
            // Clearing runs only after syncPurchases returns, so if the sync throws, the purchases
            // are kept.
            billingManager.purchases().clear()
        } catch (t: Throwable) {
            SafeRunner.handleThrowable(t, this)
        }
    }

    /**
     * 查询购买记录信息
     * @param context Context
     */
    @JvmStatic
    fun reportPurchases(context: Context) {
        if (SafeRunner.isDisabled(BillingReporter::class.java)) return
        try {
            // 未集成 Google Play 结算库时直接跳过
            BillingReflection.findClass("com.android.billingclient.api.Purchase") ?: return

            val billingManager = BillingManager.state
            val bm = billingManager.getBillingManager(context) ?: return

            if (!billingManager.flag().get()) return
            val inapp = "inapp"
            // isSyncEnabled picks between queryPurchases and queryPurchasesHistory, but both
            // callbacks end in clearPurchases.
            if (PurchaseSynchronizer.isSyncEnabled) {
                bm.queryPurchases(inapp) {
                    onPurchasesSynced()
                }
            } else {
                bm.queryPurchasesHistory(inapp) {
                    onPurchasesQueried()
                }
            }
        } catch (t: Throwable) {
            SafeRunner.handleThrowable(t, BillingReporter::class.java)
        }
    }

    private fun onPurchasesSynced() {
        if (SafeRunner.isDisabled(BillingReporter::class.java)) return
        try {
            clearPurchases()
        } catch (t: Throwable) {
            SafeRunner.handleThrowable(t, BillingReporter::class.java)
        }
    }

    private fun onPurchasesQueried() {
        if (SafeRunner.isDisabled(BillingReporter::class.java)) return
        try {
            BillingReporter.clearPurchases()
        } catch (t: Throwable) {
            SafeRunner.handleThrowable(t, BillingReporter::class.java)
        }
    }
}
