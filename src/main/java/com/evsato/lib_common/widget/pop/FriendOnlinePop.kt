/*
 * Shows queued "friend came online" notices one at a time in a single app-wide floating banner,
 * playing a sound with each. addNotification queues a bean and, when nothing is on screen or
 * pending, sends message 0 to the main-thread handler. Message 0 hides the banner and schedules
 * message 1 one second later. Message 1 polls the next bean, binds and shows it, and schedules
 * message 0 three seconds later. A tap or swipe ends a notice early through the same hide path,
 * and init must run before any notice so the tagged window exists.
 */
package com.evsato.lib_common.widget.pop

import android.app.Application
import android.graphics.Paint
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.netease.nim.uikit.base.ActivityCache
import com.netease.nim.uikit.common.DensityUtils
import com.netease.nim.uikit.impl.MMKVUtils
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.helper.AppHelper
import com.petterp.floatingx.listener.IFxTouchListener
import com.petterp.floatingx.view.FxViewHolder
import com.evsato.lib_common.R
import com.evsato.lib_common.entity.FriendOnlineBean
import com.evsato.lib_common.utils.ARouterUtils
import com.evsato.lib_common.utils.GlideUtils
import com.evsato.lib_common.utils.ScreenUtils
import com.evsato.lib_common.utils.Utils
import java.util.concurrent.ConcurrentLinkedQueue

abstract class FriendOnlinePop {

    companion object {

        /**
         * Becomes true after the first display and stays true, so the extra show-then-hide in
         * displayNotification happens once per process.
         */
        private var _isShowing = false

        /**
         * Created on the first display and reused for every notice; with looping off, each start
         * plays the tip once.
         */
        private val mediaPlayer: MediaPlayer by lazy {
            MediaPlayer.create(Utils.getContext(), com.netease.nim.uikit.R.raw.audio_end_tip).apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setVolume(1f, 1f) // 同时设置左右声道音量
                isLooping = false
            }
        }

        /**
         * 消息队列（线程安全）
         */
        private val mQueue = ConcurrentLinkedQueue<FriendOnlineBean>()

        /**
         * Runs on the main looper, so every FloatingX call made from here happens on the UI thread
         * whatever thread queued the bean.
         */
        private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    0 -> { // 隐藏当前
                        hideAndPollNext()
                    }

