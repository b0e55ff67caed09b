/*
 * Shows a centered hint popup with a title, a tips line and a confirm button. The texts are kept
 * in fields, so update can be called before or after the layout is inflated. onCreate looks up the
 * views and copies the stored texts onto them, while update writes both the fields and any views
 * already found. The companion keeps one cached instance per context and hands it back for the
 * caller to display.
 */
package com.evsato.lib_common.widget.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evsato.lib_common.R
import app.popup.PopupDefaults
import java.lang.ref.WeakReference

class PopGameCostHint(context: Context) : CenterPopupView(context) {
    private var title = ""
    private var button = ""
    private var tips = ""
    private var needsExchange = true

    private var titleView: TextView? = null
    private var confirmView: TextView? = null
    private var tipsView: TextView? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.del).setOnClickListener(::onDelClick)
        confirmView = findViewById(R.id.confirm)
        confirmView?.text = button
        confirmView?.setOnClickListener(::onConfirmClick)
        titleView = findViewById(R.id.title)
        titleView?.text = title
        tipsView = findViewById(R.id.tips)
        tipsView?.text = tips
    }

    private fun onDelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // When needsExchange is false, PopDiamondExchange.obtain(context).show() runs before this
        // popup closes; otherwise confirm only dismisses.
        if (!needsExchange) {
            PopDiamondExchange.obtain(context).show()
        }
        dismiss()
    }

    fun update(title: String, button: String, tips: String, needsExchange: Boolean): PopGameCostHint {
        this.title = title
        this.button = button
        this.tips = tips
        this.needsExchange = needsExchange
        this.titleView?.text = title
        this.confirmView?.text = button
        this.tipsView?.text = tips
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_game_cost_hint
    }

    companion object {
        private lateinit var popVip: PopGameCostHint
        private lateinit var mContext: WeakReference<Context>

        // Reuses the cached popup while it was built for the same context
        @JvmStatic
        fun show(context: Context): PopGameCostHint {
            // The popup is rebuilt when nothing is cached yet, when a different context is passed,
            // or when the weakly held context has been collected so that get() returns null.
            if (!::mContext.isInitialized || context != mContext.get() || !::popVip.isInitialized) {
                mContext = WeakReference(context)
                popVip = PopupDefaults.Builder(context)
                    .applyTo(PopGameCostHint(context)) as PopGameCostHint
            }
            return popVip
        }
    }
}
