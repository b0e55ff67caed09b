/*
 * Handles a redemption result for a PopDiamondExchange. True shows a success toast, posts
 * CommonEvent 1004 on the RxBus and refetches the balance into the popup; false shows a failure
 * toast.
 */
package com.evsato.lib_common.widget.pop

import bus.RxBus
import com.evsato.lib_common.R
import com.evsato.lib_common.event.CommonEvent
import com.evsato.lib_common.http.BaseResponse
import com.evsato.lib_common.http.ResponseObserver
import com.evsato.lib_common.iservice.MineService
import com.evsato.lib_common.utils.ARouterUtils
import com.evsato.lib_common.utils.ToastUtil

class RedeemObserver(
    private val exchange: PopDiamondExchange
) : ResponseObserver<BaseResponse<Boolean>>() {
    override fun onSuccess(response: BaseResponse<Boolean>?) {
        // A null response or null data does nothing and shows no toast.
        if (response?.data != null) {
            if (response.data!!) {
                ToastUtil.showToast(
                    exchange.context,
                    exchange.context.getString(R.string.redemption_successful)
                )

                RxBus.getDefault().post(CommonEvent(1004))

                // DiamondRefreshObserver stores the new balance on the popup and refreshes its
                // texts.
                ARouterUtils.getService(MineService::class.java)
                    .getDiamond(DiamondRefreshObserver(exchange))

            } else {
                ToastUtil.showToast(
                    exchange.context,
                    exchange.context.getString(R.string.redemption_failed)
                )
            }
        }
    }
}
