/*
 * Stores a fetched balance on the given exchange popup, then lets the companion's refreshTexts
 * fill its texts if the views exist.
 */
package com.evsato.lib_common.widget.pop

import com.evsato.lib_common.entity.IntegralDto
import com.evsato.lib_common.http.BaseResponse
import com.evsato.lib_common.http.ResponseObserver

class DiamondRefreshObserver(
    private val exchange: PopDiamondExchange
) : ResponseObserver<BaseResponse<IntegralDto>>() {
    override fun onSuccess(response: BaseResponse<IntegralDto>?) {
        exchange.diamondInfo = response?.data
        PopDiamondExchange.refreshTexts(exchange)
    }
}
