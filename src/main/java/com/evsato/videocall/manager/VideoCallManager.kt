/*
 * Runs one audio or video call at a time. Invitations and intents fill a shared CallInfo. The
 * manager drives the RTC controller through accept, reject, cancel and hang-up, and passes call
 * events to every registered CallEventListener. Controller callbacks arrive in
 * nertcCallingDelegate: most handlers first check that the event concerns callInfo.sessionId, send
 * the call-record chat message at most once (guarded by isSendMessage), then end in
 * hungUpAndFinish. During a call the server status query is re-posted six seconds after each
 * result or failure. hungUpAndFinish resets callInfo, invitedParam and acceptCallback so the next
 * call starts from a fresh state.
 */
package com.evsato.videocall.manager

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import beauty.FuRenderer
import bus.RxBus
import call.CallInfo
import videocall.CallAcceptListener as CallAcceptCallback
import callevent.CallEventListener
import com.alibaba.fastjson.JSON
import com.didi.drouter.annotation.Service
import com.faceunity.nama.utils.ThreadHelper
import com.google.gson.Gson
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame
import com.netease.nim.uikit.common.ChatMsg
import com.netease.nim.uikit.common.ChatMsgUtil
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog
import com.netease.nim.uikit.impl.MMKVUtils
import com.netease.nim.uikit.iservice.ICallService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evsato.chat.R
import com.evsato.chat.model.dto.VideoEvaluationBean
import com.evsato.lib_common.base.BaseApplication
import com.evsato.lib_common.entity.CallOverEvent
import com.evsato.lib_common.entity.VideoCardChoiceBean
import com.evsato.lib_common.event.CommonEvent
import com.evsato.lib_common.iservice.IVideoCallService
import com.evsato.lib_common.iservice.PartyService
import com.evsato.lib_common.iservice.UserProviderService
import com.evsato.lib_common.model.CallStatusInfo
import com.evsato.lib_common.nim.ChatSoundPlayer
import com.evsato.lib_common.utils.ARouterUtils
import com.evsato.lib_common.utils.CountBackUtils
import com.evsato.lib_common.utils.SPUtils
import com.evsato.lib_common.utils.ToastUtil
import com.evsato.lib_common.utils.Utils
import com.evsato.lib_common.widget.pop.CallReminderPopWindow
import com.evsato.lib_common.widget.pop.VideoAcceptPopWindow
import app.config.AppConfig
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import app.presenter.InCallPresenter
import lantaren.ActionCallback
import lantaren.VideoCallController
import lantaren.CallListener as VideoCallListener

/**
 * Registered as the ICallService implementation; getInstance reaches this object by casting that
 * service, so this class must stay the one bound to ICallService.
 */
@Service(cache = 2, priority = 5, function = [ICallService::class])
class VideoCallManager : IVideoCallService() {

