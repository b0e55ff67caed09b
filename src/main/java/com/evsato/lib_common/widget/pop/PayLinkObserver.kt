package com.evsato.lib_common.widget.pop

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.netease.nim.uikit.common.ConfigInfo
import com.netease.nim.uikit.common.PaymentTypeDto
import com.evsato.lib_common.entity.MyCardPayLink
import com.evsato.lib_common.http.BaseResponse
import com.evsato.lib_common.http.ResponseObserver
import com.evsato.lib_common.utils.CommonUtil

class PayLinkObserver : ResponseObserver<BaseResponse<*>> {
    private val dto: PaymentTypeDto
    private val popup: PopPayType

    constructor(paymentTypeDto: PaymentTypeDto, popup: PopPayType) {
        this.dto = paymentTypeDto
        this.popup = popup
    }

    override fun onSuccess(response: BaseResponse<*>) {
        // Only the value 1 selects the in-app route. Any other value tries an external handler
        // first.
        if (dto.is_open_webview == 1) { //  webview方式
            CommonUtil.performLink(
                popup.context
                , ConfigInfo.MineInfo("webview://" + (response.data as MyCardPayLink).url))
        } else { // 后台配置无需使用webview方式打开
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.setData(Uri.parse((response.data as MyCardPayLink).url))
            try {
                popup.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                CommonUtil.performLink(
                    popup.context, ConfigInfo.MineInfo(
                        "webview://" + (response.data as MyCardPayLink).url
                    )
                )
            }
        }
    }
}
