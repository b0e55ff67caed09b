/*
 * A bottom sheet for choosing a payment type and starting a purchase. onCreate() binds the views,
 * subscribes to RxBus events and fills a three-column grid from quickRecharge. Tapping a grid item
 * moves the single active flag. Tapping pay either hands the purchase to GooglePayHelper, which
 * reports back through this popup's PayCallback methods, or requests a pay link whose response
 * PayLinkObserver opens. A pay tap does nothing until quickRecharge and a selection exist, and it
 * needs payment to be non-null.
 */
package com.evsato.lib_common.widget.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nim.uikit.common.PaymentTypeDto
import com.evsato.lib_common.R
import com.evsato.lib_common.adapter.PayTypeAdapter
import com.evsato.lib_common.base.BasePresenter
import com.evsato.lib_common.entity.MyCardPayLink
import com.evsato.lib_common.entity.PayReq
import com.evsato.lib_common.entity.RechargeDto
import com.evsato.lib_common.entity.RechargeQuickDto
import com.evsato.lib_common.event.CommonEvent
import com.evsato.lib_common.http.BaseResponse
import com.evsato.lib_common.http.PublicService
import com.evsato.lib_common.http.RetrofitManager
import com.evsato.lib_common.iservice.PayServerService
import com.evsato.lib_common.utils.ToastUtil
import bus.RxBus
import pay.PayCallback
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import googlepay.GooglePayHelper

class PopPayType(context: Context) : BottomPopupView(context), PayCallback {
    private var recyclerView: RecyclerView? = null
    private var quickRecharge: RechargeQuickDto? = null
    private var payment: RechargeDto? = null
    /**
     * Index into quickRecharge.payment_type of the chosen type. The value -1 means nothing is
     * chosen, and onPayClick then returns.
     */
    private var selectedIndex = -1
    /**
     * Passed unchanged to GooglePayHelper.startPay. Nothing shown here changes it from 0.
     */
    private var payMode = 0
    private var payButton: TextView? = null
    /**
     * Holds both the bus subscription from onCreate() and every request from startPay, so
     * onDestroy() can cancel them together.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    private val paymentService: PublicService by lazy {
        RetrofitManager.getInstance().createConfigApi(PublicService::class.java)
    }

    private val payService: PayServerService by lazy {
        RetrofitManager.getInstance().createPaymentApi(PayServerService::class.java)
    }

    private fun onPayClick(view: View) {
        if (quickRecharge == null || selectedIndex == -1) return
        val dto = quickRecharge!!.payment_type[selectedIndex]
        // Only a payment_type exactly equal to "Google" goes through GooglePayHelper. Every other
        // type requests a link through startPay.
        if (dto.payment_type == "Google") {
            val helper = GooglePayHelper.getInstance()
            helper.startPay(context as android.app.Activity, payment!!, payMode, this)
            return
        }
        startPay(dto)
    }

    private fun onPayEvent(event: CommonEvent) {
        // 1004 is the event onPaySuccess posts, so a success posted on the bus closes this popup.
        if (event.type == 1004) {
            dismiss()
        }
    }

    private fun startPay(paymentTypeDto: PaymentTypeDto) {
        val req = PayReq(payment!!.currency, paymentTypeDto.payment_type)
        // A non-null privilege marks a VIP purchase: the item id goes out as the VIP id, and
        // payVip is used. Otherwise it goes out as a gold id, and payGold is used.
        if (payment!!.privilege != null) req.setVipId(payment!!.id) else req.setGoldId(
            payment!!.id
        )
        // A non-empty go_url on the payment type overrides both fixed endpoints and is passed to
        // goPay as the target.
        val flowable: Flowable<BaseResponse<MyCardPayLink>> = if (!TextUtils.isEmpty(paymentTypeDto.go_url)) {
            payService.goPay(paymentTypeDto.go_url, req)
        } else {
            if (payment!!.privilege != null) payService.payVip(req) else payService.payGold(req)
        }
        compositeDisposable.add(
            flowable.compose(BasePresenter.applySchedulers()).subscribeWith(
                PayLinkObserver(paymentTypeDto, this)
            )
        )
    }


    private fun initPayTypes() {
        // recyclerView is bound in onCreate(), so calls made earlier do nothing.
        if (recyclerView == null) return
        quickRecharge?.let { quickRecharge ->
            var counter = 0
            // Preselects the first type whose is_active is 1. For example, flags [0, 1, 1] give
            // selectedIndex 1. If no type is active, selectedIndex keeps its earlier value.
            for (typeDto in quickRecharge.payment_type) {
                if (typeDto.`is_active` == 1) {
                    selectedIndex = counter
                    break
                }
                counter++
            }
            val adapter = PayTypeAdapter(quickRecharge.payment_type)
            recyclerView!!.adapter = adapter
            adapter.setOnItemClickListener { baseQuickAdapter, view, i -> onPayTypeClick(adapter, baseQuickAdapter, view, i) }
        }
    }

    private fun onPayTypeClick(
        payTypeAdapter: PayTypeAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Reset
        if (selectedIndex != -1) {
            // Clearing the old flag first leaves at most one entry with is_active 1, so the
            // adapter data stays in step with selectedIndex.
            payTypeAdapter.data[selectedIndex].`is_active` = 0
        }
        payTypeAdapter.data[i].`is_active` = 1
        selectedIndex = i

        // A full refresh redraws both the previously selected entry and the new one.
        payTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Styles the button by purchase kind: VIP colours and pay_now when privilege is set, otherwise
     * the recharge style and charge_now. It returns early until both payment and the button exist.
     */
    private fun refreshPayButton() {
        if (payment == null || payButton == null) return
        if (payment!!.privilege != null) {
            payButton!!.setTextColor(context.resources.getColor(R.color.colorPrimary))
            payButton!!.setBackgroundResource(R.drawable.shape_vip_price_bg_button)
            payButton!!.setText(R.string.pay_now)
        } else {
            payButton!!.setTextColor(context.resources.getColor(R.color.white))
            payButton!!.setBackgroundResource(R.drawable.bg_pro_new)
            payButton!!.setText(R.string.charge_now)
        }
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView!!.layoutManager = GridLayoutManager(context, 3)
        payButton = findViewById<TextView>(R.id.pay)
        payButton!!.setOnClickListener { view -> onPayClick(view) }
        refreshPayButton()
        RxBus.getDefault().toObservable(CommonEvent::class.java).subscribe { event -> onPayEvent(event) }.also {
            compositeDisposable.add(it)
        }
        // Runs after recyclerView is bound, because initPayTypes returns early without it.
        initPayTypes()
    }

    override fun onPayFail(msg: String?) {
        // A null or empty message falls back to the generic pay_fail text.
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(context, context.getString(R.string.pay_fail))
        } else {
            ToastUtil.showToast(context, msg)
        }
    }

    override fun onPaySuccess() {
        // Posted before dismiss() so other subscribers see the success.
        RxBus.getDefault().post(CommonEvent(1004))
        ToastUtil.showToast(context, context.getString(R.string.pay_success))
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!compositeDisposable.isDisposed) {
            // After dispose(), the container cancels any disposable added to it at once, so no
            // request outlives the popup.
            compositeDisposable.dispose()
            compositeDisposable.clear()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_pay_type
    }

   companion object {

   }
}