    /**
     * Server-side steps of a call (accept checks, status updates, inquiry replies, recharge pop,
     * call info queries) are issued through this presenter, created on first use.
     */
    internal val callPresenter by lazy {
        InCallPresenter()
    }
    /**
     * Beauty renderer built lazily with the application context; setVideoCallback sets its surface
     * up on the first frame and destroyFU tears it down at hang-up of a video call.
     */
    private val fuRenderer: FuRenderer by lazy {
        FuRenderer(BaseApplication.getInstance())
    }
    val nertcVideoCall: VideoCallController by lazy {
        VideoCallController.getInstance()
    }
    /**
     * State of the current call, read and written by nearly every method here; hungUpAndFinish
     * replaces it with a new CallInfo, so callers should not hold a reference to it across calls.
     */
    var callInfo = CallInfo()
    /**
     * Ringtone player created by runnable1 and released by stopPlayer; null whenever no ringtone
     * exists.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Built in initCallInfo from an InvitedEvent; when present, accept and reject go through the
     * signalling invite, otherwise through the session id. Cleared at hang-up.
     */
    private var invitedParam: InviteParamBuilder? = null
    private val audioManager: AudioManager by lazy {
        BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    val service: UserProviderService by lazy {
        ARouterUtils.getService(UserProviderService::class.java)
    }
    private val partyService: PartyService by lazy {
        ARouterUtils.getService(PartyService::class.java)
    }
    /**
     * UI listeners that receive every call event; addCallEventListener and removeCallEventListener
     * keep each listener at most once.
     */
    val listenerSet = mutableSetOf<CallEventListener>()

    /**
     * Countdown helper destroyed on every hang-up path.
     */
    internal val countBackUtils: CountBackUtils by lazy {
        CountBackUtils()
    }

    /**
     * Holds the RxBus subscription made in init.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * Set by accept(callback) and invoked at the end of checkAcceptCheckSuccess, once the accept
     * steps have been issued; cleared at hang-up.
     */
    private var acceptCallback: CallAcceptCallback? = null

    /**
     * Runs once from the init block at construction. It wires the controller to
     * nertcCallingDelegate, starts the message handler and subscribes to video style tips.
     */
    fun init(){
        Utils.runOnUiThread {
            // The channel callback is cleared before the delegate is added, so controller events
            // reach this manager only through nertcCallingDelegate.
            nertcVideoCall.setChannelCallback(null)
            nertcVideoCall.addListener(nertcCallingDelegate)
        }
        VideoCallMessageHandler.getInstance().init()

        compositeDisposable.apply {
            // CommonEvent type 1110 carries JSON in its code field, parsed as ChatMsg.VideoStyle.
            // Every listener gets the tip text, then a hide call after hidde_time seconds.
            add(RxBus.getDefault().toObservable(CommonEvent::class.java).subscribe {
                if (it.type == 1110) {
                    val advertisingBean = JSON.parseObject(it.code, ChatMsg.VideoStyle::class.java)
                    // A null parse result or an empty msg ends the handler, so neither show nor
                    // hide is sent.
                    if (advertisingBean == null || TextUtils.isEmpty(advertisingBean.msg)) {
                        return@subscribe
                    }
                    if (!listenerSet.isEmpty()) {
                        listenerSet.forEach { listen ->
                            listen.showVideoStyleTip("" + advertisingBean.msg)
                        }
                    }
                    // The delay is hidde_time × 1000 ms; for example, 5 gives 5000 ms. A listener
                    // added after the tip was shown still receives the hide.
                    ThreadHelper.getInstance().postUiDelayed({
                        if (!listenerSet.isEmpty()) {
                            listenerSet.forEach { listen ->
                                listen.hideVideoStyleTip()
                            }
                        }
                    }, advertisingBean.hidde_time*1000L)
                }
            })
        }
    }

    /**
     * Id of the last call taken from an intent. A repeated intent with the same non-empty call_id
     * is ignored, and hang-up does not clear this field.
     */
    private var lastCallId = ""
    /**
     * Copies the intent extras into callInfo. Missing extras default to call_dir 0, call_type 1,
     * call_user_is_on_line 1 and empty strings.
     */
    override fun initCallInfo(intent: Intent) {
        intent.apply {
            val callId = getStringExtra("call_id") ?: ""
            // An empty call_id never matches, so intents without an id always reinitialize.
            if (!TextUtils.isEmpty(callId) && lastCallId == callId) {
                return
            }
            // The existing callInfo is mutated, so fields not carried by the intent (isAccept,
            // isSendMessage and others) keep their current values until hang-up resets them.
            callInfo.apply {
                this.callId = callId
                // lastCallId takes the intent's id before the fallback below. When the fallback
                // supplies the id, lastCallId stays empty.
                lastCallId = this.callId
                sessionId = getStringExtra("call_session_id") ?: ""
                callDir = getIntExtra("call_dir", 0)
                channelType =
                    getIntExtra("call_type", 1)
                isMatch = getBooleanExtra("call_is_match", false)
                matchType = getStringExtra("call_match_type") ?: ""
                isOnLine = getIntExtra("call_user_is_on_line", 1)
            }
            SPUtils.remove("invitedEvent")
            if (TextUtils.isEmpty(callInfo.callId)) {
                callInfo.callId = service.getCallId()
            }
            // Without an InvitedEvent, invitedParam keeps whatever value it already had. With one,
            // its channel id (null when channelBaseInfo is absent), sender account and request id
            // form the invite used by accept and reject.
            val invitedEvent = getSerializableExtra("call_in_event") as InvitedEvent?
            if (invitedEvent != null) {
                val channelBaseInfo = invitedEvent.channelBaseInfo
                var callExtraFromReq: String? = null
                if (channelBaseInfo != null) {
                    callExtraFromReq = channelBaseInfo.channelId
                }
                invitedParam = InviteParamBuilder(
                    callExtraFromReq, invitedEvent.fromAccountId,
                    invitedEvent.requestId
                )
            }
        }
    }

    /**
     * Stores the flag and reports it to the server for the current session.
     */
    override fun setFaceOn(isFaceOn: Boolean) {
        callInfo.isFaceOn = isFaceOn
        callPresenter.setFaceOn(callInfo.sessionId, callInfo.isFaceOn)
    }

    /**
     * Face-on turns the local camera off; face-off restarts preview and local video. Both branches
     * set skipFrame to 5, so the frame callback passes the next five frames through untouched.
     */
    fun refreshFaceOnSetting(){
        if (callInfo.isFaceOn) {
            NERtcEx.getInstance().enableLocalVideo(false)
            callInfo.skipFrame = 5
        } else {
            NERtcEx.getInstance().startVideoPreview()
            callInfo.skipFrame = 5
            NERtcEx.getInstance().enableLocalVideo(true)
        }
    }


    /**
     * Clears isVideoType first. System calls go through the video card check; other calls ask the
     * server whether the accept may proceed.
     */
    fun accept() {
        callInfo.isVideoType = false
        if (callInfo.isSystemCall) {
            checkVideoCardAcceptCheckSuccess(callInfo.videoCardChoiceBean)
        }else{
            callPresenter.checkAccept(callInfo.callId)
        }
    }

    /**
     * System calls are accepted as such. Other calls first answer an "inquiry" match with "yes",
     * over the audio route when channelType is 1 and the video route otherwise, then accept by
     * callId.
     */
    override fun acceptSuccess(){
        if (callInfo.isSystemCall) {
            callPresenter.acceptSystemCall(callInfo.sessionId)
        } else {
            if (TextUtils.equals(callInfo.matchType, "inquiry")) {
                if (callInfo.channelType == 1) {
                    callPresenter.replyAudioInquiry(callInfo.sessionId, "" + service.getUserId(), "yes")
                } else {
                    callPresenter.replyVideoInquiry(callInfo.sessionId, "" + service.getUserId(), "yes")
                }
            }
            callPresenter.acceptCall(callInfo.callId)
        }
    }

    /**
     * The callback fires from checkAcceptCheckSuccess once the accept steps have run.
     */
    override fun accept(callback: CallAcceptCallback) {
        acceptCallback = callback
        accept()
    }

    /**
     * Skips both server checks that accept() makes and goes straight to the accept steps.
     */
    override fun acceptWithVideoCard() {
        checkAcceptCheckSuccess()
    }

    /**
     * For audio calls isFirstInit is cleared, so the renderer setup in setVideoCallback does not
     * run.
     */
    fun callIn() {
        if (!isVideoCall) {
            callInfo.isFirstInit = false
        }
        // The auto-accept for matches and the face setting run once fetchUserInfo has returned,
        // whether it succeeded, failed or threw.
        if (isInCall) {
            // The fetched user info is not read; the request only delays the steps in the callback
            // until it returns.
            NIMClient.getService(UserService::class.java).fetchUserInfo(
                listOf(
                    callInfo.sessionId
                )
            )
                .setCallback(object : RequestCallback<List<NimUserInfo?>?> {
                    override fun onSuccess(param: List<NimUserInfo?>?) {
                        if (callInfo.isMatch) {
                            // Only match calls are accepted automatically here.
                            checkAcceptCheckSuccess()
                        }
                        refreshFaceOnSetting()
                    }

                    override fun onFailed(code: Int) {
                        onSuccess(null)
                    }

                    override fun onException(exception: Throwable) {
                        onSuccess(null)
                    }
                })
        } else {
            hungUpAndFinish()
        }
    }

    /**
     * The accept steps. A ChatMsg with cmd_type "accept_and_recharge" only opens the recharge pop
     * and returns, so nothing is accepted and acceptCallback does not fire.
     */
    fun checkAcceptCheckSuccess(msg: ChatMsg? = null) {
        if (msg != null && TextUtils.equals(
                "accept_and_recharge",
                msg.cmd_type
            )
        ) {
            callPresenter.showRechargePop(
                Utils.getContext(),
                3,
                1,
                callInfo.sessionId
            )
            return
        }
        ChatSoundPlayer.instance().stop()

        if (!callInfo.isSystemCall) {
            // With an invite, accept goes through the signalling request and a failure ends the
            // call; without one, the controller accepts by session id.
            if (invitedParam != null) {
                 nertcVideoCall.accept(invitedParam!!, "" + service.getUserId(), object : ActionCallback{
                     override fun onSuccess() {

                     }

                     override fun onFail(code: Int) {
                         hungUpAndFinish()
                     }
                 })
            } else {
                 nertcVideoCall.acceptCall(callInfo.sessionId)
            }
            // Starts the wait timeout, which onUserEnter stops when the peer joins, then reports
            // status 0 and queries call info.
            VideoCallTimerManager.getInstance().startWaitCallTimeout()
            callPresenter.updateCallStatus(callInfo.sessionId, 0)
            callPresenter.getCallUserInfo(callInfo.callId)
            // isAccept is set before listeners hear onAccept, so they see the accepted state.
            callInfo.isAccept = true
            if (!listenerSet.isEmpty()) {
                listenerSet.forEach {
                    it.onAccept()
                }
            }
        } else {
            // Cancels the 60 s auto-hang-up from startCountSystemCall and sends the system call
            // message. The type is channelType unless isVideoType is set, then 3; for example, an
            // audio call with isVideoType true sends 3.
            ThreadHelper.getInstance().removeUiCallback(systemCallRunnable)
            ChatMsgUtil.systemCallMessage(
                if (!callInfo.isVideoType) callInfo.channelType else 3,
                service.getUserId().toString(),
                callInfo.sessionId, "",
                true
            )
        }
        // Reached on every path except the recharge return: the ringtone stops and the accept
        // callback runs.
        stopPlayer()
        acceptCallback?.onCallBack()
    }

    /**
     * A null bean does nothing. if_call false opens the accept pop window; true proceeds to
     * acceptSuccess.
     */
    fun checkVideoCardAcceptCheckSuccess(videoCardChoiceBean: VideoCardChoiceBean?) {
        if (videoCardChoiceBean != null) {
            if (!videoCardChoiceBean.if_call) {
                VideoAcceptPopWindow.show(videoCardChoiceBean)
            } else {
                acceptSuccess()
            }
        }
    }

    /**
     * Ends the warm state. Local video is re-enabled only if this side started warm (isMeWarm),
     * and skipFrame 5 lets five frames pass unrendered.
     */
    fun closeWarm() {
        callInfo.skipFrame = 5
        if (callInfo.isMeWarm) NERtcEx.getInstance()
            .enableLocalVideo(true)
        callInfo.isWarm = false
        callInfo.isMeWarm = false
        if (!listenerSet.isEmpty()) {
            listenerSet.forEach {
                it.onWarmClosed()
            }
        }
    }

    /**
     * Handles a call info result. errorRequestNum returns to 0, so the failure counters in hungUp
     * and hungUpAgain start over after any success.
     */
    fun getCallUserInfoSuccess(data: CallStatusInfo) {
        callInfo.errorRequestNum = 0
        callInfo.callTotalTime = data.total_second
        val talkStatus = data.talk_status
        // 2 余额不足（弹充值) 3 余额不足已经挂断 4 付费后重新接通
        if (talkStatus == 2) {
            // The recharge pop opens at most once per call: only while isFirstAlter is true and
            // when config check_order_is_show_recharge is 1.
            if (data.is_pop_recharge) {
                callInfo.isShowRechargeHint = true
                if (service.getConfigInfo() != null && service.getConfigInfo().sys != null && callInfo.isFirstAlter) {
                    if (service.getConfigInfo().sys.check_order_is_show_recharge == 1) {
                        callPresenter.showRechargePop(
                            Utils.getContext(),
                            3,
                            1,
                            callInfo.sessionId
                        )
                        callInfo.isFirstAlter = false
                    }
                }
            }
        } else if (talkStatus == 3) {
            if (callInfo.isMatch) {
                RxBus.getDefault().post(CommonEvent(1007))
            }
            // closeType 4 makes automaticEnd report the server's callTotalTime as the duration
            // instead of the local timer.
            callInfo.closeType = 4
            automaticEnd()
        } else if (talkStatus == 4) {
            callInfo.isShowRechargeHint = false //重新接通隐藏充值弹框
        }
        // Re-posts the status query six seconds later, which keeps the poll going.
        ThreadHelper.getInstance().postUiDelayed(runnable, TimeUnit.SECONDS.toMillis(6))
        if (!listenerSet.isEmpty()) {
            listenerSet.forEach {
                it.getCallUserInfoSuccess()
            }
        }
    }

    /**
     * Failure path of the status query: retries in six seconds and ends the call once
     * errorRequestNum reaches 2. For example, fail → 1 (retry), fail → 2 (end, posting event 1007
     * first for a match).
     */
    fun hungUp() {
        callInfo.errorRequestNum++
        ThreadHelper.getInstance().postUiDelayed(runnable, TimeUnit.SECONDS.toMillis(6))
        if (callInfo.errorRequestNum >= 2) {
            //加载2次都失败结束通话
            if (callInfo.isMatch) {
                RxBus.getDefault().post(CommonEvent(1007))
            }
            hungUpAndFinish()
        }
    }

    /**
     * Same retry rule for the second query through runnable2, but the call ends at 5 failures. The
     * counter is shared with hungUp and reset by getCallUserInfoSuccess.
     */
    fun hungUpAgain() {
        callInfo.errorRequestNum++
        ThreadHelper.getInstance().postUiDelayed(runnable2, TimeUnit.SECONDS.toMillis(6))
        if (callInfo.errorRequestNum >= 5) {
            //加载5次都失败结束通话
            if (callInfo.isMatch) {
                RxBus.getDefault().post(
                    CommonEvent(1007)
                )
            }
            hungUpAndFinish()
        }
    }

    /**
     * Lazy so that the same Runnable instance is posted and later removed. An empty callId skips
     * the query, which stops the poll chain.
     */
    private val runnable by lazy {
        Runnable {
            if (!TextUtils.isEmpty(callInfo.callId)) {
                callPresenter.getCallUserInfo(callInfo.callId)
            }
        }
    }
    private val runnable2 by lazy {
        Runnable {
            if (!TextUtils.isEmpty(callInfo.callId)) {
                callPresenter.getCallUserInfoAgain(
                    callInfo.callId
                )
            }
        }
    }

    /**
     * Stops any ringtone, then starts a new one after 1 s; calling stopPlayer within that second
     * removes the pending start.
     */
    override fun startPlayer() {
        stopPlayer()
        ThreadHelper.getInstance().postUiDelayed(runnable1, 1000)
    }

    /**
     * Creates the looping ringtone on the music stream. MediaPlayer.create returns null on
     * failure, leaving mediaPlayer null. Playback starts only if a session is still set when this
     * runs.
     */
    private val runnable1 = Runnable {
        val player =
            MediaPlayer.create(Utils.getContext(), R.raw.avchat_ring)
        mediaPlayer = player
        if (player != null) {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player.setVolume(1.0f, 1.0f)
            if (isInCall) {
                player.start()
            }
            player.isLooping = true
        }
    }

    /**
     * Stops and releases the ringtone, restores MODE_NORMAL and removes a pending start. With
     * nothing playing, it still does the last two steps.
     */
    fun stopPlayer() {
        val mediaPlayer = this.mediaPlayer
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.reset()
            mediaPlayer.release()
            this.mediaPlayer = null
        }
        audioManager.mode = AudioManager.MODE_NORMAL
        ThreadHelper.getInstance().removeUiCallback(runnable1)
    }

