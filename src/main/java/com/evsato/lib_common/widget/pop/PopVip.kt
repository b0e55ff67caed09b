/*
 * A bottom-sheet popup that fills its container with a member view fetched by route path, passes
 * it a callback and refreshes it when shown again. The callback can be set before or after that
 * view arrives: it is kept in a field and handed over whichever way the two happen. The companion
 * builds popups with the same defaults, either fresh each time or cached weakly per context.
 */
package com.evsato.lib_common.widget.pop

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.popup.PopupDefaults
import com.blankj.utilcode.util.KeyboardUtils
import locator.RouteResult
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.evsato.lib_common.R
import vip.IVipCallback
import vip.VipPanel
import locator.ServiceLocator
import java.lang.ref.WeakReference

class PopVip(context: Context) : BottomPopupView(context){
    private lateinit var vipHandle: VipPanel
    private var vipCallback: IVipCallback? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip
    }
    override fun onCreate() {
        super.onCreate()
        isCreated = true
        //按路由路径加载会员视图
        ServiceLocator.build("/mine/VipFrameView").start(context) { result: RouteResult ->
            val view = result.getView()
            findViewById<FrameLayout>(R.id.pop_container).addView(view,FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT))
            // Only a routed view that is a VipPanel is kept; any other view is still shown but
            // never gets the callback or a refresh.
            if (view is VipPanel){
                this.vipHandle = view
                // Hands over a callback set before the panel arrived, or null if none was set yet.
                this.vipHandle.setIVipCallback(vipCallback)
            }
        }
        findViewById<View>(R.id.del).setOnClickListener { view: View? ->
            dismiss()
        }
    }
    override fun show(): BasePopupView {
        // Throws ClassCastException if the popup was built with a context that is not an Activity.
        KeyboardUtils.hideSoftInput(context as Activity)
        super.show()
        if (isCreated) {
            // The isInitialized check skips the refresh while the routed panel has not been stored
            // yet.
            if(this::vipHandle.isInitialized) vipHandle.refreshData()
        }
        return this
    }
    fun setVipCallback(callback: IVipCallback) {
        vipCallback = callback
        // If the panel is not stored yet, the saved callback is applied when it arrives in
        // onCreate.
        if(this::vipHandle.isInitialized) vipHandle.setIVipCallback(callback)
    }
    companion object {
        /** A new popup each time, with the settings getOrCreate gives (blur: a dimmed background). */
        @JvmStatic
        fun create(context: Context, vararg blur: Boolean): PopVip {
            return PopupDefaults.Builder(context).setDismissOnBackPressed(true)
                .setFocusable(false)
                .setAnimated(false)
                .setHasShadow(blur.getOrElse(0){false})
                .applyTo(PopVip(context)) as PopVip
        }
        /**
         * Weak references, so the cache keeps neither the context nor the popup alive.
         */
        private lateinit var mContext: WeakReference<Context>
        private lateinit var popVip: WeakReference<PopVip>
        @JvmStatic
        fun getOrCreate(context: Context, vararg blur:Boolean): PopVip {
            // Rebuild on first use, when a different context is passed, or when the old one was
            // collected (get() is then null), or when the old popup was collected. Otherwise the
            // cached popup is returned and a new blur value is ignored.
            var cached = if (::popVip.isInitialized) popVip.get() else null
            if (!::mContext.isInitialized || context != mContext.get() || cached == null) {
                mContext = WeakReference<Context>(context)
                val popupView = PopupDefaults.Builder(context).setDismissOnBackPressed(true)
                    .setFocusable(false)
                    .setAnimated(false)
                    .setHasShadow(blur.getOrElse(0){false})
                    .applyTo(PopVip(context))
                cached = popupView as PopVip
                popVip = WeakReference(cached)
            }
            return cached
        }
    }
}
