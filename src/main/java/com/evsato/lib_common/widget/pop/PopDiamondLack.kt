/*
 * Centered popup telling the user diamonds are insufficient, with title, description and confirm
 * text taken from an ExperienceGameEvent; confirm opens the party game list. show() either fetches
 * these tips from MineService or, after withGameEvent, uses the supplied event without fetching.
 * show() resets needsFetch, so a supplied event skips only one fetch. refreshViews runs from
 * onCreate, show and the fetch callback, and writes only once the views exist and an event is set.
 * obtain() reuses one instance while the context matches.
 */
package com.evsato.lib_common.widget.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import app.popup.PopupDefaults
import com.evsato.lib_common.R
import com.evsato.lib_common.entity.ExperienceGameEvent
import com.evsato.lib_common.http.BaseResponse
import com.evsato.lib_common.http.ResponseObserver
import com.evsato.lib_common.iservice.MineService
import com.evsato.lib_common.utils.ARouterUtils
import java.lang.ref.WeakReference

/**
 * 钻石不足窗口
 */
class PopDiamondLack(
    context: Context
) : CenterPopupView(context) {

    /**
     * Comes from the fetch or from withGameEvent; a fetch returning null data clears it, and the
     * views then keep their earlier text.
     */
    private var gameEvent: ExperienceGameEvent? = null

    private var needsFetch = true

    private fun onDelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        ARouterUtils.toPartyGameList("")
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.del).setOnClickListener(::onDelClick)
        findViewById<View>(R.id.confirm).setOnClickListener(::onConfirmClick)

        refreshViews(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_diamond_lack
    }

    override fun show(): BasePopupView {
        if (needsFetch) {
            val service = ARouterUtils.getService(MineService::class.java)
            service.getDiamondLackTips(object : ResponseObserver<BaseResponse<ExperienceGameEvent>>() {
                override fun onSuccess(response: BaseResponse<ExperienceGameEvent>?) {
                    gameEvent = response?.data
                    refreshViews(this@PopDiamondLack)
                }
            })
        } else {
            // Restores fetching for the next show, so the supplied event covers this show only.
            needsFetch = true
            refreshViews(this)
        }

        return super.show()
    }

    /**
     * Call before show(): stores the event and skips the next fetch; returns this for chaining, as
     * in obtain(ctx).withGameEvent(e).show().
     */
    fun withGameEvent(experienceGameEvent: ExperienceGameEvent): PopDiamondLack {
        gameEvent = experienceGameEvent
        needsFetch = false
        return this
    }

    companion object {
        private var instance: PopDiamondLack? = null
        private var contextRef: WeakReference<Context>? = null

        @JvmStatic
        fun obtain(
            context: Context
        ): PopDiamondLack {
            // A collected context makes get() return null, which never equals the non-null
            // argument, so a new popup is built.
            if (contextRef == null || context != contextRef!!.get() || instance == null) {
                contextRef = WeakReference(context)
                instance = PopupDefaults.Builder(context)
                    .applyTo(PopDiamondLack(context)) as PopDiamondLack
            }

            return instance!!
        }

        private fun refreshViews(lack: PopDiamondLack) {
            // Writes only when lack.isCreated holds and tips exist. Otherwise a later onCreate or fetch
            // callback fills the views.
            if (lack.isCreated && lack.gameEvent != null) {
                lack.findViewById<TextView>(R.id.title)
                    .setText(lack.gameEvent!!.title)

                lack.findViewById<TextView>(R.id.desc)
                    .setText(lack.gameEvent!!.desc)

                lack.findViewById<TextView>(R.id.confirm)
                    .setText(lack.gameEvent!!.button_msg)
            }
        }
    }
}