    /**
     * Only an accepted call marks a self end and reports status 4. An outgoing call not yet
     * recorded also sends a type 10 record. closeType 3 or 4 uses the server's callTotalTime as
     * the duration; any other closeType uses the local timer. Every call to automaticEnd ends in
     * hang-up.
     */
    fun automaticEnd() {
        if (callInfo.isAccept) {
            callInfo.isSelfEnd = true
            callPresenter.updateCallStatus(callInfo.sessionId, 4)
            if (!callInfo.isSendMessage && callInfo.callDir == 0) {
                ChatMsgUtil.sendCustomMessage(
                    callInfo.channelType,
                    10, service.getUserId().toString(),
                    callInfo.sessionId,
                    service.getChannelId(), callInfo.callId,
                    if (callInfo.closeType in listOf(
                            3,
                            4
                        )
                    ) callInfo.callTotalTime else VideoCallTimerManager.getInstance().timerCount,
                    0, callInfo.closeType, callInfo.isMatch,
                    VideoCallMessageHandler.getInstance().messageListener
                )
                callInfo.isSendMessage = true
            }
        }
        hungUpAndFinish()
    }

    override fun setVideoType(isVideo: Boolean) {
        callInfo.isVideoType = isVideo
    }

    /**
     * Removing before posting keeps a single 60 s timer; each call restarts the countdown. Unless
     * the system call is accepted or hung up first, the call then ends.
     */
    fun startCountSystemCall() {
        ThreadHelper.getInstance().removeUiCallback(systemCallRunnable)
        ThreadHelper.getInstance().postUiDelayed(systemCallRunnable, TimeUnit.SECONDS.toMillis(60))
    }

