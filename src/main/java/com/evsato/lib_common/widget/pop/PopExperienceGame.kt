/*
 * Centered popup presenting an experience game event; confirm either joins the event's room or
 * falls back to the party game list, then dismisses. obtain() reuses one instance per context and
 * binds the given event on every call. updateViews writes texts only once the view is created and
 * an event is bound, so binding before or after onCreate both end with the texts filled.
 */
package com.evsato.lib_common.widget.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.popup.PopupDefaults
import com.lxj.xpopup.core.CenterPopupView
import com.evsato.lib_common.R
import com.evsato.lib_common.entity.ExperienceGameEvent
import com.evsato.lib_common.utils.ARouterUtils
import java.lang.ref.WeakReference

/**
 * 体验游戏
 */
class PopExperienceGame(
    context: Context
) : CenterPopupView(context) {

    /**
     * Bound by bindGameEvent, which obtain calls on every call.
     */
    private lateinit var gameEvent: ExperienceGameEvent

    private fun onDelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Joins the room only when room_id and id are both non-empty and id is not "0"; for
        // example room_id "12" with id "0" opens the game list.
        if (TextUtils.isEmpty(gameEvent.room_id)) {
            ARouterUtils.toPartyGameList("")
        } else if (TextUtils.isEmpty(gameEvent.id)) {
            ARouterUtils.toPartyGameList("")
        } else if ("0" == gameEvent.id) {
            ARouterUtils.toPartyGameList("")
        } else {
            ARouterUtils.joinRoom(
                gameEvent.room_id, gameEvent.id, true)
        }
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.del).setOnClickListener(::onDelClick)
        findViewById<View>(R.id.confirm).setOnClickListener(::onConfirmClick)

        updateViews()
    }

    /**
     * Can run before onCreate; updateViews then skips the write and onCreate fills the views
     * later.
     */
    fun bindGameEvent(experienceGameEvent: ExperienceGameEvent) {
        gameEvent = experienceGameEvent
        updateViews()
    }

    private fun updateViews() {
        // Both checks are needed: findViewById needs the created view, and reading an unset
        // lateinit throws.
        if (isCreated && this::gameEvent.isInitialized) {

            findViewById<TextView>(R.id.title)
                .setText(gameEvent.title)

            findViewById<TextView>(R.id.desc)
                .setText(gameEvent.desc)

            findViewById<TextView>(R.id.confirm)
                .setText(gameEvent.button_msg)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_experience_game
    }

    companion object {
        private var instance: PopExperienceGame? = null
        private var contextRef: WeakReference<Context>? = null

        @JvmStatic
        fun obtain(context: Context, experienceGameEvent: ExperienceGameEvent): PopExperienceGame {
            if (contextRef == null || context != contextRef!!.get() || instance == null) {
                contextRef = WeakReference(context)
                instance = PopupDefaults.Builder(context)
                    .applyTo(PopExperienceGame(context)) as PopExperienceGame
            }

            return instance!!.apply {
                this@apply.bindGameEvent(experienceGameEvent)
            }
        }
    }
}
