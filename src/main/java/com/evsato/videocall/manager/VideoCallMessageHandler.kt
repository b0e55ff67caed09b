/*
 * Turns incoming instant-messaging traffic into call-state changes and listener callbacks for the
 * current video or voice call. init registers three NIM observers: received messages (call-state
 * and gift messages), status updates of this user's own messages (server callback extensions
 * carrying alerts and gift playback), and custom notifications (ringing, refusal or hang-up, room
 * entry, face toggle, warnings, cost, translation and system-call invitations). All three read and
 * change the one callInfo held by the VideoCallManager singleton, and they fan events out to its
 * listenerSet. Custom messages sent from here report their result through messageListener, which
 * reposts it on RxBus.
 */
package com.evsato.videocall.manager

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nim.uikit.common.ChatMsg
import com.netease.nim.uikit.common.ChatMsgUtil
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog
import com.netease.nim.uikit.impl.MMKVUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.evsato.chat.R
import com.evsato.chat.model.dto.VideoEvaluationBean
import com.evsato.lib_common.entity.GiftDto
import com.evsato.lib_common.entity.VideoCardChoiceBean
import com.evsato.lib_common.event.MessageCallEvent
import com.evsato.lib_common.iservice.UserProviderService
import com.evsato.lib_common.model.CallMessageDto
import com.evsato.lib_common.utils.CountBackUtils
import com.evsato.lib_common.utils.Utils
import com.evsato.lib_common.widget.pop.CallReminderPopWindow
import com.evsato.lib_common.widget.pop.CustomPopWindow

import app.presenter.InCallPresenter

import bus.RxBus

import callevent.CallEventListener

/**
 * The constructor is private, so the only instance is the one held by the companion's InnerClass
 * and returned by getInstance.
 */