    private val systemCallRunnable by lazy {
        Runnable {
            hungUpAndFinish()
        }
    }

    /**
     * Runs entirely on the UI thread. An outgoing call not yet recorded sends a type 10 record
     * with closeType 2 and the local timer.
     */
    override fun cancelCall() {
        Utils.runOnUiThread {
            callInfo.isSelfEnd = true
            if (callInfo.callDir == 0 && !callInfo.isSendMessage) {
                ChatMsgUtil.sendCustomMessage(
                    callInfo.channelType,
                    10, service.getUserId().toString(),
                    callInfo.sessionId,
                    service.getChannelId(), callInfo.callId,
                    VideoCallTimerManager.getInstance().timerCount,
                    0, 2, callInfo.isMatch,
                    VideoCallMessageHandler.getInstance().messageListener
                )
                callInfo.isSendMessage = true
            }
            stopPlayer()
            // Before acceptance the controller cancels the invite. After it, the session and call
            // id are saved under show_evaluation_pop for the evaluation pop.
            if (!callInfo.isAccept) {
                nertcVideoCall.cancelCall()
            } else {
                MMKVUtils.getInstance().encode(
                    "show_evaluation_pop",
                    Gson().toJson(VideoEvaluationBean(callInfo.sessionId, callInfo.callId))
                )
            }
            hungUpAndFinish()
        }
    }

    /**
     * Answers an "inquiry" match with "no", plays the reject sound, then rejects through the
     * invite or reports status 1. hungUpAndFinish at the end runs right away, without waiting for
     * the reject callback.
     */
    override fun reject() {
        if (TextUtils.equals(callInfo.matchType, "inquiry")) {
            if (callInfo.channelType == 1) {
                callPresenter.replyAudioInquiry(getSessionId(), "" + service.getUserId(), "no")
            } else {
                callPresenter.replyVideoInquiry(getSessionId(), "" + service.getUserId(), "no")
            }
        }
        stopPlayer()
        ChatSoundPlayer.instance().play(ChatSoundPlayer.RingerTypeEnum.PEER_REJECT)
        if (invitedParam != null) {
             nertcVideoCall.reject(invitedParam!!, object : RequestCallback<Void?> {
                 override fun onSuccess(param: Void?) {
                     hungUpAndFinish()
                 }

                 override fun onFailed(code: Int) {
                     // 408 only shows the timeout toast; the listed codes and any exception hang
                     // up, and other codes do nothing in the callback.
                     if (code == 408) {
                         toastTip(R.string.refuse_timeout)
                     } else if (code == 10201 || code == 10202 || code == 10404 || code == 10408 || code == 10409) {
                         hungUpAndFinish()
                     }
                 }

                 override fun onException(exception: Throwable) {
                     hungUpAndFinish()
                 }
             })
        } else {
            callPresenter.updateCallStatus(
                callInfo.sessionId, 1
            )
        }
        hungUpAndFinish()
    }

    fun userEnter() {
        // Runs from onUserEnter unless is_call_after_join_room is 1. enableVideo(true) applies
        // only to channelType 2.
        VideoCallTimerManager.getInstance().startCountTimer()
        nertcVideoCall.setMicEnabled(true)
        nertcVideoCall.enableVideo(callInfo.channelType == 2)
        // Marks the call accepted and stops the ringtone before the first status query starts the
        // poll.
        setupLocalVideo()
        callPresenter.getCallUserInfo(
            callInfo.callId
        )
        if (!listenerSet.isEmpty()) {
            listenerSet.forEach {
                it.onCallConnected()
            }
        }
    }

