/*
 * Shows a centered popup describing a free-diamond reward, calls a ConfirmListener when its
 * confirm button is pressed, and then closes. obtain returns a cached instance per context and
 * always passes it the latest bean and listener through update. bind fills the views from the bean
 * and runs from both update and onCreate, so the data appears whichever of the two happens first.
 */
package com.evsato.lib_common.widget.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evsato.lib_common.R
import com.evsato.lib_common.entity.GameFreeDiamondBean
import app.popup.PopupDefaults
import java.lang.ref.WeakReference

class PopGameMission(context: Context) : CenterPopupView(context) {
    private var freeDiamondBean: GameFreeDiamondBean? = null
    private var listener: ConfirmListener? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.confirm).setOnClickListener(::onConfirmClick)
        bind()
    }

    private fun onConfirmClick(view: View) {
        // The listener runs before dismiss, and a null listener just closes the popup.
        listener?.onConfirm()
        dismiss()
    }

    private fun bind() {
        val bean = freeDiamondBean ?: return
        // Until the popup is created, binding waits; onCreate calls bind again once the views
        // exist.
        if (!isCreated) return

        findViewById<TextView>(R.id.title).text = bean.title
        findViewById<TextView>(R.id.desc).text = bean.desc
        findViewById<TextView>(R.id.confirm).text = bean.buttton_title
        // free_diamon_num is shown with a leading plus sign, so 5 becomes +5.
        findViewById<TextView>(R.id.free_diamond).text = "+${bean.free_diamon_num}"
    }

    fun update(freeDiamondBean: GameFreeDiamondBean, listener: ConfirmListener?) {
        this.freeDiamondBean = freeDiamondBean
        this.listener = listener
        bind()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_game_mission
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    companion object {
        private lateinit var popVip: PopGameMission
        private lateinit var mContext: WeakReference<Context>

        // Reuses the cached popup while it was built for the same context
        @JvmStatic
        fun obtain(context: Context, freeDiamondBean: GameFreeDiamondBean, listener: ConfirmListener?): PopGameMission {
            if (!::mContext.isInitialized || context != mContext.get() || !::popVip.isInitialized) {
                mContext = WeakReference(context)
                popVip = PopupDefaults.Builder(context)
                    .applyTo(PopGameMission(context)) as PopGameMission
            }

            popVip.update(freeDiamondBean, listener)
            return popVip
        }
    }
}
