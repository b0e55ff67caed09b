/*
 * Shows a text tip in a focusable popup that is 120 dp wide and as tall as its content, inflated
 * from the hint layout; touching outside it dismisses it.
 */
package com.evsato.lib_common.widget.pop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.luck.picture.lib.utils.DensityUtil
import com.evsato.lib_common.R

class HintPopup(context: Context,tips:String) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.pop_hint, null, false),
    DensityUtil.dip2px(context, 120F), ViewGroup.LayoutParams.WRAP_CONTENT, true
) {


    init {
        //设置PopupWindow是否能响应外界点击
        this.isTouchable = true
        this.isOutsideTouchable = true
        // Fully transparent, so only the inflated layout is visible.
        this.setBackgroundDrawable(ColorDrawable(0x00000000))

        contentView.findViewById<TextView>(R.id.hint).text=tips
    }




}
