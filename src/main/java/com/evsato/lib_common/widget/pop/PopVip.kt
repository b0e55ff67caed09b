package com.evsato.lib_common.widget.pop

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.popup.PopupDefaults
import com.blankj.utilcode.util.KeyboardUtils
import com.didi.drouter.router.l_2
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.evsato.lib_common.R
import vip.IVipCallback
import vip.IVipHandle
import router.ServiceLocator
import java.lang.ref.WeakReference

class PopVip(context: Context) : BottomPopupView(context){
    private lateinit var vipHandle: IVipHandle
    private var vipCallback: IVipCallback? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip
    }
    override fun B() {
        super.B()
        g = true
        //按路由路径加载会员视图
        ServiceLocator.build("/mine/VipFrameView").start(context) { result: l_2 ->
            val view = result.m()
            findViewById<FrameLayout>(R.id.pop_container).addView(view,FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT))
            // If the view is not an IVipHandle, vipHandle stays uninitialized, so refresh and
            // callback forwarding are skipped.
            if (view is IVipHandle){
                this.vipHandle = view
                // Covers a callback set before the view loaded; line 51 covers one set after.
                this.vipHandle.setIVipCallback(vipCallback)
            }
        }
        findViewById<View>(R.id.del).setOnClickListener { view: View? ->
            n()
        }
    }
    override fun H(): BasePopupView {
        // Throws ClassCastException unless the context is an Activity.
        KeyboardUtils.d(context as Activity)
        super.H()
        if (g) {
            // This guard avoids UninitializedPropertyAccessException before the routed view has
            // loaded.
            if(this::vipHandle.isInitialized) vipHandle.refresh()
        }
        return this
    }
    fun setVipCallback(callback: IVipCallback) {
        vipCallback = callback
        if(this::vipHandle.isInitialized) vipHandle.setIVipCallback(callback)
    }
    companion object {
        private lateinit var mContext: WeakReference<Context>
        private lateinit var popVip: PopVip
        @JvmStatic
        fun getOrCreate(context: Context, vararg blur:Boolean): PopVip {
            // Rebuild on first use, when a different context is passed, or when the old one was
            // collected (get() is then null). Otherwise the cached popup is returned and a new
            // blur value is ignored.
            if (!::mContext.isInitialized || context != mContext.get() || !::popVip.isInitialized) {
                mContext = WeakReference<Context>(context)
                val popupView = PopupDefaults.Builder(context).setDismissOnBackPressed(true)
                    .setFocusable(false)
                    .setAnimated(false)
                    .setHasShadow(blur.getOrElse(0){false})
                    .applyTo(PopVip(context))
                popVip = popupView as PopVip
            }
            return popVip
        }
    }
}
