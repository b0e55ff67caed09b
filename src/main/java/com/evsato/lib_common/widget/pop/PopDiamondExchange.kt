/*
 * Centered popup that lists diamond exchange offers and shows the current diamond and coin
 * balance. show() requests the offer list only while the adapter is unset, and requests the
 * balance on every call, while onCreate binds the views. Network callbacks and view creation can
 * finish in either order, so each side checks the lateinit state or isCreated before touching
 * views, and whichever finishes last completes the setup. Tapping an offer first checks a lock
 * flag, then redeems through RedeemObserver, which refetches the balance through
 * DiamondRefreshObserver. obtain() caches one instance through weak references, keyed by context.
 */
package com.evsato.lib_common.widget.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.popup.PopupDefaults
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.evsato.lib_common.R
import com.evsato.lib_common.adapter.PopDiamondExchangeAdapter
import com.evsato.lib_common.entity.CheckExchangeDto
import com.evsato.lib_common.entity.IntegralDto
import com.evsato.lib_common.entity.ShopInfoDto
import com.evsato.lib_common.http.BaseResponse
import com.evsato.lib_common.http.ResponseObserver
import com.evsato.lib_common.iservice.MineService
import com.evsato.lib_common.utils.ARouterUtils
import com.evsato.lib_common.utils.ToastUtil
import java.lang.ref.WeakReference

/**
 * 钻石兑换窗口
 */
class PopDiamondExchange(
    context: Context
) : CenterPopupView(context) {

    /**
     * Set only by the list callback in show(); once set, later show() calls skip the list request.
     */
    private lateinit var adapter: PopDiamondExchangeAdapter

    private lateinit var recyclerView: RecyclerView

    /**
     * Latest balance, written by the balance callback in show() and by DiamondRefreshObserver, and
     * read by refreshTexts; null until the first response.
     */
    internal var diamondInfo: IntegralDto? = null

    private fun onDelClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.del).setOnClickListener(::onDelClick)

        recyclerView = findViewById(R.id.recycler_view)
        // If the list arrived before the view existed, attach it here; otherwise the list callback
        // in show() attaches it.
        if (this::adapter.isInitialized) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }

        // Covers a balance that arrived before the view was created.
        refreshTexts(this)
    }

    private fun onItemClick(
        popup: PopDiamondExchange,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Reads the popup's own adapter, not the callback's adapter parameter, and casts the item
        // at the tapped position to ShopInfoDto.
        val shop = popup.adapter.data[i] as ShopInfoDto

        val service = ARouterUtils.getService(MineService::class.java)

        service.checkDiamondExchange(shop.type, object : ResponseObserver<BaseResponse<CheckExchangeDto>>() {
            override fun onSuccess(response: BaseResponse<CheckExchangeDto>?) {
                // Redemption runs only when is_lock is 0; any other value, or a null response or
                // data, shows is_lock_msg instead.
                if (response?.data?.is_lock == 0) {
                    val service = ARouterUtils.getService(MineService::class.java)
                    service.exchangeDiamond(shop.type,shop.id,RedeemObserver(popup))
                } else {
                    ToastUtil.showToast(popup.context, response?.data?.is_lock_msg)
                }
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_diamond_exchange
    }

    override fun show(): BasePopupView {
        // A null response leaves the adapter unset, so the next show() requests the list again.
        if (!this::adapter.isInitialized) {
            val service = ARouterUtils.getService(MineService::class.java)
            service.getDiamondExchangeList(object : ResponseObserver<BaseResponse<MutableList<ShopInfoDto>>>() {
                override fun onSuccess(response: BaseResponse<MutableList<ShopInfoDto>>?) {
                    if (response != null) {
                        adapter = PopDiamondExchangeAdapter(response.data).apply {
                            this.setOnItemClickListener { adapter, view, position ->
                                onItemClick(this@PopDiamondExchange, adapter, view, position)
                            }
                        }

                        // If onCreate already ran, it found no adapter, so the list is attached
                        // here instead.
                        if (this@PopDiamondExchange::recyclerView.isInitialized) {
                            this@PopDiamondExchange.recyclerView.layoutManager =
                                LinearLayoutManager(context)
                            this@PopDiamondExchange.recyclerView.adapter = adapter
                        }
                    }
                }

            })
        }

        val service = ARouterUtils.getService(MineService::class.java)

        // Refetched on every show so a reused instance displays the current balance.
        service.getDiamond(object : ResponseObserver<BaseResponse<IntegralDto>>() {
            override fun onSuccess(response: BaseResponse<IntegralDto>?) {
                diamondInfo = response?.data
                refreshTexts(this@PopDiamondExchange)
            }
        })

        return super.show()
    }

    companion object {
        /**
         * Weak references let both the cached popup and its context be garbage collected.
         */
        private var contextRef: WeakReference<Context>? = null
        private var instanceRef: WeakReference<PopDiamondExchange>? = null

        @JvmStatic
        fun obtain(context: Context): PopDiamondExchange {
            // A new popup is built when nothing is cached, when the cached context or popup was
            // collected, or when the context differs. Otherwise the same instance is returned,
            // keeping its list and balance.
            var popup = instanceRef?.get()
            if (contextRef == null || context != contextRef!!.get() || popup == null) {
                contextRef = WeakReference(context)
                popup = PopupDefaults.Builder(context)
                    .applyTo(PopDiamondExchange(context)) as PopDiamondExchange
                instanceRef = WeakReference(popup)
            }

            return popup
        }

        internal fun refreshTexts(exchange: PopDiamondExchange) {
            // Runs from both onCreate and the balance callback. It writes only when exchange.isCreated
            // holds and a balance is loaded, so whichever call comes last fills the texts.
            if (exchange.isCreated && exchange.diamondInfo != null) {
                exchange.findViewById<TextView>(R.id.diamond_text)
                    .setText(exchange.diamondInfo!!.raw_total_diamond)

                exchange.findViewById<TextView>(R.id.coin_text)
                    .setText(exchange.diamondInfo!!.coin)

            }
        }
    }
}