    /**
     * Local audio always turns on. Audio calls (channelType 1) turn local video off; other calls
     * stop the preview.
     */
    private fun setupLocalVideo() {
        callInfo.isAccept = true
        stopPlayer()
        NERtcEx.getInstance().enableLocalAudio(true)
        if (callInfo.channelType == 1) {
            NERtcEx.getInstance().enableLocalVideo(false)
        } else {
            NERtcEx.getInstance().stopVideoPreview()
        }
    }

    /**
     * Controller callbacks. Handlers named for a peer act only when the id equals
     * callInfo.sessionId. Record messages go out only for outgoing calls (callDir 0) and only
     * once, guarded by isSendMessage.
     */
    private val nertcCallingDelegate = object : VideoCallListener {
        override fun onInvitedByUser(fromId: String, callId: String) {
        }

        // call_type becomes 2 for a VIDEO channel and 1 otherwise. call_dir is 1, and customInfo,
        // or "" when absent, supplies call_id.
        override fun onInvitedByUser(
            invitedEvent: InvitedEvent,
            requestId: String?
        ) {
            // An invitation: the call is taken from it and the reminder shows over the current
            // screen (the call screen opens once it is accepted).
            initCallInfo(Intent().putExtra("call_in_event", invitedEvent)
                .putExtra("call_session_id", invitedEvent.fromAccountId).putExtra("call_dir", 1)
                .putExtra("call_type", if (invitedEvent.channelBaseInfo?.type == ChannelType.VIDEO) 2 else 1)
                .putExtra("call_id", invitedEvent.customInfo ?: ""))
            callIn()
            CallReminderPopWindow.checkCallReminder()
        }

        //用户语音状态变更通知
        fun onAudioAvailable(uid: Long, available: Boolean) {
            AbsNimLog.e(TAG, "执行打开音频")
        }

        //用户视频状态变更通知
        override fun onCameraAvailable(uid: Long, available: Boolean) {
            AbsNimLog.e(TAG, "执行打开视频")
            if (callInfo.sessionId == uid.toString()) {
                callInfo.isOpenFace = !available
                if (callInfo.channelType == 2) {
                    if (available) {
                        callInfo.remoteVideoUid = uid
                        if (!listenerSet.isEmpty()) {
                            listenerSet.forEach {
                                it.onCameraAvailable(uid, true)
                            }
                        }
                    } else {
                        AbsNimLog.e(TAG, callInfo.remoteVideoUid.toString())
                        if (!listenerSet.isEmpty()) {
                            listenerSet.forEach {
                                it.onCameraAvailable(uid, false)
                            }
                        }
                    }
                }
            }
        }

        // The peer hung up. The toast and the evaluation entry appear only after acceptance and
        // when this side did not end first. The record uses the current closeType with the local
        // timer.
        override fun onUserHangup(uid: Long) {
            if (callInfo.sessionId == uid.toString()) {
                val timerCount =
                    VideoCallTimerManager.getInstance().timerCount
                if (!callInfo.isSelfEnd && callInfo.isAccept) {
                    toastTip(R.string.the_other_party_has_hung_up)
                    MMKVUtils.getInstance().encode(
                        "show_evaluation_pop",
                        Gson().toJson(VideoEvaluationBean(callInfo.sessionId, getInstance().callInfo.callId))
                    )
                }
                callInfo.isShowFace = false
                if (callInfo.callDir == 0 && !callInfo.isSendMessage) {
                    ChatMsgUtil.sendCustomMessage(
                        callInfo.channelType,
                        10,
                        service.getUserId().toString(),
                        uid.toString(),
                        service.getChannelId(),
                        getInstance().callInfo.callId,
                        timerCount, 1, callInfo.closeType, callInfo.isMatch,
                        VideoCallMessageHandler.getInstance().messageListener
                    )
                    callInfo.isSendMessage = true
                }
                hungUpAndFinish()
            }
        }

        // Same as onUserHangup for a string id, except that the record always uses closeType 2.
        fun onUserLeave(userId: String, reason: String) {
            if (!TextUtils.equals(callInfo.sessionId, userId)) return
            val timerCount =
                VideoCallTimerManager.getInstance().timerCount
            if (!callInfo.isSelfEnd && callInfo.isAccept) {
                toastTip(R.string.the_other_party_has_hung_up)
                MMKVUtils.getInstance().encode(
                    "show_evaluation_pop",
                    Gson().toJson(VideoEvaluationBean(callInfo.sessionId, getInstance().callInfo.callId))
                )
            }
            callInfo.isShowFace = false
            if (callInfo.callDir == 0 && !callInfo.isSendMessage) {
                ChatMsgUtil.sendCustomMessage(
                    callInfo.channelType,
                    10, service.getUserId()
                        .toString(),
                    userId,
                    service.getChannelId(), getInstance().callInfo.callId,
                    timerCount, 1, 2, callInfo.isMatch,
                    VideoCallMessageHandler.getInstance().messageListener
                )
                callInfo.isSendMessage = true
            }
            hungUpAndFinish()
        }

        // Incoming calls end here with a toast. Outgoing calls only send a record, skipped when
        // closeType is 1; timeOut sets that value, so no second record follows a timeout.
        override fun onCancelByUserId(uid: String) {
            if (!TextUtils.equals(
                    callInfo.sessionId,
                    uid
                )
            ) return
            if (callInfo.callDir == 1) {
                toastTip(R.string.other_has_canceled)
                nertcVideoCall.cancelCall()
                stopPlayer()
                callInfo.isShowFace = false
                hungUpAndFinish()
            } else if (callInfo.callDir == 0) {
                if (callInfo.closeType != 1 && !callInfo.isSendMessage) {
                    ChatMsgUtil.sendCustomMessage(
                        callInfo.channelType,
                        10, service.getUserId().toString(),
                        uid,
                        service.getChannelId(),
                        getInstance().callInfo.callId, VideoCallTimerManager.getInstance()
                            .timerCount,
                        1, 2, callInfo.isMatch,
                        VideoCallMessageHandler.getInstance()
                            .messageListener
                    )
                    callInfo.isSendMessage = true
                }
            }
        }

        // Outgoing calls only: sends a type 5 record, stops the ringtone and hangs up 1000 ms
        // later.
        override fun onUserBusy(userId: String) {
            if (callInfo.sessionId == userId) {
                if (callInfo.callDir == 0) {
                    toastTip(R.string.other_busy)
                    if (!callInfo.isSendMessage) {
                        ChatMsgUtil.sendCustomMessage(
                            callInfo.channelType,
                            5, service.getUserId().toString(),
                            userId,
                            service.getChannelId(), getInstance().callInfo.callId,
                            VideoCallTimerManager.getInstance()
                                .timerCount, 1, 0, callInfo.isMatch,
                            VideoCallMessageHandler.getInstance().messageListener
                        )
                        callInfo.isSendMessage = true
                    }
                    stopPlayer()
                    ThreadHelper.getInstance().postUiDelayed({ hungUpAndFinish() }, 1000)
                }
            }
        }

        override fun onUserVideoStop(uid: Long) {
            if (callInfo.sessionId == uid.toString()) {
                if (!listenerSet.isEmpty()) {
                    listenerSet.forEach {
                        it.onUserVideoStop(uid)
                    }
                }
            }
        }

        /**
         * 入会时回调。
         */
        override fun onJoinChannel(uid: Long) {
            callInfo.channelId = uid
            if (callInfo.callDir == 1 && !callInfo.isAccept) {
                callInfo.isAccept = true
                stopPlayer()
                callPresenter.uploadCallLog(
                    uid.toString(),
                    "joinChannel", getInstance().callInfo.callId, ""
                )
                // 是不是加入通话后才挂断或结束通话
                if (service.getConfigInfo() != null && service.getConfigInfo().share_config != null && service.getConfigInfo().share_config.is_call_after_join_room == 1) {
                    return
                }
                if (callInfo.isVideoType) {
                    ChatMsgUtil.sendCustomMessage(
                        3,
                        9, service.getUserId().toString(),
                        getSessionId(), callInfo.channelId,
                        callInfo.callId, 0, 1, 2, callInfo.isMatch,
                        VideoCallMessageHandler.getInstance().messageListener
                    )
                } else {
                    ChatMsgUtil.sendCustomMessage(
                        callInfo.channelType,
                        9, service.getUserId().toString(),
                        callInfo.sessionId,
                        callInfo.channelId, getInstance().callInfo.callId,
                        0, 1, 2, callInfo.isMatch,
                        VideoCallMessageHandler.getInstance().messageListener
                    )
                }
            }
        }

        /**
         * 用户进入房间回调。
         */
        override fun onUserEnter(uid: Long) {
            AbsNimLog.e(TAG, "${uid}用户进入了")
            if (callInfo.sessionId == uid.toString()) {
                callInfo.isAccept = true
                stopPlayer()
                VideoCallTimerManager.getInstance().stopWaitCallTimeout()
                callPresenter.updateCallStatus(
                    uid.toString(), 2
                )
                // 是不是加入通话后才挂断或结束通话
                if (service.getConfigInfo() != null && service.getConfigInfo().share_config != null && service.getConfigInfo().share_config.is_call_after_join_room == 1) {
                    return
                }
                userEnter()
            }
        }

        // Outgoing calls only. Before acceptance this is a refusal: a type 6 record with duration
        // 0 and closeType 0. After acceptance it counts as a hang-up: evaluation entry and a type
        // 10 record with the local timer and closeType 2.
        override fun onRejectByUserId(uid: String) {
            if (callInfo.callDir == 0) {
                if (callInfo.sessionId == uid) {
                    callInfo.isShowFace = false
                    if (!callInfo.isSendMessage) {
                        if (!callInfo.isAccept) {
                            toastTip(R.string.the_other_party_has_refused)
                            ChatMsgUtil.sendCustomMessage(
                                callInfo.channelType,
                                6, service.getUserId().toString(),
                                callInfo.sessionId,
                                service.getChannelId(), getInstance().callInfo.callId, 0,
                                1, 0, callInfo.isMatch,
                                VideoCallMessageHandler.getInstance().messageListener
                            )
                        } else {
                            toastTip(R.string.the_other_party_has_hung_up)
                            MMKVUtils.getInstance().encode(
                                "show_evaluation_pop",
                                Gson().toJson(
                                    VideoEvaluationBean(
                                        callInfo.sessionId,
                                        getInstance().callInfo.callId
                                    )
                                )
                            )
                            ChatMsgUtil.sendCustomMessage(
                                callInfo.channelType,
                                10, service.getUserId().toString(),
                                callInfo.sessionId,
                                service.getChannelId(), getInstance().callInfo.callId, VideoCallTimerManager.getInstance()
                                    .timerCount, 0, 2, callInfo.isMatch,
                                VideoCallMessageHandler.getInstance().messageListener
                            )
                        }
                        callInfo.isSendMessage = true
                    }
                    hungUpAndFinish()
                }
            }
        }

        // Peer-specific error: a type 11 record for outgoing calls, then the server's message as a
        // toast and hang-up.
        override fun onError(i: Int, uid: String, errorMsg: String) {
            if (callInfo.sessionId == uid) {
                val timerCount = VideoCallTimerManager.getInstance().timerCount
                if (callInfo.callDir == 0 && !callInfo.isSendMessage) {
                    ChatMsgUtil.sendCustomMessage(
                        callInfo.channelType,
                        11, service.getUserId().toString(),
                        uid,
                        service.getChannelId(), VideoCallManager.getInstance().callInfo.callId,
                        timerCount, 1, 2, callInfo.isMatch,
                        VideoCallMessageHandler.getInstance().messageListener
                    )
                    callInfo.isSendMessage = true
                }
                callInfo.isShowFace = false
                toastTip(errorMsg)
                hungUpAndFinish()
            }
        }

        // Starts the wait timeout, which onUserEnter stops once the peer joins.
        override fun onAcceptByUserId(uid: String) {
            AbsNimLog.e(TAG, "用户接收了$uid")
            if (callInfo.sessionId == uid) {
                if (!listenerSet.isEmpty()) {
                    listenerSet.forEach {
                        it.onAcceptByUser()
                    }
                }
                VideoCallTimerManager.getInstance().startWaitCallTimeout()
            }
        }

        // Not tied to a peer id; ignored when no session is set. Otherwise it is handled like a
        // peer hang-up, with closeType 2 in the record.
        override fun onError(netState: Int) {
            // 通话出错了
            if (!isInCall) return
            val timerCount = VideoCallTimerManager.getInstance().timerCount
            if (!callInfo.isSelfEnd && callInfo.isAccept) {
                toastTip(R.string.the_other_party_has_hung_up)
                MMKVUtils.getInstance().encode(
                    "show_evaluation_pop",
                    Gson().toJson(
                        VideoEvaluationBean(
                            callInfo.sessionId,
                            getInstance().callInfo.callId
                        )
                    )
                )
            }
            if (!callInfo.isSendMessage && callInfo.callDir == 0) {
                ChatMsgUtil.sendCustomMessage(
                    callInfo.channelType,
                    10, service.getUserId().toString(),
                    callInfo.sessionId,
                    service.getChannelId(), VideoCallManager.getInstance().callInfo.callId,
                    timerCount, 1, 2, callInfo.isMatch,
                    VideoCallMessageHandler.getInstance().messageListener
                )
                callInfo.isSendMessage = true
            }
            hungUpAndFinish()
        }

        // Sets closeType 1 before the record, so onCancelByUserId sends none afterwards. type 1
        // shows the canceled toast; any other type shows the not-online toast.
        override fun timeOut(type: Int) {
            if (!isInCall) return
            callInfo.closeType = 1
            toastTip(if (type == 1) R.string.other_has_canceled else R.string.others_maybe_not_online)
            stopPlayer()
            val timerCount = VideoCallTimerManager.getInstance().timerCount
            if (callInfo.callDir == 0 && !callInfo.isSendMessage) {
                ChatMsgUtil.sendCustomMessage(
                    callInfo.channelType,
                    11, service.getUserId().toString(),
                    callInfo.sessionId,
                    service.getChannelId(), getInstance().callInfo.callId,
                    timerCount, 1, 1, callInfo.isMatch,
                    VideoCallMessageHandler.getInstance().messageListener
                )
                callInfo.isSendMessage = true
            }
            hungUpAndFinish()
        }

        // Join failure ends the call with the canceled toast and, for outgoing calls, a type 10
        // record.
        override fun onJoinRoomFailed(reason: Int) {
            if (!isInCall) return
            toastTip(R.string.other_has_canceled)
            if (!callInfo.isSendMessage && callInfo.callDir == 0) {
                ChatMsgUtil.sendCustomMessage(
                    callInfo.channelType,
                    10, service.getUserId().toString(),
                    callInfo.sessionId,
                    service.getChannelId(), getInstance().callInfo.callId,
                    VideoCallTimerManager.getInstance().timerCount,
                    1, 2, callInfo.isMatch,
                    VideoCallMessageHandler.getInstance().messageListener
                )
                callInfo.isSendMessage = true
            }
            hungUpAndFinish()
        }

        override fun onUserNetworkQuality(stats: Array<NERtcNetworkQualityInfo>) {
            if (!isInCall) return
            if (!listenerSet.isEmpty()) {
                listenerSet.forEach {
                    it.onUserNetworkQuality(stats)
                }
            }
        }
    }

