/*
 * Runs a call screen that plays a video from the "extra_data" intent URL, through the cache proxy,
 * full screen behind the user's own camera preview, while a one-second Interval counts up the
 * shown call time. initView binds the views and starts that counter; initData asks for media
 * permission, and only on grant does handleMediaPermission configure NERtc and attach the local
 * view. When the count hits the VIP or charge threshold read from the intent, a VIP or recharge
 * popup appears. The hang-up confirmation, the popups and onDestroy all end in hungUpAndFinish,
 * which ends the call in VideoCallManager and finishes the activity.
 */
package com.evsato.chat.mvp.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.mvp.view.GiftView
import app.presenter.InCallPresenter
import com.didi.drouter.annotation.Router
import com.drake.interval.Interval
import com.faceunity.nama.ui.FaceUnityView
import com.faceunity.nama.utils.ThreadHelper
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.nim.uikit.impl.MMKVUtils
import com.evsato.chat.R
import com.evsato.lib_common.base.BaseApplication
import com.evsato.lib_common.base.BaseMvpActivity
import com.evsato.lib_common.iservice.UserProviderService
import com.evsato.lib_common.nim.ChatSoundPlayer
import com.evsato.lib_common.player.view.VideoView
import com.evsato.lib_common.utils.ARouterUtils
import com.evsato.lib_common.utils.ClickUtil
import com.evsato.lib_common.utils.PermissionUtil
import com.evsato.lib_common.utils.StatusBarUtil
import com.evsato.lib_common.utils.TimeUtils
import com.evsato.lib_common.utils.Utils
import com.evsato.lib_common.widget.pop.CustomGrayPopWindow
import com.evsato.lib_common.widget.pop.PopVip
import com.evsato.lib_common.widget.pop.RechargePopWindow
import com.evsato.videocall.manager.VideoCallManager
import java.util.concurrent.TimeUnit

