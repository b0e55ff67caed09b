package com.evsato.lib_common.widget.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faceunity.nama.utils.ThreadHelper
import com.lxj.xpopup.core.CenterPopupView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.evsato.lib_common.R
import com.evsato.lib_common.adapter.PopGameResultAdapter
import com.evsato.lib_common.entity.GameSettlement
import com.evsato.lib_common.iservice.UserProviderService
import com.evsato.lib_common.utils.ARouterUtils
import com.evsato.lib_common.utils.GlideUtils
import app.popup.PopupDefaults
import java.lang.ref.WeakReference

/**
 * Shows a game settlement: the first list entry fills the header views, the rest go to the list,
 * and a 5-second countdown ends with dismiss().
 */
class PopGameResult(context: Context) : CenterPopupView(context) {
    private lateinit var svgImage: SVGAImageView
    private lateinit var avatarView: ImageView
    private lateinit var nameView: TextView
    private lateinit var diamondView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var dismissTimeView: TextView

    private var gameSettlement: GameSettlement? = null
    private var countdown: Int = 5

    private val svgaParser: SVGAParser by lazy {
        SVGAParser(context)
    }

    private val tickRunnable: Runnable = Runnable {
        onCountdownTick()
    }

    private fun showSettlement() {
        if (!isCreated) return
        // showSettlement runs from both onCreate() and setSettlement, in either order, so a call made
        // before the other side is ready returns quietly.
        gameSettlement ?: return

        // 倒计时5秒自动消失
        countdown = 5

        // Needs a non-empty list. The head entry's id is compared with the current user's id to
        // pick the win or lose animation.
        val participant = gameSettlement!!.list[0]
        val userId = ARouterUtils.getService(UserProviderService::class.java).userId
        svgaParser.decodeFromAssets(
            if (participant.id == userId) "win_game.svga" else "lose_game.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    svgImage.setImageDrawable(drawable)
                    svgImage.startAnimation()
                }

                // A failed decode is ignored and leaves the image empty.
                override fun onError() {}
            }, null
        )

        GlideUtils.loadCircleImage(context, avatarView, participant.icon)
        nameView.text = participant.nickname
        diamondView.text = "+" + participant.win_diamand
        // Starts as "5s".
        dismissTimeView.text = "" + countdown + "s"

        // The first entry is shown above, the rest go to the list
        gameSettlement!!.list.removeAt(0)
        // removeAt changes the caller's GameSettlement in place, so each pass through
        // showSettlement drops one more head entry.
        val adapter = PopGameResultAdapter(gameSettlement!!.list)
        recyclerView.adapter = adapter

        // Scheduling countdown
        scheduleCountdown()
    }


    private fun onCountdownTick() {
        // Each tick lowers the count, then reschedules. From 5, the label reads "4s" after one
        // second and "0s" after five, when dismiss() is called.
        countdown--
        dismissTimeView.text = "" + countdown + "s"
        // Scheduling countdown
        scheduleCountdown()
    }

    /**
     * Reschedules the tick while time remains. At zero it calls dismiss(), the same call the del button
     * makes.
     */
    private fun scheduleCountdown() {
        if (countdown > 0) {
            ThreadHelper.getInstance().removeUiCallback(tickRunnable)
            ThreadHelper.getInstance().postUiDelayed(tickRunnable, 1000)
        } else {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The views must be bound before showSettlement, which writes to these lateinit fields.
        findViewById<View>(R.id.del).setOnClickListener { dismiss() }
        svgImage = findViewById(R.id.svg_image)
        avatarView = findViewById(R.id.iv_avatar)
        nameView = findViewById(R.id.name)
        diamondView = findViewById(R.id.diamond)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        dismissTimeView = findViewById(R.id.dismiss_time)

        showSettlement()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Drops a pending tick so it cannot fire after this point.
        ThreadHelper.getInstance().removeUiCallback(tickRunnable)
        svgImage.clearAnimation()
        svgImage.stopAnimation()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_game_result
    }

    fun setSettlement(gameSettlement: GameSettlement) {
        this.gameSettlement = gameSettlement
        showSettlement()
    }

    companion object {
        private var weakContext: WeakReference<Context>? = null
        private var currentPopup: PopGameResult? = null

        @JvmStatic
        fun showGameResult(
            context: Context,
            gameSettlement: GameSettlement
        ): PopGameResult {
            // Reuses the cached popup only while the same Context is passed. A different or
            // collected Context, or no cache, builds a new one.
            if (weakContext == null || context != weakContext!!.get() || currentPopup == null) {
                weakContext = WeakReference(context)
                val builder: PopupDefaults.Builder = PopupDefaults.Builder(context)
                currentPopup = builder.applyTo(PopGameResult(context)) as PopGameResult
            }
            // Every call pushes the new settlement, whether the popup is new or reused.
            currentPopup!!.setSettlement(gameSettlement)
            return currentPopup!!
        }
    }
}