    override fun isSystemCall(): Boolean =
        callInfo.isSystemCall
    override fun getVideoCardChoiceBean(): VideoCardChoiceBean? =
        callInfo.videoCardChoiceBean
    /**
     * callDir 1 marks an incoming call; the record messages elsewhere are sent only when callDir
     * is 0.
     */
    override fun isCallIn(): Boolean =
        callInfo.callDir == 1
    /**
     * channelType 2 is video, matching the VIDEO channel mapping in onInvitedByUser.
     */
    override fun isVideoCall(): Boolean =
        callInfo.channelType == 2
    val isShowAccept: Boolean
        get() = callInfo.isAccept
    /**
     * A call counts as active whenever sessionId is non-empty; hungUpAndFinish and several
     * delegate handlers return early otherwise.
     */
    override fun isInCall(): Boolean =
        !TextUtils.isEmpty(callInfo.sessionId)
    override fun isOpenFace(): Boolean =
        callInfo.isOpenFace
    override fun isTranslateMode(): Boolean =
        callInfo.isTranslateMode

    /**
     * Ends the current call. The full teardown runs when no party float service or activity is
     * running, or when AppConfig.version is not 2. Otherwise the else branch skips stopping the
     * preview, disabling local video, clearing the views and destroying the renderer, but still
     * stops timers and hangs up.
     */
    override fun hungUpAndFinish() {
        if (!isInCall) return
        if (!(partyService.isRunFloatService() || partyService.isRunActivity()) || AppConfig.version != 2) {
            NERtcEx.getInstance().stopVideoPreview()
            NERtcEx.getInstance().enableLocalVideo(false)
            nertcVideoCall.setLocalView(null)
            // The session id is parsed as a Long for the remote view, so it is expected to be
            // numeric.
            nertcVideoCall.setRemoteView(null, getSessionId().toLong())
            if (!listenerSet.isEmpty()) {
                listenerSet.forEach {
                    it.onHangUp()
                }
            }
            // Ringtone, controller hang-up and open pop windows are handled on the UI thread.
            Utils.runOnUiThread {
                stopPlayer()
                nertcVideoCall.hangUp()
                VideoAcceptPopWindow.dismissIfShowing()
                CallReminderPopWindow.dismissCurrentDialog()
            }
            // release runs before callInfo is replaced because it reads channelType to decide
            // whether to stop the preview and destroy the renderer.
            release()
            callInfo = CallInfo()
            invitedParam = null
            acceptCallback = null
            // CallOverEvent is posted last, after all state has been reset.
            RxBus.getDefault().post(CallOverEvent())
        } else {
            if (!listenerSet.isEmpty()) {
                listenerSet.forEach {
                    it.onHangUp()
                }
            }
            Utils.runOnUiThread {
                stopPlayer()
                VideoAcceptPopWindow.dismissIfShowing()
                CallReminderPopWindow.dismissCurrentDialog()
            }
            // Repeats the release steps except those for video preview and the renderer, so those
            // stay active.
            stopPlayer()
            countBackUtils.destroy()
            SPUtils.remove("invitedEvent")
            ChatSoundPlayer.instance().stop()
            ThreadHelper.getInstance().removeUiCallback(runnable)
            ThreadHelper.getInstance().removeUiCallback(runnable2)
            ThreadHelper.getInstance().removeUiCallback(systemCallRunnable)
            audioManager.mode = AudioManager.MODE_NORMAL
            VideoCallTimerManager.getInstance().stopWaitCallTimeout()
            VideoCallTimerManager.getInstance().stopCountTimer()
            nertcVideoCall.hangUp()
            callInfo = CallInfo()
            invitedParam = null
            acceptCallback = null
            RxBus.getDefault().post(CallOverEvent())
        }
    }