@Router(uri = "/chat/FakeVideoCallActivity")
class FakeVideoCallActivity :
    BaseMvpActivity<GiftView, InCallPresenter>(),
    View.OnClickListener {

    /**
     * Read once, when the activity is constructed, from the VideoCallManager singleton;
     * handleMediaPermission hands it the local preview view.
     */
    private val nertcVideoCall = VideoCallManager.getInstance().nertcVideoCall

    private lateinit var localVideoView : NERtcVideoView

    private lateinit var videoTimeView : TextView

    private lateinit var userService : UserProviderService

    private var faceUnityView: FaceUnityView? = null

    private lateinit var videoView : VideoView

    /**
     * Second counts of the timer at which a popup fires; both come from the intent in initView,
     * with defaults 20 and 10.
     */
    private var chargePromptTime : Long = 0
    private var vipPromptTime : Long = 0

    /**
     * Built on first use and kept, so later ticks or clicks reshow the same popup instead of
     * stacking new ones.
     */
    private var vipPopup : PopVip? = null

    private var chargePopup : RechargePopWindow? = null

    // 计时器，模拟计时
    private val countTimer = Interval(1L, TimeUnit.SECONDS).subscribe {
        // The callback runs with the Interval as receiver, so count is the number of ticks so far,
        // shown as formatted call time.
        videoTimeView.text = TimeUtils.formatSeconds(count.toInt())
        // Equality means each threshold fires on exactly one tick; with defaults 10 and 20, popups
        // appear at 10 s and again at 20 s, and one popup if both are equal.
        if(count == vipPromptTime || count == chargePromptTime){
            //是否是vip会员
            if (userService.userInfo.isVip()) {
                // A member already has VIP, so only the recharge offer is left to show; unlike the
                // gift button, this ignores the is_open_vip switch.
                showChargePopup()
            } else {
                showVipPopup() //vip弹窗
            }
        }

    }

    /**
     * Created once in showOverConversationPopup and reused on each hang-up tap.
     */
    private var overConversationPopup: CustomGrayPopWindow? = null // 结束聊天Popup

    /**
     * Attaches the beauty panel to the FURenderer kept by VideoCallManager; the panel starts
     * hidden until the beauty button is tapped.
     */
    private fun initFaceUnity() {
        faceUnityView = findViewById(R.id.fu_view)
        faceUnityView?.setModuleManager(VideoCallManager.getInstance().getFURenderer())
    }

    companion object {

        /** The exit dialog's confirmation: the call ends. */
        @JvmStatic
        fun exitCallExternal(activity: FakeVideoCallActivity) {
            activity.hungUpAndFinish()
        }

        /**
         * Called from the permission result; on denial the presenter handles it after a 500 ms
         * delay, on grant the local camera is set up.
         */
        private fun handleMediaPermission(activity: FakeVideoCallActivity, granted: Boolean) {
            if (!granted) {
                Utils.runOnUiThreadDelayed({
                    activity.p?.handlePermissionDenied(activity)
                }, 500L)
            } else {
                // Front camera at 30 fps; the profile and crop mode values are passed to NERtc
                // unchanged.
                val mNERtcVideoConfig = NERtcVideoConfig()
                mNERtcVideoConfig.frontCamera = true
                mNERtcVideoConfig.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_30
                mNERtcVideoConfig.videoProfile = 3
                mNERtcVideoConfig.videoCropMode = 1
                NERtcEx.getInstance().setLocalVideoConfig(mNERtcVideoConfig)
                // The result code sits in a one-element array so the delayed block below can
                // overwrite it with the retry's result.
                val code = intArrayOf(NERtcEx.getInstance().startVideoPreview())
                NERtcEx.getInstance().enableLocalVideo(true)
                Log.e("FakeVideoCallActivity", "startVideoPreview code1->" + code[0])
                // After one second a failed preview is stopped and retried once; if the retry also
                // fails, the user is told another app holds the camera.
                ThreadHelper.getInstance().postUiDelayed({
                    if (code[0] != 0) {
                        NERtcEx.getInstance().stopVideoPreview()
                        code[0] = NERtcEx.getInstance().startVideoPreview()
                    }
                    Log.e("FakeVideoCallActivity", "startVideoPreview code2->" + code[0])
                    if (code[0] != 0) {
                        activity.runOnUiThread {
                            activity.showCameraOccupiedTip(activity)
                        }
                    }
                }, 1000)
                // Attached right away, without waiting for the delayed preview check.
                activity.nertcVideoCall.setLocalView(activity.localVideoView)
                VideoCallManager.getInstance().setVideoCallback()
                // 设置录制音频采集的信号音量
                NERtcEx.getInstance().adjustRecordingSignalVolume(100)
                // 设置本地放音音量
                NERtcEx.getInstance().adjustPlaybackSignalVolume(100)
            }
        }
    }

    private fun showCameraOccupiedTip(activity: FakeVideoCallActivity) {
        activity.toastTip(activity.getString(R.string.camera_occupied_by_other_app))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps the window out of screenshots and screen recordings; the other flags
        // keep the screen on and hide the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Stops whatever VideoCallManager's player was running before this screen plays its own
        // video.
        VideoCallManager.getInstance().stopPlayer()
        StatusBarUtil.fullScreen(this)

        // Must be set before countTimer starts, because each threshold tick reads
        // userService.userInfo.
        userService = ARouterUtils.getService(UserProviderService::class.java)

        // 美颜相关
        initFaceUnity()

        localVideoView = findViewById(R.id.local_video_view)

        videoTimeView = findViewById(R.id.video_time)

        videoView = findViewById(R.id.video_view)
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)

        val originUrl = intent.getStringExtra("extra_data")

        //通过缓存代理获取播放URL
        val proxyUrl = BaseApplication.getProxyUrl(mContext, originUrl)
        videoView.setUrl(proxyUrl)

        // 获取多久后弹出充值窗口
        chargePromptTime = intent.getLongExtra("extra_data2",20)
        vipPromptTime = intent.getLongExtra("extra_data3",10)


        // 开启计时器
        countTimer.start()

    }

    override fun onClick(view: View) {
        val id = view.id
        // When ClickUtil.canOperate() returns false, the click is dropped entirely.
        if (!ClickUtil.canOperate()) {
            return
        }
        // While the beauty panel is showing, any click only hides it and does nothing else.
        if (faceUnityView != null && faceUnityView!!.visibility == View.VISIBLE) { //点击屏幕隐藏美颜UI
            faceUnityView!!.visibility = View.GONE
            return
        }
        when (id) {
            R.id.tv_gift_control -> { //礼物控制
                // The VIP gate on gifts applies only when the stored is_open_vip switch equals 1;
                // otherwise anyone opens the gift panel.
                if (MMKVUtils.getInstance().decodeInt("is_open_vip") == 1) {
                    if (!userService.getUserInfo().isVip()) {
                        showVipPopup() //vip弹窗
                        return
                    }
                }
                p?.showGiftPanel(this, VideoCallManager.getInstance().callInfo.sessionId, 1)
            }

            R.id.tv_camera_switch -> {//镜头反转（前后摄像头切换）
                nertcVideoCall.switchCamera()
            }

            R.id.tv_face_unity -> {//美颜
                faceUnityView?.visibility = View.VISIBLE
            }

            R.id.tv_camera_switch -> {//镜头反转（前后摄像头切换）
                nertcVideoCall.switchCamera()
            }

            // Hang-up asks for confirmation first; the call ends only on the popup's confirm
            // button.
            R.id.iv_cancel -> {//挂断
                showOverConversationPopup()
            }

            else -> {}
        }
    }

    override fun getLayout(): Int {
        // A window feature must be requested before content is set, so it happens here, where the
        // layout id is supplied.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        return R.layout.activity_fake_call
    }

    override fun onDestroy() {
        // The counter stops first so no tick can open a popup while the activity is torn down.
        countTimer.stop()
        super.onDestroy()
        videoView.release()
        // Releases the camera view and hangs up, so the call is ended however the activity is
        // destroyed.
        releaseVideoAndFinish()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the video each time the screen returns to the foreground, and silences any sound
        // ChatSoundPlayer is playing.
        videoView.start()
        ChatSoundPlayer.getInstance().stop()
    }

    override fun initPresenter(): InCallPresenter {
        return VideoCallManager.getInstance().callPresenter
    }

    override fun initData() {
        PermissionUtil.getPermissionMedia(
            { granted -> handleMediaPermission(this@FakeVideoCallActivity, granted) },
            this
        )
    }

    private fun releaseVideoAndFinish() {
        localVideoView.release()
        hungUpAndFinish()
    }

    private fun hungUpAndFinish() {
        VideoCallManager.getInstance().hungUpAndFinish()
        finish()
    }

    //充值弹窗
    private fun showChargePopup() {
        if (chargePopup == null) {
            chargePopup = RechargePopWindow.getDialog(this, 0, 2)
            chargePopup!!.popupInfo.xPopupCallback = object : SimpleCallback() {
                override fun onDismiss(basePopupView: BasePopupView?) {
                    // Dismissing before the charge threshold keeps the call going; at or after it,
                    // the call ends, e.g. count 20 with threshold 20 hangs up.
                    if (countTimer.count >= chargePromptTime) {
                        hungUpAndFinish()
                    }
                }
            }

            // Choosing to recharge ends the call before opening the recharge page.
            chargePopup!!.setChargeCallback {
                chargePopup!!.dismiss()
                //退出视频通话
                hungUpAndFinish()
                //充值页面
                ARouterUtils.toRechargeActivity()
            }

        }
        // A popup already on screen is not shown a second time.
        if (!chargePopup!!.isShow) {
            chargePopup!!.show()
        }
    }

    private fun showOverConversationPopup() {
        if (overConversationPopup == null) {
            overConversationPopup = CustomGrayPopWindow(mContext)
            overConversationPopup?.setContent(getString(R.string.over_current_conversation))
            overConversationPopup?.setSureText(getString(R.string.common_confirm))
        }
        // Reattached on every call, which replaces the previous listener.
        overConversationPopup?.setOnSureListener {
            //结束通话
            hungUpAndFinish()
        }
        overConversationPopup?.showPopupWindow()
    }

    private fun showVipPopup() {
        if (vipPopup == null) {
            vipPopup = PopVip.create(this, true)
            vipPopup!!.popupInfo.xPopupCallback = object : SimpleCallback() {
                override fun onDismiss(basePopupView: BasePopupView?) {
                    // Compared with chargePromptTime, not vipPromptTime: dismissing at the default
                    // 10 s keeps the call, dismissing at 20 s ends it.
                    if(countTimer.count >= chargePromptTime) {
                        hungUpAndFinish()
                    }
                }
            }

            // Choosing to open VIP ends the call before opening the VIP page.
            vipPopup!!.setVipCallback {
                vipPopup!!.dismiss()
                //退出视频通话
                hungUpAndFinish()
                //开通vip
                ARouterUtils.toOpenVip()
            }
        }
        if (!vipPopup!!.isShow) {
            vipPopup!!.show()
        }
    }
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The back key is swallowed on both press and release, so leaving goes through the hang-up
        // button, popups or destruction.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {  // 拦截返回按键
            true
        } else super.dispatchKeyEvent(event)
    }
}