                    1 -> { // 检查队列，显示下一个
                        // On an empty queue nothing is shown and no message 0 is scheduled, so the
                        // cycle stops until addNotification restarts it.
                        mQueue.poll()?.let {
                            displayNotification(it)

                            // 启动新的消息显示周期
                            if (!hasMessages(0)) {
                                sendEmptyMessageDelayed(0, 3000)
                            }
                        }
                    }
                }
            }
        }


        @JvmStatic
        fun init(application: Application) {
            createFloatingWindow(application)

        }

        private fun hideAndPollNext() {
            // 隐藏并检查队列
            FloatingX.control("FriendOnlinePop").hide()
            // Drops the pending three-second hide so a manual dismissal is not followed by a
            // second hide that would cut the next notice short.
            mHandler.removeMessages(0)
            // Repeated swipe events call this many times; the check keeps only one poll scheduled.
            if (!mHandler.hasMessages(1)) {
                mHandler.sendEmptyMessageDelayed(1, 1000L)
            }
        }

        private fun isFloatingShowing(): Boolean {
            return FloatingX.control("FriendOnlinePop").isShow()
        }

        private fun displayNotification(bean: FriendOnlineBean) {

                if (!_isShowing) {
                    FloatingX.control("FriendOnlinePop").show(ActivityCache.currentActivity)

                    FloatingX.control("FriendOnlinePop").hide()

                    _isShowing = true
                }

                val presenter = FloatingX.control("FriendOnlinePop")
                presenter.updateView { holder ->
                    bindView(bean, holder)
                }

                // Shown after updateView so the banner appears already holding the new bean's
                // data.
                presenter.show(ActivityCache.currentActivity)
                mediaPlayer.start()


        }

        private fun bindView(bean: FriendOnlineBean, holder: FxViewHolder) {
            (holder.getView(R.id.link) as TextView).apply {
                text = Utils.getString(com.netease.nim.uikit.R.string.click_link)
                paint?.let {
                    it.flags = Paint.UNDERLINE_TEXT_FLAG
                    it.isAntiAlias = true
                }
            }

            (holder.getView(R.id.name) as TextView).apply {
                val onlineText = (holder.getView(R.id.online_text) as TextView).apply {
                    text = Utils.getString(com.netease.nim.uikit.R.string.be_online)
                }


                // 用临时的Paint测量文本宽度

                val paint = Paint().apply {
                    textSize = onlineText.textSize
                }

                // 测量文本宽度
                val onlineTextWidth = paint.measureText(onlineText.text.toString()).toInt()
                // Both widths use the online text's size. Example: a 1080 px screen at density 3
                // (175 dp = 525 px), online text 120 px and link 150 px give a name maxWidth of
                // 285 px.
                val linkTextWidth = paint.measureText((holder.getView(R.id.link) as TextView).text.toString()).toInt()

                // 计算间距
                val loadDP = 175

                maxWidth = ScreenUtils.getScreenWidth(Utils.getContext()) - DensityUtils.dp2px(Utils.getContext(), loadDP.toFloat()) - onlineTextWidth - linkTextWidth
                text = bean.nickname
            }

            (holder.getView(R.id.iv_head) as ImageView).apply {
                GlideUtils.loadCircleImage(Utils.getContext(), this, bean.icon)
            }

            holder.setOnClickListener(R.id.root, View.OnClickListener { v ->
                onNotificationClick(bean, v)
            })
        }

        /**
         * The hide runs first, so the queue advances one second later regardless of where
         * navigation goes.
         */
        private fun onNotificationClick(bean: FriendOnlineBean, v: View) {
            hideAndPollNext()

            ARouterUtils.toMineDetailActivity(bean.user_id)

            // Only an activity whose simple class name is exactly VideoCallActivity is finished;
            // any other current activity stays.
            if (ActivityCache.currentActivity.javaClass.simpleName == "VideoCallActivity") {
                ActivityCache.currentActivity.finish()
            }

        }




        private fun createFloatingWindow(application: Application) {
            // Full-width, wrap-content banner at the top centre; the tag set here is the one every
            // control call looks up.
            val config = AppHelper.builder()
                .apply {
                    setContext(application)
                    setLayout(R.layout.pop_friend_go_online)
                    setGravity(FxGravity.TOP_OR_CENTER)
                    setLayoutParams(
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    setDisplayMode(FxDisplayMode.ClickOnly)
                    setTag("FriendOnlinePop")
                    setTouchListener(PopTouchListener())
                }
                .build()

            FloatingX.install(config)
        }

        /**
         * onDown arms the listener, the first move records the origin, later moves may dismiss,
         * and onUp disarms and clears the origin.
         */
        private class PopTouchListener : IFxTouchListener {
            private var isEventing = false
            private var downX = 0f
            private var downY = 0f

            override fun onTouch(event: MotionEvent) {
                Log.e(
                    "FriendOnlinePop",
                    "eventIng ${event.action} ${event.x} ${event.y}"
                )

                if (event.action == MotionEvent.ACTION_MOVE) {
                    // A 0,0 origin means no origin yet, so the first move only records it and
                    // returns.
                    if (downX == 0f && downY == 0f) {
                        downX = event.x
                        downY = event.y
                        return
                    }

                    if (isEventing) {
                        val diffY = downY - event.y
                        val diffX = event.x - downX
                        // Diffs are in event pixels: from y 200 to 160 gives diffY 40 and hides.
                        // Downward or leftward motion gives negative values and never hides.
                        if (diffY > 30 || diffX > 50) {
                            hideAndPollNext()
                        }
                    }
                }

            }

            override fun onUp() {
                isEventing = false
                downX = 0f
                downY = 0f
            }

            override fun onDown() {
                isEventing = true
            }

            override fun onDragIng(event: MotionEvent, touchX: Float, touchY: Float) {
            }
        }


        @JvmStatic
        fun addNotification(s: FriendOnlineBean) {
            // When the stored flag is true, the bean is dropped and never queued.
            if (MMKVUtils.getInstance().decodeBoolean("is_show_top_notification")) {
                return
            }

            // The queue lets callers on any thread add beans; only the handler removes them.
            mQueue.offer(s)
            if (!isFloatingShowing() &&
                !mHandler.hasMessages(0) &&
                !mHandler.hasMessages(1)
            ) {
                // Starting with message 0 rather than 1 gives a hide and a one-second wait before
                // the first notice. If the banner is showing or a message is pending, the running
                // cycle picks the bean up instead.
                mHandler.sendEmptyMessage(0)
            }
        }


    }
}