    override fun addCallEventListener(listener: CallEventListener) {
        if (!listenerSet.contains(listener))
            listenerSet.add(listener)
    }

    override fun removeCallEventListener(listener: CallEventListener) {
        if (listenerSet.contains(listener))
            listenerSet.remove(listener)
    }

    override fun getFURenderer(): FuRenderer {
        return fuRenderer
    }

    override fun getRtcVideoCall(): VideoCallController {
        return nertcVideoCall
    }

    override fun setTranslateMode(isTranslateMode: Boolean) {
        callInfo.isTranslateMode = isTranslateMode
    }

    override fun getUserService(): UserProviderService {
        return service
    }

    override fun getSessionId(): String {
        return callInfo.sessionId
    }

    /**
     * Tears the renderer down on the ThreadHelper executor and blocks the caller until that
     * finishes. isFirstInit is set to true so the next video call sets the surface up again; an
     * interrupt ends the wait early.
     */
    private fun destroyFU() {
        var countDownLatch = CountDownLatch(1)
        ThreadHelper.getInstance().execute(Runnable {
            callInfo.isFirstInit = true
            fuRenderer.setRenderEnabled(false)
            fuRenderer.onSurfaceDestroyed()
            countDownLatch.countDown()
        })
        try {
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Cleanup shared by the full hang-up path; only video calls (channelType 2) stop the preview
     * and destroy the renderer.
     */
    private fun release() {
        stopPlayer()
        countBackUtils.destroy()
        SPUtils.remove("invitedEvent")
        if (callInfo.channelType == 2) {
            NERtcEx.getInstance().stopVideoPreview()
        }
        ChatSoundPlayer.instance().stop()
        if (callInfo.channelType == 2) {
            destroyFU()
        }
        ThreadHelper.getInstance().removeUiCallback(runnable)
        ThreadHelper.getInstance().removeUiCallback(runnable2)
        ThreadHelper.getInstance().removeUiCallback(systemCallRunnable)
        audioManager.mode = AudioManager.MODE_NORMAL
        VideoCallTimerManager.getInstance().stopWaitCallTimeout()
        VideoCallTimerManager.getInstance().stopCountTimer()
    }

    /**
     * Installs the frame callback. While isFirstInit is true, the first frame initializes the
     * library if needed, creates the renderer surface, and returns false.
     */
    fun setVideoCallback() {
        Log.e("----neRtcVideoFrame-0-", "")
        NERtcEx.getInstance().setVideoCallback({
            // Fixed at 2, so each frame goes through onDrawFrameSingleInput.
            val imageTextureID = 2
            if (callInfo.isFirstInit) {
                if (!FuRenderer.isLibraryInit()) {
                    FuRenderer.setup(BaseApplication.getInstance())
                }
                callInfo.isFirstInit = false
                fuRenderer.onSurfaceCreated()
                fuRenderer.setRenderEnabled(true)
                return@setVideoCallback false
            }
            var textureId = when (imageTextureID) {
                1 -> {
                    fuRenderer.onDrawFrameDualInput(
                        it.data,
                        it.textureId,
                        it.width,
                        it.height
                    )
                }
                2 -> {
                    fuRenderer.onDrawFrameSingleInput(
                        it.textureId,
                        it.width,
                        it.height
                    )
                }
                3 -> {
                    fuRenderer.onDrawFrameBytes(
                        it.data,
                        it.width,
                        it.height,
                        13
                    )
                }
                else -> {
                    0
                }
            }
            // Post-decrement: with skipFrame 5 the values 5, 4, 3, 2, 1 each return false, so five
            // frames pass; the sixth sees 0 and gets the rendered texture.
            if (callInfo.skipFrame-- > 0) {
                return@setVideoCallback false
            } else {
                // Frames that reach this point are relabelled from TEXTURE_OES to TEXTURE_RGB
                // before the texture id is replaced.
                if (it.format == NERtcVideoFrame.Format.TEXTURE_OES) {
                    it.format = NERtcVideoFrame.Format.TEXTURE_RGB
                }
            }
            // 数据长度不是 YUV420 大小时保留原纹理
            if (it.data.size.toDouble() != it.width * it.height * 1.5) {
                textureId = it.textureId
            }
            it.textureId = textureId
            return@setVideoCallback true
        }, false)
    }

    /**
     * Schedules a status query without counting a failure, unlike hungUp.
     */
    fun getCallUserInfoNoNet() {
        ThreadHelper.getInstance().postUiDelayed(runnable, TimeUnit.SECONDS.toMillis(6))
    }

    /**
     * Same as getCallUserInfoNoNet for the second query, through runnable2.
     */
    fun getCallUserInfoNoNetAgain() {
        ThreadHelper.getInstance().postUiDelayed(runnable2, TimeUnit.SECONDS.toMillis(6))
    }

    override fun showRechargePop() {
        callPresenter.showRechargePop(
            Utils.getContext(),
            3, 1, callInfo.sessionId
        )
    }

    override fun isWarm(): Boolean =
        callInfo.isWarm

    override fun isCallAccept(): Boolean =
        callInfo.isAccept

    /**
     * Placed after every property, so nertcCallingDelegate, runnable1 and listenerSet are already
     * initialized when init() uses them.
     */
    init {
        // From the first time the service is asked for, the manager hears calls and call messages.
        init()
    }

    companion object {

        private const val TAG = "VideoCallManager"
        /**
         * Toast
         */
        @JvmStatic
        fun toastTip(message: String) {
            ToastUtil.showToast(Utils.getContext(), message)
        }

        /**
         * Toast
         */
        @JvmStatic
        fun toastTip(message: Int) {
            // Resolves the string resource, then shows it through the String overload.
            toastTip(Utils.getString(message))
        }

        @JvmStatic
        fun getInstance(): VideoCallManager {
            // The cast throws ClassCastException if ICallService is bound to another type.
            return ICallService.getService() as VideoCallManager
        }
    }
}
