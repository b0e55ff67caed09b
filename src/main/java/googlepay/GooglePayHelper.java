/*
 * Runs in-app recharges through Google Play Billing as a single shared helper. startPay stores the
 * recharge, callback and new-user flag and sets paying, then makes sure the billing client is
 * built and connected. Once ready, it asks the server for an order and Play for product details at
 * the same time, and whichever answer arrives second launches the billing flow, with the order
 * number as the account id. Finished purchases come back through onPurchasesUpdated2 and go to
 * consumePurchase, which sends analytics, consumes the purchase, then posts it to the server
 * through DeliverObserver. Unconsumed purchases from earlier sessions are found by queryPurchases
 * and delivered the same way, without analytics or callback. The paying flag links these
 * asynchronous steps: it blocks a second startPay and decides whether a lost connection is
 * retried.
 */
package googlepay;

import android.app.Activity;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.entity.RechargeDto;
import com.evsato.lib_common.entity.RechargeOrder;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.PayServerService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.TimeUtils;
import com.evsato.lib_common.utils.Utils;

import pay.PayCallback;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class GooglePayHelper {

    private String TAG = "GooglePayHelper";
    private Activity activity;

    /**
     * Set by each startPay and never cleared, so later restore or consume steps still read the
     * recharge from the last startPay for product id, order creation and analytics values.
     */
    private RechargeDto currentRecharge = null;
    /**
     * Package-private so DeliverObserver can clear it. It is true from startPay until a cancel, a
     * failure in ordering or launching, or a delivered success. While it is true, startPay returns
     * at once and a service disconnect triggers a reconnect.
     */
    boolean paying = false;

    private GooglePayHelper() {
    }

    /**
     * Holder idiom: INSTANCE is built by the JVM when getInstance first touches this class, which
     * also makes creation thread-safe.
     */
    private abstract static class SingletonHolder {
        private static final GooglePayHelper INSTANCE = new GooglePayHelper();
        private static final Character[] NUMBER_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.'};
    }

    public static GooglePayHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Package-private for DeliverObserver; it may be null, so every call on it is null-checked.
     */
    PayCallback callback;
    /**
     * Set after each successful connection; true picks the ProductDetails path
     * (startProductPurchase), false the SkuDetails path (startSkuPurchase).
     */
    private boolean subscriptionSupported = false;
    /**
     * True when startPay got payType 1; it adds a second, new-user purchase event in
     * consumePurchase.
     */
    private boolean newUserFlag = false;
    /**
     * Static and shared. It stays null until initBillingClient, and disconnectBilling sets it back
     * to null, so most methods first check for null and rebuild.
     */
    private static BillingClient billingClient;

    private final PayServerService payServer = new RetrofitManager().createPaymentApi(PayServerService.class);
    private final UserProviderService userProvider = ServiceLocator.find(UserProviderService.class).get();

    /**
     * Listener for results of launched billing flows. Code 0 (OK) hands only the first purchase on
     * and keeps paying set until DeliverObserver clears it. Code 1 (USER_CANCELED) and any other
     * code end the pay flow at once.
     */
    private void onPurchasesUpdated2(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        AbsNimLog.i(TAG, "PurchasesUpdatedListener---   onPurchasesUpdated()---  responseCode = ${billingResult.responseCode}");
        switch (responseCode) {
            case 0:
                // An OK result with no purchases is only logged as "[]"; paying is not cleared
                // here.
                if(purchases != null && !purchases.isEmpty()) {
                    AbsNimLog.i(TAG, "PurchasesUpdatedListener---   onPurchasesUpdated()---   OK purchases.size = ${purchases.size}");
                    List<String> jsonList = new ArrayList<>();
                    for (Purchase pur : purchases) {
                        jsonList.add(pur.getOriginalJson());
                    }

                    // The empty order argument is used because the order number is read from a
                    // purchase only later, during consumption.
                    logPayEvent("", "pay_ask", new Gson().toJson(jsonList));

                    // Any further purchases in the list are not handled here; while unconsumed,
                    // they can be picked up by a later queryPurchases.
                    Purchase purchase = purchases.get(0);
                    handlePurchase2(purchase);
                } else {
                    logPayEvent("", "pay_ask", "[]");
                }

                AbsNimLog.i(TAG, "PurchasesUpdatedListener---   onPurchasesUpdated()---  支付成功");
                break;
            case 1:
                AbsNimLog.i(TAG, "PurchasesUpdatedListener---   onPurchasesUpdated()---   USER_CANCELED 支付取消");
                paying = false;
                if(callback != null )
                    callback.onPayCancel();
                break;
            default:
                AbsNimLog.i(TAG, "PurchasesUpdatedListener---   onPurchasesUpdated()---   支付失败");
                paying = false;
                if(callback != null )
                    callback.onPayFail(billingResult.getDebugMessage());
        }

    }

    /**
     * Only PURCHASED purchases are consumed, with notify true so analytics run and success ends
     * the flow. Other states, such as pending, are only logged and paying stays set.
     */
    void handlePurchase2(Purchase purchase) {
        AbsNimLog.i(TAG, "handlePurchase()---    come in  purchase= " + purchase.toString());
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AbsNimLog.i(TAG, "handlePurchase()---    toldLobbyService");
            consumePurchase(purchase, true);
        } else {
            AbsNimLog.i(TAG, "handlePurchase()---    else");
        }

    }

    /**
     * notify is true for a purchase from the live flow and false for one restored by
     * onHistoryQueried. Analytics are sent only when notify is true and startPay has set both
     * currentRecharge and activity. Consumption follows, and the server is told only from the
     * consume callback.
     */
    private void consumePurchase(Purchase purchase, boolean notify) {
        AbsNimLog.i(TAG, "consumePurchase---  come in ");

        if (currentRecharge != null && activity != null && notify) {
            UserInfo userInfo = userProvider.getUserInfo();
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", userInfo.getUser_id());
            params.put("oa_id", Utils.getUmId());
            params.put("ga_id", Utils.getGAID());
            params.put("nick_name", userInfo.getNickname());
            params.put("sex", userInfo.getSex());
            // Purchase time is in epoch milliseconds and is formatted by TimeUtils.
            params.put("pay_time", TimeUtils.getTime(purchase.getPurchaseTime()));
            params.put("pay_coin", currentRecharge.coin);
            params.put("pay_money", currentRecharge.price);
            params.put("pay_money_currency", currentRecharge.currency);

            //appflyer
            params.put("af_content_id", purchase.getProducts().get(0));
            params.put("af_content_type", "inapp");
            // AppsFlyer revenue uses the USD price, while the Adjust revenue below uses the local
            // price and currency.
            params.put("af_revenue", currentRecharge.price_usd);
            params.put("af_purchase_currency", "USD");

            AppsFlyerLib.getInstance()
                    .logEvent(activity.getApplicationContext(), AFInAppEventType.PURCHASE, params);

            //adjust
            AdjustEvent adjustEvent = new AdjustEvent(activity.getString(R.string.af_purchase));
            adjustEvent.setRevenue(currentRecharge.price, currentRecharge.currency);

            // Copies each param as a string callback parameter; null values are skipped because
            // toString would throw on them.
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if(value != null) {
                    adjustEvent.addCallbackParameter(key, value.toString());
                }
            }

            Adjust.trackEvent(adjustEvent);

            // The new-user event reuses the purchase data with a smaller param set and a different
            // time format (getChinaTime).
            if (newUserFlag) {
                params = new HashMap<>();
                params.put("user_id", userInfo.getUser_id());
                params.put("pay_time", TimeUtils.getChinaTime(purchase.getPurchaseTime()));
                params.put("pay_money", currentRecharge.price);
                params.put("pay_money_currency", currentRecharge.currency);

                //appflyer
                params.put("af_content_id", purchase.getProducts().get(0));
                params.put("af_content_type", "inapp");
                params.put("af_revenue", currentRecharge.price_usd);
                params.put("af_purchase_currency", "USD");
                AppsFlyerLib.getInstance()
                        .logEvent(activity.getApplicationContext(), "newuser_purchase_server", params);

                //adjust
                AdjustEvent adjustEvent2 = new AdjustEvent(activity.getString(R.string.newuser_purchase_server));
                adjustEvent2.setRevenue(currentRecharge.price, currentRecharge.currency);

                for (String key : params.keySet()) {
                    Object value = params.get(key);
                    if(value != null) {
                        adjustEvent2.addCallbackParameter(key, value.toString());
                    }
                }

                Adjust.trackEvent(adjustEvent2);
            }
        }

        // When the client is missing or not ready, the purchase is not consumed here. After a
        // reconnect, onBillingSetupFinished calls queryPurchases, which finds it again and
        // consumes it with notify false.
        if (null != billingClient) {
            if (billingClient.isReady()) {
                ConsumeParams consumeParams = ConsumeParams
                        .newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

                AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                // The account identifiers carry the order number set on the billing flow. Without
                // them the purchase is only logged and left unconsumed, since the server post
                // needs that order number.
                if(accountIdentifiers != null) {
                    logPayEvent(accountIdentifiers.getObfuscatedAccountId(), "google_get_ask", "");
                    // The lambda captures the identifiers, the purchase and notify so the consume
                    // callback can send them to the server.
                    billingClient.consumeAsync(consumeParams, (billingResult, msg) -> onConsumeResponse2(accountIdentifiers, purchase, notify, billingResult, msg));
                } else {
                    logPayEvent("", "google_get_ask", "");
                }
                AbsNimLog.i(TAG, "consumePurchase---   action");

            } else {
                connectBilling();
                AbsNimLog.i(TAG, "consumePurchase---   billingClient.isReady  fasle");
            }
        } else {
            AbsNimLog.i(TAG, "consumePurchase---   billingClient = null");
        }
    }

    /**
     * After the consume callback, sends the order number, signature and original purchase JSON to
     * the server. DeliverObserver gets notify both for its ResponseObserver flag and for whether
     * success ends the pay flow.
     */
    private void onConsumeResponse2(AccountIdentifiers accountIdentifiers, Purchase purchase, boolean notify, BillingResult billingResult, String msg) {
        logPayEvent(accountIdentifiers.getObfuscatedAccountId(), "google_get_ask", "consume callback");
        AbsNimLog.i(TAG, "ConsumeResponseListener---  onConsumeResponse()--- 核销完成后回调");
        payServer.googleOrderCallback(accountIdentifiers.getObfuscatedAccountId(), purchase.getSignature(), purchase.getOriginalJson())
                .compose(RxUtil.applySchedulers())
                .subscribe(new DeliverObserver(this, notify, accountIdentifiers, notify));
    }

    /**
     * Builds the client only once, routing purchase results to onPurchasesUpdated2, then always
     * asks for a connection; the rest of the work continues from the setup callback.
     */
    private void initBillingClient() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(BaseApplication.getInstance().getApplicationContext())
                    .setListener((billingResult, purchases) -> onPurchasesUpdated2(billingResult, purchases))
                    // enablePendingPurchases 必须加，这是支持缓期支付的用法。
                    .enablePendingPurchases()
                    .build();
        }
        connectBilling();
    }

    /**
     * When the client is missing or not ready, this only starts building or connecting and
     * returns; the query then runs from onBillingSetupFinished, which calls queryPurchases again
     * once the client is connected.
     */
    public void queryPurchases() {
        if (null == billingClient) {
            initBillingClient();
            return;
        }
        if (!billingClient.isReady()) {
            connectBilling();
            return;
        }

        QueryPurchasesParams purchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        // Only one-time (INAPP) purchases are queried.
        billingClient.queryPurchasesAsync(purchasesParams, (billingResult, purchasesList) -> onHistoryQueried(billingResult, purchasesList));
    }

    /**
     * Consumes each PURCHASED entry with notify false, so no analytics run and DeliverObserver
     * leaves paying and the callback alone. PENDING entries are only logged and stay unconsumed
     * until a later query finds them purchased.
     */
    private void onHistoryQueried(BillingResult billingResult, List<Purchase> purchasesList) {
        if (!purchasesList.isEmpty()) {
            List<String> jsonList = new ArrayList<>();
            for (Purchase pur : purchasesList) {
                jsonList.add(pur.getOriginalJson());
            }

            logPayEvent("", "history_get_ask", new Gson().toJson(jsonList));
            for (Purchase purchase : purchasesList) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    AbsNimLog.i(TAG, "queryHistory---   PURCHASED ---> purchaseTime = ${purchase.purchaseTime}");
                    consumePurchase(purchase, false);
                }
                else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    AbsNimLog.i(TAG, "queryHistory---   PENDING ---> purchaseTime = ${purchase.purchaseTime}");
                }
            }

        } else {
            logPayEvent("", "history_get_ask", "[]");
            AbsNimLog.i(TAG, "queryHistory---   history ---> empty");
        }
    }

    /**
     * Returns at once while a pay flow is active. With no client, the purchase starts later from
     * onBillingSetupFinished, because paying is already true. With a client, it first restores old
     * purchases and then starts the chosen path right away; if the client is not ready, that path
     * calls connectBilling and returns, and the setup callback starts it again.
     */
    public void startPay(Activity act, RechargeDto rechargeDto, int payType, PayCallback call) {
        if (paying) return;

        AbsNimLog.i(TAG, "googlePayAction---product:" + rechargeDto);

        activity = act;
        currentRecharge = rechargeDto;
        callback = call;
        // payType 1 marks a new-user purchase; any other value clears the flag.
        newUserFlag = (payType == 1);

        paying = true;
        if (null == billingClient) {
            initBillingClient();
        } else {
            //查询未核销的商品
            queryPurchases();
            if (subscriptionSupported) {
                startProductPurchase();
            } else {
                startSkuPurchase();
            }
        }
    }

    /**
     * Asks Play for the SKU details and the server for an order at the same time. For example, if
     * the order number arrives first, skuDetailsStr is still null, so nothing launches; when the
     * details arrive, the order number is found and payWithSkuDetails runs. The reverse order
     * works the same way.
     */
    private void startSkuPurchase() {
        if (null == billingClient) {
            // A missing client is rebuilt only while a pay flow is still active.
            if (paying) initBillingClient();
            return;
        }

        if (!billingClient.isReady()) {
            connectBilling();
            return;
        }

        List<String> skuList = new ArrayList<>();
        skuList.add(currentRecharge.product_id);

        SkuDetailsParams params = SkuDetailsParams
                .newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(skuList)
                .build();

        // AtomicReference holders give the SKU callback and the order observer a shared, mutable
        // slot that both their lambdas can capture.
        AtomicReference<SkuDetails> skuDetailsStr = new AtomicReference<>();
        AtomicReference<String> orderNoStr = new AtomicReference<>();

        billingClient.querySkuDetailsAsync(params, (billingResult, list) -> {
            onSkuDetailsResponse2(skuDetailsStr, orderNoStr, billingResult, list);
        });

        payServer.googleCreateOrder(currentRecharge.id)
                .compose(RxUtil.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<RechargeOrder>>() {
                    @Override
                    public void onError(Throwable t) {
                        AbsNimLog.i(TAG, "googleCreateOrder---  onError()---   msg:" + t.getMessage());
                        paying = false;
                        if (callback != null)
                            callback.onPayFail(t.getMessage());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        AbsNimLog.i(TAG, "googleCreateOrder---  onFail()---   code:" + code + " msg:" + msg);
                        paying = false;
                        if (callback != null)
                            callback.onPayFail(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<RechargeOrder> orderResponse) {
                        // Stores the order number first, so a SKU callback that arrives later can
                        // see it.
                        orderNoStr.set(orderResponse.getData().order_no);

                        if(skuDetailsStr.get() != null)
                            payWithSkuDetails(orderNoStr.get(), skuDetailsStr.get());
                    }
                });
    }

    private void onSkuDetailsResponse2(AtomicReference<SkuDetails> skuDetailsStr, AtomicReference<String> orderNoStr, BillingResult billingResult, List<SkuDetails> list) {
        // With no details, the flow fails at once; a later order success still does nothing,
        // because skuDetailsStr stays null.
        if(list == null || list.isEmpty()) {
            paying = false;
            if (callback != null)
                callback.onPayFail(billingResult.getDebugMessage());
            return;
        }

        AbsNimLog.i(TAG, "SkuDetailsResponseListener---  onSkuDetailsResponse()---  list.size = " + list.size());

        if (!list.isEmpty()) {
            //builder中使用
            skuDetailsStr.set(list.get(0));
            if(!TextUtils.isEmpty(orderNoStr.get())) {
                payWithSkuDetails(orderNoStr.get(), skuDetailsStr.get());
            }
        }

    }

    /**
     * Puts the order number in the account id, so Play returns it in the purchase's
     * AccountIdentifiers, where consumePurchase and DeliverObserver read it. Response code 0 means
     * only that the flow UI launched; the purchase result arrives in onPurchasesUpdated2.
     */
    private void payWithSkuDetails(String orderNoStr, SkuDetails skuDetailsStr) {
        if (null == billingClient) {
            if (paying) initBillingClient();
            return;
        }

        AbsNimLog.i(TAG, "payIt40 购买商品 ${skuDetails.toString()}");
        BillingFlowParams billingFlowParams = BillingFlowParams
                .newBuilder()
                .setSkuDetails(skuDetailsStr)
                .setObfuscatedAccountId(orderNoStr)
                .build();
        // Uses the activity stored by startPay to host the Play purchase screen.
        BillingResult resultCode = billingClient.launchBillingFlow(activity, billingFlowParams);


        int responseCode = resultCode.getResponseCode();
        if (responseCode == 0) {
            AbsNimLog.i(TAG, "payIt40 准备购买商品 准备付款... ");
        } else {
            String msg = resultCode.getDebugMessage();
            AbsNimLog.i(TAG, "payIt40 购买商品 失败  code = " + responseCode + "  && msg = " + msg);
            paying = false;
            if(callback != null )
                callback.onPayFail(msg);
        }
    }

    /**
     * The same parallel order-and-details scheme as startSkuPurchase, using the ProductDetails
     * API. startPay and onBillingSetupFinished choose it when subscriptionSupported is true.
     */
    private void startProductPurchase() {
        if (null == billingClient) {
            if (paying) {
                initBillingClient();
            }
            return;
        }

        if (!billingClient.isReady()) {
            connectBilling();
            return;
        }

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(currentRecharge.product_id)
                .setProductType(BillingClient.ProductType.INAPP)
                .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        // Shared slots between the details callback and the order observer; whichever fills second
        // launches the flow.
        AtomicReference<ProductDetails> productDetails = new AtomicReference<>();
        AtomicReference<String> orderNo = new AtomicReference<>();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, list) -> {
            onProductDetailsResponse2(productDetails, orderNo, billingResult, list);
        });

        //创建订单，请求支付服务
        payServer.googleCreateOrder(currentRecharge.id)
                .compose(RxUtil.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<RechargeOrder>>() {
                    @Override
                    public void onError(Throwable t) {
                        AbsNimLog.i(TAG, "googleCreateOrder---  onError()---   msg:" + t.getMessage());
                        paying = false;
                        if (callback != null)
                            callback.onPayFail(t.getMessage());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        AbsNimLog.i(TAG, "googleCreateOrder---  onFail()---   code:" + code + " msg:" + msg);
                        paying = false;
                        if (callback != null)
                            callback.onPayFail(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<RechargeOrder> orderResponse) {
                        // Stores the order number before checking the details, for the same
                        // arrival-order reason as in startSkuPurchase.
                        orderNo.set(orderResponse.getData().order_no);

                        if(productDetails.get() != null)
                            payWithProductDetails(orderNo.get(), productDetails.get());
                    }
                });
    }

    private void onProductDetailsResponse2(AtomicReference<ProductDetails> productDetails, AtomicReference<String> orderNo, BillingResult billingResult, List<ProductDetails> list) {
        AbsNimLog.i(TAG, "ProductDetailsResponseListener---  onProductDetailsResponse()---  productDetailsList.size = " + list.size() +
                " message:" + billingResult);
        // With no matching product, the flow ends at once with the billing debug message.
        if(list.isEmpty()) {
            paying = false;
            if (callback != null)
                callback.onPayFail(billingResult.getDebugMessage());
            return;
        }

        AbsNimLog.i(TAG, "ProductDetailsResponseListener---  onProductDetailsResponse()---   onQueryProductSuccess ");
        productDetails.set(list.get(0));
        if(!TextUtils.isEmpty(orderNo.get()))
            payWithProductDetails(orderNo.get(), productDetails.get());

    }

    /**
     * Called only with details from the INAPP query in startProductPurchase, so the one-time
     * branch is the one that runs here. A SUBS product with offers would take the first offer's
     * token. As with SKUs, the order number travels as the account id.
     */
    private void payWithProductDetails(String orderNoStr, ProductDetails productDetailsStr) {
        if (null == billingClient) {
            if (paying) {
                initBillingClient();
            }
            return;
        }




        AbsNimLog.i(TAG, "payIt50 购买商品 orderNo:" + orderNoStr + productDetailsStr.toString());


        // --- Set the parameters for starting the Play store purchase flow ---
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        if (BillingClient.ProductType.SUBS.equals(productDetailsStr.getProductType()) && productDetailsStr.getSubscriptionOfferDetails() != null) {
            productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsStr)

                    // The offerToken is passed to Google Play to retrieve a plan (ProductDetails contains multiple plans for a product)
                    .setOfferToken(productDetailsStr.getSubscriptionOfferDetails().get(0).getOfferToken())
                    .build());
        } else {
            productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                    // For onetime products or subscriptions with one price phase, add the code below.
                    .setProductDetails(productDetailsStr)
                    .build());
        }

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(orderNoStr)
                .build();

        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);

        int code = billingResult.getResponseCode();
        // 0 means the purchase UI opened; any other code ends the flow with the debug message.
        if (code == 0) {
            AbsNimLog.i(TAG, "payIt50 准备购买商品 准备付款... ");
        } else {
            String msg = billingResult.getDebugMessage();
            AbsNimLog.i(TAG, "payIt50 购买商品 失败  code =$code  && msg = $msg");
            paying = false;
            if(callback != null )
                callback.onPayFail(msg);
        }
    }

    /**
     * Starts a connection only for a client that exists but is not ready. If the client is missing
     * or already ready, it goes straight to queryPurchases, which builds a missing client.
     */
    private void connectBilling() {
        if (null != billingClient && !billingClient.isReady()) {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    AbsNimLog.i(TAG, "BillingClientStateListener---   onBillingServiceDisconnected()--- ");
                    // A lost connection is retried only while a pay flow is active; otherwise the
                    // client is torn down and set to null, so the next call rebuilds it.
                    if (paying) connectBilling();
                    else disconnectBilling();
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    AbsNimLog.i(TAG, "BillingClientStateListener---   onBillingSetupFinished()---  responseCode = ${billingResult.responseCode}");
                    int responseCode = billingResult.getResponseCode();
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        // The billing client is ready. You can query purchases here.
                        AbsNimLog.i(TAG, "BillingClientStateListener---   onBillingSetupFinished()---  连接成功");
                        BillingResult billingResult2 = billingClient.isFeatureSupported("fff");

                        // This result decides whether the ProductDetails or the SkuDetails
                        // purchase path is used.
                        subscriptionSupported = billingResult2.getResponseCode() == BillingClient.BillingResponseCode.OK;
                        // Old purchases are restored first, then a purchase left waiting by
                        // startPay, or by a start method that found the client not ready, is
                        // resumed.
                        queryPurchases();
                        if (paying) {
                            if (subscriptionSupported) startProductPurchase();
                            else startSkuPurchase();
                        }
                    }
                }
            });
        } else {
            queryPurchases();
        }
    }

    /**
     * The client is set to null even when it was not ready, which forces the next call to build a
     * new one.
     */
    private void disconnectBilling() {
        if (null != billingClient && billingClient.isReady()) billingClient.endConnection();
        billingClient = null;
    }

    /**
     * Sends a pay log to the server and ignores the result. order holds an order number, or an
     * empty string when none is known. Package-private so DeliverObserver can log too.
     */
    final void logPayEvent(String order, String event, String data) {
        payServer.payLog(order, event, data)
                .compose(RxUtil.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse basevo) {
                    }
                });
    }
}
