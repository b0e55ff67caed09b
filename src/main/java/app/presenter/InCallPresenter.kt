/*
 * Sends the current call's requests to the backend and passes the answers to the VideoCallManager
 * singleton. It also shows gifts on the attached GiftView. Requests that need no custom failure
 * handling go through send, which applies the schedulers, registers the subscription with addNet
 * and runs an optional callback on success. The accept check and the coin checks use their own
 * observers so that each outcome reaches a different manager method. The only state held is the
 * two lazily created API proxies and one recharge popup.
 */
package app.presenter

import android.content.Context
import api.ChatApi
import app.mvp.view.GiftView
import com.evsato.lib_common.base.BasePresenter
import com.evsato.lib_common.entity.GiftDto
import com.evsato.lib_common.http.BaseResponse
import com.evsato.lib_common.http.ResponseObserver
import com.evsato.lib_common.http.RetrofitManager
import com.evsato.lib_common.model.CallStatusInfo
import com.evsato.lib_common.utils.PermissionUtil
import com.evsato.lib_common.widget.pop.RechargePopWindow
import com.evsato.videocall.api.CallApi
import com.evsato.videocall.manager.VideoCallManager
import com.netease.nim.uikit.common.ChatMsg
import com.netease.nimlib.sdk.msg.model.IMMessage
import io.reactivex.Flowable

/**
 * The backend side of the current call: accept checks, call status reports, the call's coin
 * state (polled by VideoCallManager), inquiry replies, the beauty (face) setting, and the gifts
 * shown on the call screen. Results go back to VideoCallManager.
 */
class InCallPresenter : BasePresenter<GiftView>() {

    /**
     * Both proxies are created on first use, so a presenter that never makes a request never
     * builds them.
     */
    private val chatApi: ChatApi by lazy { RetrofitManager.getInstance().createUserApi(ChatApi::class.java) }
    private val callApi: CallApi by lazy { RetrofitManager.getInstance().createUserApi(CallApi::class.java) }
    /**
     * Built by the first showRechargePop call and reused afterwards, so the context, types and
     * sessionId of later calls do not change it.
     */
    private var rechargePopWindow: RechargePopWindow? = null

    /**
     * onDone runs only from onSuccess; nothing in this method reacts to a failed or erroring
     * request.
     */
    private fun send(request: Flowable<BaseResponse<Any>>, onDone: (() -> Unit)? = null) {
        addNet(request.compose(applySchedulers()).subscribeWith(object : ResponseObserver<BaseResponse<Any>>() {
            override fun onSuccess(data: BaseResponse<Any>) {
                onDone?.invoke()
            }
        }))
    }

    /** Asks the backend whether this side may take the call; on yes it is accepted. */
    fun checkAccept(callId: String) {
        addNet(chatApi.beforeCallAcceptCheck(callId).compose(applySchedulers())
            .subscribeWith(object : ResponseObserver<BaseResponse<CallStatusInfo>>() {
                override fun onSuccess(data: BaseResponse<CallStatusInfo>) {
                    // The response body is not read, so any success answer counts as permission to
                    // accept.
                    VideoCallManager.getInstance().acceptSuccess()
                }
            }))
    }

    fun acceptCall(callId: String) {
        // The manager is told only after the server confirms the accept, not when the request is
        // sent.
        send(callApi.acceptCall(callId)) { VideoCallManager.getInstance().checkAcceptCheckSuccess() }
    }

    fun acceptSystemCall(sessionId: String) {
        send(callApi.acceptSystemCall(sessionId)) { VideoCallManager.getInstance().checkAcceptCheckSuccess() }
    }

    fun replyAudioInquiry(sessionId: String, userId: String, answer: String) {
        // The inquiry kind travels as the literal "voice" here and "video" in replyVideoInquiry;
        // the rest of the request is identical.
        send(callApi.replyInquiry(sessionId, userId, "voice", answer))
    }

    fun replyVideoInquiry(sessionId: String, userId: String, answer: String) {
        send(callApi.replyInquiry(sessionId, userId, "video", answer))
    }

