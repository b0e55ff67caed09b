/*
 * Lets the user step through a room's diamond_list of cost values and submit the chosen one
 * through IGameService.setGameCost. obtain binds the party and room ids, and setRoomInfo supplies
 * the list and labels and resets the selection. position indexes that list and is shared by
 * refresh, the step buttons and confirm. refresh keeps the minus and plus views enabled only while
 * a step in that direction stays in range. Touch outside and back are turned off, so only the del
 * or confirm views close the popup.
 */
package com.evsato.lib_common.widget.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evsato.lib_common.R
import com.evsato.lib_common.entity.RoomInfo
import com.evsato.lib_common.iservice.IGameService
import com.evsato.lib_common.utils.ARouterUtils
import com.evsato.lib_common.utils.ToastUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.popup.PopupDefaults
import java.lang.ref.WeakReference

class PopGameCostSet(context: Context) : CenterPopupView(context) {
    private var partyId: String = ""
    private var roomId: Long = 0L
    private var roomInfo: RoomInfo? = null
    private var position = 0

    private var titleView: TextView? = null
    private var confirmView: TextView? = null
    private var diamondView: TextView? = null
    private var subView: View? = null
    private var addView: View? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.del).setOnClickListener(::onDelClick)
        confirmView = findViewById(R.id.confirm)
        confirmView?.setOnClickListener(::onConfirmClick)
        titleView = findViewById(R.id.title)
        // roomInfo may have been set before the views existed, so its labels are applied here;
        // setRoomInfo covers the opposite order.
        roomInfo?.let {
            titleView?.text = it.title
            confirmView?.text = it.button_confirm
        }

        subView = findViewById(R.id.sub_view)
        diamondView = findViewById(R.id.diamond)
        addView = findViewById(R.id.add_view)
        subView?.setOnClickListener(::onSubClick)
        addView?.setOnClickListener(::onAddClick)
        refresh()
    }

    private fun onDelClick(view: View) {
        roomInfo?.let {
            ToastUtil.showToast(it.per_game_tips)
        }
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        roomInfo?.run {
            // A null diamond_list returns from onConfirmClick itself, so the popup stays open; an
            // empty list just dismisses without sending anything.
            val list = diamond_list ?: return
            if (list.isNotEmpty()) {
                // The request runs in GlobalScope, so it is not cancelled when the popup is
                // dismissed below.
                GlobalScope.launch {
                    ARouterUtils.getService(IGameService::class.java).setGameCost(partyId, roomId, list[position])
                }
            }
            dismiss()
        }
    }

    private fun onSubClick(view: View) {
        if (position > 0) {
            position--
            refresh()
        }
    }

    private fun onAddClick(view: View) {
        roomInfo?.run {
            val list = diamond_list ?: return
            if (position < list.size - 1) {
                position++
                refresh()
            }
        }
    }

    private fun refresh() {
        roomInfo?.run {
            val list = diamond_list
            if (list == null) {
                diamondView?.text = "0"
                subView?.isEnabled = false
                addView?.isEnabled = false
                return
            }
            // Example: with [10, 20, 30] at position 0, minus is disabled, plus is enabled and 10
            // is shown. Two plus taps reach position 2 and disable plus. An empty list disables
            // both views and leaves the old diamond text in place.
            subView?.isEnabled = position > 0
            addView?.isEnabled = position < list.size - 1
            if (list.isNotEmpty()) {
                diamondView?.text = list[position].toString()
            }
        }
    }

    private fun setParty(partyId: String, roomId: Long) {
        this.partyId = partyId
        this.roomId = roomId
    }

    fun setRoomInfo(roomInfo: RoomInfo): PopGameCostSet {
        this.roomInfo = roomInfo
        // Resetting to 0 keeps position within a new, possibly shorter list.
        this.position = 0
        titleView?.text = roomInfo.title
        confirmView?.text = roomInfo.button_confirm
        refresh()
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_game_cost_set
    }

    companion object {
        private lateinit var popVip: PopGameCostSet
        private lateinit var mContext: WeakReference<Context>

        // Reuses the cached popup while it was built for the same context
        fun obtain(context: Context, partyId: String, roomId: Long): PopGameCostSet {
            if (!::mContext.isInitialized || context != mContext.get() || !::popVip.isInitialized) {
                mContext = WeakReference(context)
                popVip = PopupDefaults.Builder(context)
                    .setDismissOnTouchOutside(false)
                    .setDismissOnBackPressed(false)
                    .applyTo(PopGameCostSet(context)) as PopGameCostSet
            }
            // Party and room ids are set on every call, including when the cached popup is reused.
            popVip.setParty(partyId, roomId)
            return popVip
        }
    }
}