class VideoCallMessageHandler private constructor() {
    /**
     * These three references are resolved from VideoCallManager on first use, so VideoCallManager
     * must be able to supply them before the first observer callback fires.
     */
    private val listenerSet: Set<CallEventListener> by lazy { VideoCallManager.getInstance().listenerSet }
    private val callPresenter: InCallPresenter by lazy { VideoCallManager.getInstance().callPresenter }
    private val service: UserProviderService by lazy { VideoCallManager.getInstance().service }
    private val gson: Gson by lazy { Gson() }
    /**
     * Handles a batch of received messages. For each one that parses as a ChatMsg, a "call"
     * cmd_type drives the end of the current call, and any other type is checked for a gift from
     * the current peer.
     */
    private val messageReceiverObserver = Observer<List<IMMessage>> { list ->
        if (list == null) {
            return@Observer
        }
        // The try wraps the whole loop, so an exception on one message, such as a failed JSON
        // parse or a gift without gift_info, drops the remaining messages of that batch.
        try {
            for (i in list) {
                // Messages that ChatMsgUtil cannot parse are skipped rather than ending the batch.
                val msg = ChatMsgUtil.parseMessage(i)
                if (msg == null) {
                    continue
                }
                when {
                    TextUtils.equals(msg.cmd_type, "call") -> {
                        val callMsg =
                            JSON.parseObject(msg.content, ChatMsg.CallMsg::class.java)
                        // A call message acts only if a call is active (non-empty callId) and its
                        // call_id matches that call, so messages about any other call are ignored
                        // here and only logged below.
                        if (!TextUtils.isEmpty(VideoCallManager.getInstance().callInfo.callId) && TextUtils.equals(
                                VideoCallManager.getInstance().callInfo.callId,
                                callMsg.call_id
                            )
                        ) {
                            // For state 10, close_type 1 or an answer_time of 0 shows the canceled
                            // toast. Otherwise the call was answered, so the hung-up toast is
                            // shown and an evaluation record is stored. Example: close_type 2 with
                            // answer_time 35 shows the_other_party_has_hung_up and saves the
                            // record.
                            if (callMsg.state == 10) {
                                if (callMsg.close_type == 1) {
                                    toastTip(R.string.other_has_canceled)
                                } else {
                                    if (callMsg.answer_time == 0L) {
                                        toastTip(R.string.other_has_canceled)
                                    } else {
                                        toastTip(R.string.the_other_party_has_hung_up)
                                        if (!TextUtils.isEmpty(VideoCallManager.getInstance().callInfo.callId)) {
                                            // The record is the Gson JSON of the current sessionId
                                            // and callId, stored under the key
                                            // "show_evaluation_pop". It is written before
                                            // cancelCall runs below.
                                            MMKVUtils.getInstance().encode(
                                                "show_evaluation_pop",
                                                gson.toJson(
                                                    VideoEvaluationBean(
                                                        VideoCallManager.getInstance().callInfo.sessionId,
                                                        VideoCallManager.getInstance().callInfo.callId
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }
                                // Every state 10 message for this call ends it with cancelCall,
                                // whichever toast was shown.
                                VideoCallManager.getInstance().cancelCall()
                            } else if (callMsg.state == 12) {
                                //对方已取消拨打
                                toastTip(R.string.other_has_canceled)
                                // State 12 ends the call through hungUpAndFinish instead of
                                // cancelCall.
                                VideoCallManager.getInstance().hungUpAndFinish()
                            }
                            // This check is a separate if, not part of the chain above, and it
                            // only acts on state 13.
                            if (callMsg.state == 13) {
                                toastTip(R.string.network_error_call_end)
                                VideoCallManager.getInstance().cancelCall()
                            }
                        }
                        // Logged for every "call" message, whether or not it matched the current
                        // call.
                        AbsNimLog.e(
                            "==============执行了",
                            "===" + callMsg.state + "=======" + callMsg.answer_time + VideoCallManager.getInstance().callInfo.callId + "======" + callMsg.call_id
                        )
                    }
                    else -> {
                        // Any non-call message sent by the current user, where fromAccount equals
                        // the user id as a string, is ignored.
                        if (!TextUtils.equals(i.fromAccount, service.userId.toString())) {
                            // A gift counts only with cmd "p2p" and a sender equal to the peer's
                            // sessionId held by VideoCallManager.
                            if (TextUtils.equals(msg.cmd_type, "gift") && TextUtils.equals(
                                    "p2p",
                                    msg.cmd
                                ) && TextUtils.equals(
                                    msg.from,
                                    VideoCallManager.getInstance().sessionId
                                )
                            ) {
                                val gift = JSON.parseObject(msg.content, ChatMsg.Gift::class.java)
                                // The presenter gets the raw IMMessage and the parsed ChatMsg.
                                // Listeners below receive only the gift name inside a
                                // CallMessageDto.
                                callPresenter.handleGiftMessage(i, msg, 1)
                                if (!listenerSet.isEmpty()) {
                                    val messageCallDto = CallMessageDto()
                                    messageCallDto.gift = (gift.gift_info.name)
                                    for (listener in listenerSet) {
                                        listener.onGiftMessage(
                                            messageCallDto
                                        )
                                    }
                                }
                                // The peer's P2P unread count is cleared after the gift is
                                // handled.
                                NIMClient.getService(MsgService::class.java).clearUnreadCount(
                                    VideoCallManager.getInstance().sessionId,
                                    SessionTypeEnum.P2P
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Reacts to status updates of the current user's own P2P messages by handing their
     * callbackExtension to getCallBackContent.
     */
    private val messageStatusObserver = Observer<IMMessage> { message ->
        if (isMyMessage(message)) {
            val logStr =
                String.format("content: %s, callbackExt: %s", message.content, message.callbackExtension)
            AbsNimLog.i(TAG, logStr)
            getCallBackContent(message, message.callbackExtension)
        }
        // This log line runs for every status update, including messages from other accounts.
        AbsNimLog.e(
            "=====================",
            message.callbackExtension.toString() + "===" + isMyMessage(message) + "==" + message.fromAccount + "===" + service.userId
        )
    }
    /**
     * Handles custom notifications. Those that are not P2P are dropped. During a call, only
     * notifications from the current peer are processed. Outside a call, only a "system_call"
     * invitation is acted on.
     */
    private val commandObserver = Observer<CustomNotification> { customNotification ->
        if (customNotification.sessionType != SessionTypeEnum.P2P) {
            return@Observer
        }
        // When a call is active but the notification comes from a different session, nothing
        // happens.
        if (VideoCallManager.getInstance().isInCall()) {
            if (VideoCallManager.getInstance().callInfo.sessionId == customNotification.sessionId) {
                // The branch is chosen by a substring test on the raw content. "data" is tested
                // before "call", so content containing both takes the face branch, and the word
                // may appear anywhere in the text, not only as a key.
                if (!TextUtils.isEmpty(customNotification.content) && customNotification.content.contains(
                        "data"
                    )
                ) {
                    val notificationData = JSON.parseObject(customNotification.content)
                    // The peer's face state is stored before the camera decisions below, which
                    // read isOpenFace.
                    VideoCallManager.getInstance().callInfo.isOpenFace = notificationData.getBoolean("data")
                    // While this side is warned (isMeWarm), the local camera stays off whatever
                    // the peer reports.
                    if (VideoCallManager.getInstance().callInfo.isMeWarm) {
                        // 取消开启摄像头
                        NERtcEx.getInstance().enableLocalVideo(false)
                    }
                    // When this side is not warned, the local preview and camera are switched on
                    // if the remote face is off or the call is not yet accepted.
                    if (!VideoCallManager.getInstance().callInfo.isMeWarm && (!VideoCallManager.getInstance().callInfo.isOpenFace || !VideoCallManager.getInstance().callInfo.isAccept)) { // 开启本地视图
                        NERtcEx.getInstance().startVideoPreview()
                        // 开启摄像头
                        NERtcEx.getInstance().enableLocalVideo(true)
                    }
                    // Listeners re-read callInfo for the new face state.
                    if (!listenerSet.isEmpty()) {
                        for (listener in listenerSet) {
                            listener.onFaceStateChanged()
                        }
                    }
                } else if (!TextUtils.isEmpty(customNotification.content) && customNotification.content.contains(
                        "call"
                    )
                ) {
                    // fastjson's getIntValue yields 0 when "call" is absent, so such content is
                    // treated like call value 0 below.
                    val notificationData = JSON.parseObject(customNotification.content)
                    val call = notificationData.getIntValue("call")
                    // Call value 0 on a call with callDir 0 signals ringing to listeners and
                    // starts the wait-for-answer timeout.
                    if (call == 0 && VideoCallManager.getInstance().callInfo.callDir == 0) {
                        if (!listenerSet.isEmpty()) {
                            for (listener in listenerSet) {
                                listener.onRemoteRinging()
                            }
                        }
                        VideoCallTimerManager.getInstance().startWaitCallTimeout()
                    } else if (call == 1 && VideoCallManager.getInstance().callInfo.callDir == 0) {
                        // Call value 1 on a callDir 0 call ends the call from this side.
                        // timerCount is read before hungUpAndFinish so it can be sent as the
                        // elapsed count.
                        VideoCallManager.getInstance().callInfo.isShowFace = false
                        val timerCount = VideoCallTimerManager.getInstance().timerCount
                        // isSendMessage is set after sending, so a repeated value-1 notification
                        // sends no second closing message, though hungUpAndFinish still runs each
                        // time.
                        if (!VideoCallManager.getInstance().callInfo.isSendMessage) {
                            // If the call was never accepted, a type 6 message with arguments 0,
                            // 1, 0 is sent after the refused toast. If it was accepted, a type 10
                            // message carrying timerCount with arguments 0, 2 is sent and the
                            // evaluation record is stored.
                            if (!VideoCallManager.getInstance().callInfo.isAccept) {
                                toastTip(R.string.the_other_party_has_refused)
                                ChatMsgUtil.sendCustomMessage(
                                    VideoCallManager.getInstance().callInfo.channelType,
                                    6, service.userId.toString(),  //  自己的ymId
                                    VideoCallManager.getInstance().callInfo.sessionId,  // 对方的ymId
                                    service.channelId, //  频道Id
                                    VideoCallManager.getInstance().callInfo.callId, 0, 1, 0,
                                    VideoCallManager.getInstance().callInfo.matchType,
                                    messageListener
                                )
                            } else {
                                // Same evaluation record as in the received-message path, written
                                // before hungUpAndFinish runs.
                                toastTip(R.string.the_other_party_has_hung_up)
                                if (!TextUtils.isEmpty(VideoCallManager.getInstance().callInfo.callId)) {
                                    MMKVUtils.getInstance().encode(
                                        "show_evaluation_pop",
                                        gson.toJson(
                                            VideoEvaluationBean(
                                                VideoCallManager.getInstance().callInfo.sessionId,
                                                VideoCallManager.getInstance().callInfo.callId
                                            )
                                        )
                                    )
                                }
                                ChatMsgUtil.sendCustomMessage(
                                    VideoCallManager.getInstance().callInfo.channelType,
                                    10, service.userId.toString(),  //  自己的ymId
                                    VideoCallManager.getInstance().callInfo.sessionId,  // 对方的ymId
                                    service.channelId, //  频道Id
                                    VideoCallManager.getInstance().callInfo.callId, timerCount,
                                    0, 2, VideoCallManager.getInstance().callInfo.matchType,
                                    messageListener
                                )
                            }
                            VideoCallManager.getInstance().callInfo.isSendMessage = true
                        }
                        // Runs for every value-1 notification on a callDir 0 call, whether or not
                        // a message was sent.
                        VideoCallManager.getInstance().hungUpAndFinish()
                    } else if (call == 2) {
                        // Call value 2 marks the peer's entry into the channel. It is handled
                        // regardless of callDir.
                        AbsNimLog.e(
                            TAG,
                            "用户进入了" + VideoCallManager.getInstance().callInfo.channelId
                        )
                        // isEnter is set at the end of this block, so the report, userEnter and
                        // the optional message happen at most once per call.
                        if (!VideoCallManager.getInstance().callInfo.isEnter) {
                            callPresenter.reportCallState(VideoCallManager.getInstance().callInfo.sessionId, 2)
                            VideoCallManager.getInstance().userEnter()
                            // Only on a callDir 1 call, and only when the config and its
                            // share_config are present with is_call_after_join_room equal to 1, is
                            // a type 9 message sent after the peer joins.
                            if (VideoCallManager.getInstance().callInfo.callDir == 1 && service.configInfo != null && service.configInfo.share_config != null && service.configInfo.share_config.is_call_after_join_room == 1) {
                                // For video calls the channel-type argument is fixed at 3. Voice
                                // calls pass callInfo.channelType. Both pass callInfo.channelId,
                                // not service.channelId as the value-1 branch does.
                                if (VideoCallManager.getInstance().callInfo.isVideoType) {
                                    //发送通知给对方已接听通知
                                    ChatMsgUtil.sendCustomMessage(
                                        3,
                                        9,
                                        service.userId.toString(),  //  自己的ymId
                                        VideoCallManager.getInstance().callInfo.sessionId,//  对方的ymId
                                        VideoCallManager.getInstance().callInfo.channelId,  //  频道ID
                                        VideoCallManager.getInstance().callInfo.callId, 0, 1,
                                        2,
                                        VideoCallManager.getInstance().callInfo.matchType,
                                        messageListener
                                    )
                                } else {
                                    //发送通知给对方已接听通知
                                    ChatMsgUtil.sendCustomMessage(
                                        VideoCallManager.getInstance().callInfo.channelType,
                                        9, service.userId.toString(),  //  自己的ymId
                                        VideoCallManager.getInstance().callInfo.sessionId,  // 对方的ymId
                                        VideoCallManager.getInstance().callInfo.channelId, //  频道Id
                                        VideoCallManager.getInstance().callInfo.callId, 0, 1,
                                        2,
                                        VideoCallManager.getInstance().callInfo.matchType,
                                        messageListener
                                    )
                                }
                            }
                            VideoCallManager.getInstance().callInfo.isEnter = true
                        }
                    } else if (call == 4) {
                        // Call value 4 only records closeType and does not end the call here.
                        VideoCallManager.getInstance().callInfo.closeType = 4
                    }
                }
                // After the JSON branches above, the same content is parsed again as a ChatMsg, so
                // one notification can trigger both paths. Content that does not parse as a
                // ChatMsg ends handling here.
                val msg = ChatMsgUtil.parseMessage(customNotification.content) ?: return@Observer
                try {
                    // The "video_style" commands "warm", "close" and "cost" manage warnings and
                    // the rate. Any other cmd is ignored.
                    if (TextUtils.equals(msg.cmd_type, "video_style")) {
                        if (msg.cmd == "warm") {
                            // isWarm is set before the style is parsed, so it becomes true even
                            // when the parse yields null.
                            VideoCallManager.getInstance().callInfo.isWarm = true
                            val style =
                                JSON.parseObject(msg.content, ChatMsg.VideoStyle::class.java)
                            if (style != null) {
                                // 倒计时结束后关闭警告
                                VideoCallManager.getInstance().countBackUtils.countBack(
                                    style.second.toLong()
                                , object : CountBackUtils.Callback { override fun countBacking(time: Long) {} override fun finish() {
                                    VideoCallManager.getInstance().closeWarm()
                                }})
                                // A blackout warning marks this side with isMeWarm, turns off the
                                // local video and sets skipFrame to 5. A plain warning only clears
                                // isMeWarm. Both show the style message in a popup.
                                if (style.is_to_black) {
                                    VideoCallManager.getInstance().callInfo.isMeWarm = true
                                    CustomPopWindow(Utils.getContext())
                                        .setContent(style.msg)
                                        .setSureButtonFixedWidth()
                                        .setSureText(Utils.getString(R.string.i_know))
                                        .showPopupWindow()
                                    NERtcEx.getInstance().enableLocalVideo(false)
                                    VideoCallManager.getInstance().callInfo.skipFrame = 5
                                } else {
                                    VideoCallManager.getInstance().callInfo.isMeWarm = false
                                    CustomPopWindow(Utils.getContext())
                                        .setContent(style.msg)
                                        .setSureButtonFixedWidth()
                                        .setSureText(Utils.getString(R.string.i_know))
                                        .showPopupWindow()
                                }
                                // Listeners are told whether the warning blanks the video.
                                if (!listenerSet.isEmpty()) {
                                    for (listener in listenerSet) {
                                        listener.onWarn(style.is_to_black)
                                    }
                                }
                            }
                        } else if (TextUtils.equals(
                                "close",
                                msg.cmd
                            )
                        ) {
                            // A "close" command ends the warning at once, without waiting for the
                            // countdown.
                            VideoCallManager.getInstance().closeWarm()
                        } else if (TextUtils.equals(
                                "cost",
                                msg.cmd
                            )
                        ) {
                            // 更新费率
                            if (!listenerSet.isEmpty()) {
                                for (listener in listenerSet) {
                                    // The cost content is passed to listeners as the raw string,
                                    // unparsed.
                                    listener.onCostChanged(msg.content)
                                }
                            }
                        }
                    } else if (TextUtils.equals(
                            msg.cmd_type,
                            "send_other_translate"
                        )
                    ) {
                        // Translation requests carry no payload, and listeners are only signalled.
                        if (!listenerSet.isEmpty()) {
                            for (listener in listenerSet) {
                                listener.onTranslate()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Only the ChatMsg path is wrapped here. A parse failure in the JSON branches
                    // above propagates out of the observer.
                    e.printStackTrace()
                }
            }
        } else {
            // With no active call, only a "system_call" invitation is acted on. It primes callInfo
            // as an incoming call (callDir 0) from the notification's sender.
            val msg = ChatMsgUtil.parseMessage(customNotification.content) ?: return@Observer
            if ("system_call" == msg.cmd_type) {
                VideoCallManager.getInstance().callInfo.isSystemCall = true
                // The card choice is parsed with Gson, unlike the fastjson parsing used elsewhere
                // in this class.
                VideoCallManager.getInstance().callInfo.videoCardChoiceBean = (gson.fromJson(
                    msg.content,
                    VideoCardChoiceBean::class.java
                ))
                VideoCallManager.getInstance().callInfo.sessionId = (customNotification.fromAccount)
                VideoCallManager.getInstance().callInfo.callDir = (0)
                // "system_video_call" sets channelType 2 and "system_voice_call" sets 1. Any other
                // cmd leaves channelType as it was.
                if ("system_video_call" == msg.cmd) {
                    VideoCallManager.getInstance().callInfo.channelType = (2)
                } else if ("system_voice_call" == msg.cmd) {
                    VideoCallManager.getInstance().callInfo.channelType = (1)
                }
                // The current reminder dialog is dismissed before the system-call countdown
                // starts.
                CallReminderPopWindow.dismissCurrentDialog()
                VideoCallManager.getInstance().startCountSystemCall()
            }
        }
    }
    /**
     * Parses the server callback extension of one of this user's own messages. Three independent
     * checks run on it: a failing alert, a direct gift_play, and an intimacy_red_heart wrapping a
     * gift_play in its child field.
     */
    private fun getCallBackContent(message: IMMessage?, callbackExt: String?) {
        if (TextUtils.isEmpty(callbackExt)) {
            return
        }
        try {
            val msg = ChatMsgUtil.parseMessage(callbackExt)
            if (msg != null) {
                if (TextUtils.equals(msg.cmd_type, "alert")) {
                    val alert =
                        JSON.parseObject(msg.content, ChatMsg.Alert::class.java)
                    // A null parse of the alert content ends the whole method, so the gift checks
                    // below do not run.
                    if (alert == null) return
                    if (message != null && alert.is_fail) {
                        // The failed status is saved, the message is removed from chat history,
                        // and then a MessageCallEvent with code 1 is posted for subscribers.
                        message.status = MsgStatusEnum.fail
                        NIMClient.getService(MsgService::class.java).updateIMMessageStatus(message)
                        NIMClient.getService(MsgService::class.java).deleteChattingHistory(message)
                        val event = MessageCallEvent(message, 1)
                        RxBus.getDefault().post(event)
                    }
                }
                AbsNimLog.e("===============", msg.cmd_type + "======================")
                //礼物
                if (TextUtils.equals("gift_play", msg.cmd_type)) {
                    val gift =
                        JSON.parseObject(msg.content, GiftDto::class.java)
                    val list: MutableList<String> =
                        ArrayList()
                    // Playback targets only the message's "to" account, as a one-element list.
                    list.add(msg.to)
                    callPresenter.playGift(gift, message, list)
                }
                // The child field holds a nested ChatMsg as JSON. Only a nested gift_play is
                // played, and a nested parse yielding null is skipped.
                if (TextUtils.equals(
                        msg.cmd_type,
                        "intimacy_red_heart"
                    ) && !TextUtils.isEmpty(msg.child)
                ) {
                    val msgChild =
                        JSON.parseObject(msg.child, ChatMsg::class.java)
                    if (msgChild != null && TextUtils.equals("gift_play", msgChild.cmd_type)) {
                        val gift =
                            JSON.parseObject(msgChild.content, GiftDto::class.java)
                        val list: MutableList<String> =
                            ArrayList()
                        list.add(msgChild.to)
                        callPresenter.playGift(gift, message, list)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers the three observers. This class never unregisters them, so they stay active for as
     * long as the singleton lives. It must run before any call traffic is expected.
     */
    fun init() {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeReceiveMessage(messageReceiverObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeMsgStatus(messageStatusObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(commandObserver, true)
    }

    /**
     * 将消息结果作为 MessageCallEvent 发出
     */
    val messageListener: ChatMsgUtil.OnMessageListener by lazy {
        // Shared by every sendCustomMessage call in this class. It ignores the first callback
        // argument and wraps the resulting IMMessage in a MessageCallEvent on RxBus.
        ChatMsgUtil.OnMessageListener { _, message: IMMessage ->
            val minC: MessageCallEvent = MessageCallEvent(message)
            RxBus.getDefault().post(minC)
        }
    }

    private fun isMyMessage(message: IMMessage): Boolean {
        // A message is this user's own only in a P2P session, and only when fromAccount matches
        // the user id converted to a string.
        return message.sessionType == SessionTypeEnum.P2P && message.fromAccount != null && message.fromAccount == "" + service.userId
    }

    private fun toastTip(msgResId: Int) {
        // Delegates to VideoCallManager so both classes show toasts the same way.
        VideoCallManager.toastTip(msgResId)
    }

    companion object {
        private const val TAG = "VideoCallMessageHandler"

        /**
         * Every caller receives the same instance, created when InnerClass is first accessed.
         */
        fun getInstance(): VideoCallMessageHandler {
            return InnerClass.INSTANCE
        }

        private object InnerClass {
            val INSTANCE = VideoCallMessageHandler()
        }
    }

}