    fun setFaceOn(sessionId: String, faceOn: Boolean) {
        // The server takes the flag as an int, so true goes out as 1 and false as 0.
        send(callApi.setFaceOn(sessionId, if (faceOn) 1 else 0))
    }

    /** Reports the call state with the peer: 0 accepted, 1 rejected, 2 connected, 4 ended. */
    fun updateCallStatus(sessionId: String, status: Int) {
        send(callApi.updateCallStatus(sessionId, status))
    }

    fun reportCallState(sessionId: String, status: Int) {
        // Sends exactly the same request as updateCallStatus.
        updateCallStatus(sessionId, status)
    }

    fun uploadCallLog(userId: String, event: String, callId: String, extra: String) {
        send(callApi.uploadCallLog(userId, event, callId, extra))
    }

    /** The call's coin state; a failed answer counts toward hanging up. */
    fun getCallUserInfo(callId: String) {
        // Each reply ends in one of three manager calls: a normal answer goes to
        // getCallUserInfoSuccess, a failure code to hungUp, and a thrown error to
        // getCallUserInfoNoNet.
        addNet(chatApi.checkCallCoin(callId).compose(applySchedulers())
            .subscribeWith(object : ResponseObserver<BaseResponse<CallStatusInfo>>() {
                override fun onSuccess(data: BaseResponse<CallStatusInfo>) {
                    // A missing data field is replaced by a default CallStatusInfo, so the manager
                    // never receives null.
                    VideoCallManager.getInstance().getCallUserInfoSuccess(data.data ?: CallStatusInfo())
                }

                override fun onFail(code: Int, msg: String?) {
                    VideoCallManager.getInstance().hungUp()
                }

                override fun onError(e: Throwable) {
                    // The base class's error handling runs before the manager is told that no
                    // network answer came.
                    super.onError(e)
                    VideoCallManager.getInstance().getCallUserInfoNoNet()
                }
            }))
    }

    /**
     * Sends the same coin check as getCallUserInfo, but routes failures to the Again variants so
     * the manager can tell a repeat check from the first.
     */
    fun getCallUserInfoAgain(callId: String) {
        addNet(chatApi.checkCallCoin(callId).compose(applySchedulers())
            .subscribeWith(object : ResponseObserver<BaseResponse<CallStatusInfo>>() {
                override fun onSuccess(data: BaseResponse<CallStatusInfo>) {
                    VideoCallManager.getInstance().getCallUserInfoSuccess(data.data ?: CallStatusInfo())
                }

                override fun onFail(code: Int, msg: String?) {
                    VideoCallManager.getInstance().hungUpAgain()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    VideoCallManager.getInstance().getCallUserInfoNoNetAgain()
                }
            }))
    }

    /** The recharge popup for the call with sessionId (type: the recharge scene). */
    fun showRechargePop(context: Context, entryType: Int, type: Int, sessionId: String) {
        if (rechargePopWindow == null) {
            rechargePopWindow = RechargePopWindow.createPopupWithDetails(context, entryType, type, 0, 0, sessionId)
        }
        rechargePopWindow?.show()
    }

    /** A gift message from the peer during the call: the gift is shown on the call screen. */
    fun handleGiftMessage(message: IMMessage, msg: ChatMsg, type: Int) {
        // If parsing the message content yields null, the method returns and no gift is shown.
        val gift = com.alibaba.fastjson.JSON.parseObject(msg.content, GiftDto::class.java) ?: return
        view?.showGift(gift)
    }

    fun playGift(gift: GiftDto?, message: IMMessage?, receivers: List<String>) {
        // A null gift shows nothing.
        if (gift != null) {
            view?.showGift(gift)
        }
    }

    fun showGiftPanel(context: Context, userId: String, type: Int) {
        // A new panel is built on each call, and the type argument does not reach it.
        com.evsato.lib_common.widget.pop.GiftPopWindow(context, userId).showPopupWindow()
    }

    fun handlePermissionDenied(context: Context) {
        PermissionUtil.showPermissionPop(context)
    }
}
