/*
 * Runs two one-second ticks for a video call. The count timer reports elapsed seconds to the call
 * manager's listeners and hangs up once the configured maximum duration is reached. The wait timer
 * gives up on a call that is still not entered after ten ticks. Both timers read and change the
 * shared call info held by VideoCallManager. The start methods reset before starting, so each run
 * counts from zero, and the stop methods reset after stopping.
 */
package com.evsato.videocall.manager

import com.drake.interval.Interval
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nim.uikit.common.ChatMsgUtil
import com.evsato.chat.R
import callevent.CallEventListener
import java.util.concurrent.TimeUnit

class VideoCallTimerManager private constructor(){

    private val listenerSet: Set<CallEventListener> by lazy { VideoCallManager.getInstance().listenerSet }


    private val countTimer = Interval(1, TimeUnit.SECONDS).subscribe {
        if (listenerSet.isNotEmpty()){
            for (eventListener in listenerSet) {
                eventListener.onTimerTick(this.count.toInt())
            }
        }
        // A maxDurationSeconds of 0 means no limit. With 60, the call ends on the tick where count
        // reaches 60.
        if (VideoCallManager.getInstance().callInfo.maxDurationSeconds!=0 && this.count>=VideoCallManager.getInstance().callInfo.maxDurationSeconds) {
            stopCountTimer()
            //超时 自动挂断
            VideoCallManager.getInstance().callInfo.closeType = 3
            VideoCallManager.getInstance().automaticEnd()
        }
    }

    private val timer = Interval(1, TimeUnit.SECONDS).subscribe {
        if (VideoCallManager.getInstance().callInfo.isEnter) {
            this.stop()
            return@subscribe
        }
        // This is reached only while the call is not entered. The custom message is sent at most
        // once per call, guarded by isSendMessage, and only if no request errors were recorded.
        if (10 == this.count.toInt()) {
            this.stop()
            VideoCallManager.toastTip(R.string.network_error_tips5)
            NERtcEx.getInstance().uploadSdkInfo()
            //发送消息并通知
            val call = VideoCallManager.getInstance().callInfo
            if (!call.isSendMessage && call.errorRequestNum == 0) {
                ChatMsgUtil.sendCustomMessage(
                    call.channelType,
                    13,
                    VideoCallManager.getInstance().service.userId.toString(),
                    call.sessionId,
                    VideoCallManager.getInstance().service.channelId,
                    call.callId,
                    0,
                    0,
                    2,
                    call.isMatch,
                    VideoCallMessageHandler.getInstance().messageListener
                )
                call.isSendMessage = true
            }
            //超时 自动挂断
            VideoCallManager.getInstance().hungUpAndFinish()
        }
    }






    fun startCountTimer() {
        countTimer.reset()
        countTimer.start()
    }

    fun startWaitCallTimeout() {
        // Clears the count timer's count as well, without stopping it.
        countTimer.reset()
        timer.reset()
        timer.start()
    }

    fun stopCountTimer() {
        countTimer.stop()
        countTimer.reset()
    }

    fun stopWaitCallTimeout() {
        timer.stop()
        timer.reset()
    }

    val timerCount: Int get() {
        return countTimer.count.toInt()
    }



    companion object {
        fun getInstance(): VideoCallTimerManager =
            InnerClass.INSTANCE

        private object InnerClass {
            val INSTANCE = VideoCallTimerManager()

        }
    }

}
