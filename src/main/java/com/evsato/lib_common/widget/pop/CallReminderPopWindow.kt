/*
 * Shows an incoming-call reminder popup with Accept, Reject, camera and beauty controls. The
 * companion object decides when the popup appears: checkCallReminder filters out ignored screens,
 * and showCallReminder reuses or rebuilds the one popup kept for the current activity. Building
 * the popup runs onCreate, then initViews, then loadUserInfo and bindUserInfo, which fill the
 * caller's media and name and then call show() again. Accepting goes through permissions,
 * onAcceptClicked, an optional leave-party confirm and goToVideoCall, then startCallFlow and
 * acceptAndOpenCall. The shared canShowReminder flag is cleared while an accept is in progress and
 * set back when the flow ends or stops.
 */
package com.evsato.lib_common.widget.pop

import android.Manifest
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import bus.RxBus
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.base.ActivityCache
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.util.string.StringUtil
import com.netease.nim.uikit.impl.MMKVUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evsato.lib_common.R
import com.evsato.lib_common.base.BaseActivity
import com.evsato.lib_common.entity.AcceptEvent
import com.evsato.lib_common.entity.CallAlterEvent
import com.evsato.lib_common.entity.FloatPartAcceptEvent
import com.evsato.lib_common.entity.VideoCardChoiceBean
import com.evsato.lib_common.entity.VideoCardUseDetail
import com.evsato.lib_common.http.BaseResponse
import com.evsato.lib_common.http.ExceptionHandler
import com.evsato.lib_common.http.PublicService
import com.evsato.lib_common.http.ResponseObserver
import com.evsato.lib_common.http.RetrofitManager
import com.evsato.lib_common.iservice.IVideoCallService
import com.evsato.lib_common.iservice.PartyService
import com.evsato.lib_common.iservice.UserProviderService
import com.evsato.lib_common.player.view.NePlayerView
import com.evsato.lib_common.utils.ARouterUtils
import com.evsato.lib_common.utils.GlideUtils
import com.evsato.lib_common.utils.PermissionUtil
import com.evsato.lib_common.utils.RxUtil
import app.config.AppConfig
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.popup.PopupDefaults
import lantaren.VideoCallController

/**
 * Only the companion object can build this popup, because the constructor is private. All views
 * are lateinit and bound in initViews, so code that may run before onCreate checks isInitialized
 * first.
 */
class CallReminderPopWindow private constructor(context: Context) : CenterPopupView(context), View.OnClickListener {
    private lateinit var headerBg: ImageView
    private lateinit var ivHead: ImageView
    private lateinit var voiceHeader: ImageView
    private lateinit var videoView: NePlayerView
    private lateinit var tvName: TextView
    private lateinit var tvAddress: TextView
    private lateinit var ivCamera: View
    private lateinit var tvCamera: TextView
    private lateinit var tvBeauty: TextView
    private lateinit var ivBeauty: View
    private lateinit var userInfoLayout: View
    private lateinit var voiceInfoLayout: View
    private lateinit var voiceName: TextView
    /**
     * Local choice of whether a male user's camera is on. bindUserInfo sets it to false on every
     * bind. acceptAndOpenCall passes it to setFaceOn, and only for video calls.
     */
    private var isCameraOn = false
    private lateinit var middleContainer: View
    private lateinit var freeIcon: View

    /**
     * The service lookups are lazy, so they are resolved on first use, not when the popup is
     * constructed.
     */
    private val service: UserProviderService by lazy {
        ARouterUtils.getService(
            UserProviderService::class.java
        )
    }
    private val partyService by lazy { ARouterUtils.getService(PartyService::class.java) }
    private val publicService by lazy {
        RetrofitManager.getInstance().createUserApi(PublicService::class.java)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_call_reminder

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    /**
     * Each call starts the call player again and posts a new CallAlterEvent. bindUserInfo and
     * reshow both call show(), so one reminder can run these side effects more than once.
     */
    override fun show(): BasePopupView {
        super.show()
        IVideoCallService.getInstance().startPlayer()
        RxBus.getDefault().post(CallAlterEvent())
        return this
    }

    /**
     * The popup is shown with its content container hidden, and the container is made visible
     * after 100 ms. The coroutine uses the popup's own lifecycleScope, so it stops when the popup
     * is destroyed.
     */
    fun showWithDelay() {
        show()
        centerPopupContainer.visibility = View.GONE
        lifecycleScope.launch(Dispatchers.IO) {
            delay(100)
            withContext(Dispatchers.Main) {
                centerPopupContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The isInitialized guard lets dismiss run even before onCreate has bound the player view.
        if (::videoView.isInitialized) videoView.pause()
    }

    /**
     * Must run after the layout is inflated, which is why onCreate calls it. Binding the user data
     * is the last step, so every view reference is set before bindUserInfo reads it.
     */
    private fun initViews() {
        headerBg = findViewById(R.id.header_bg)
        ivHead = findViewById(R.id.iv_head)
        tvName = findViewById(R.id.tv_name)
        tvAddress = findViewById(R.id.tv_address)
        ivCamera = findViewById(R.id.iv_camera)
        ivBeauty = findViewById(R.id.iv_beauty)
        tvCamera = findViewById(R.id.tv_camera)
        tvBeauty = findViewById(R.id.tv_beauty)
        userInfoLayout = findViewById(R.id.user_info_layout)
        voiceInfoLayout = findViewById(R.id.voice_info_layout)
        voiceHeader = findViewById(R.id.voice_header)
        voiceName = findViewById(R.id.voice_name)
        middleContainer = findViewById(R.id.middle_container)
        freeIcon = findViewById(R.id.free_icon)
        videoView = findViewById(R.id.video_view)

        findViewById<View>(R.id.iv_reject).setOnClickListener(this)
        findViewById<View>(R.id.tv_reject).setOnClickListener(this)
        ivCamera.setOnClickListener(this)
        tvCamera.setOnClickListener(this)
        ivBeauty.setOnClickListener(this)
        tvBeauty.setOnClickListener(this)
        findViewById<View>(R.id.iv_accept).setOnClickListener(this)
        findViewById<View>(R.id.tv_accept).setOnClickListener(this)
        loadUserInfo()
    }

    /**
     * Both the icon and the text of each control share one listener, so a click on either one
     * follows the same branch.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.iv_reject || id == R.id.tv_reject) {
            IVideoCallService.getInstance().reject()
        } else if (id == R.id.iv_accept || id == R.id.tv_accept) {
            // A video call needs camera and microphone, and a voice call needs only the
            // microphone. If any permission is refused, the permission popup is shown and
            // onAcceptClicked never runs, so canShowReminder stays unchanged.
            val permissions = if (IVideoCallService.getInstance()
                    .isVideoCall
            ) arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            else arrayOf(Manifest.permission.RECORD_AUDIO)
            XXPermissions.with(context)
                .permission(permissions)
                .request { _, all: Boolean ->
                    if (all) onAcceptClicked()
                    else PermissionUtil.showPermissionPop(context)
                }
        } else if (id == R.id.iv_camera || id == R.id.tv_camera) {
            // This only flips the local flag and its label. Nothing reaches the call service until
            // the user accepts.
            isCameraOn = !isCameraOn
            ivCamera.isActivated = isCameraOn
            tvCamera.setText(if (isCameraOn) com.netease.nim.uikit.R.string.camera_close else com.netease.nim.uikit.R.string.camera_open)
        } else if (id == R.id.iv_beauty || id == R.id.tv_beauty) {
            // The beauty settings open only after the camera permission is granted.
            PermissionUtil.getPermissionCamera({ it: Boolean ->
                if (it) ARouterUtils.toBeautySettingActivity()
                else PermissionUtil.showPermissionPop(context)
            }, context)
        }
    }

    /**
     * canShowReminder is cleared first so checkCallReminder does not pop the reminder again while
     * the accept flow runs. It is set back to true in the accept callback for non-system calls,
     * when the flow stops without accepting, and when the call ends (dismissCurrentDialog).
     */
    private fun onAcceptClicked() {
        canShowReminder = false
        // acceptAndOpenCall makes this same updateUser call again, so the user is updated on both
        // the party path and the direct path.
        VideoCallController.getInstance().updateUser(1, null)
        //如果有显示 应该是在派对或者直播
        if (partyService.isRunFloatService || partyService.isRunActivity || AppConfig.isLiveRunning) {
            //判断是不是自己正在进行派对
            val mSaveOnSeat = MMKVUtils.getInstance().decodeBoolean("party_is_on_seat")
            // A confirm is needed when the user holds partyRole 1, is marked on seat in MMKV, or
            // holds liveRole 2. Otherwise the user is a listener or viewer and goes straight to
            // goToVideoCall.
            if (AppConfig.partyRole == 1 || mSaveOnSeat || AppConfig.liveRole == 2) {
                //弹窗提醒用户是否要结束正在进行的派对
                showLeaveConfirm()
            } else {
                goToVideoCall()
            }
        } else {
            //如果没有显示，则直接接听电话
            startCallFlow()
        }
    }

    /**
     * 前往视频通话页面
     */
    private fun goToVideoCall() {
        // Looks up PartyService directly instead of using the lazy partyService field. A
        // FloatPartAcceptEvent is posted when the floating party or a live session is running, and
        // an AcceptEvent in every other case.
        if (ARouterUtils.getService(PartyService::class.java).isRunFloatService || AppConfig.isLiveRunning) {
            RxBus.getDefault().post(FloatPartAcceptEvent())
        } else {
            RxBus.getDefault().post(AcceptEvent())
        }
        //2秒后接听
        GlobalScope.launch(Dispatchers.IO) {
            delay(2000)
            launch(Dispatchers.Main) {
                (ActivityCache.currentActivity as? BaseActivity)?.hideLoadingDialog()
                startCallFlow()
            }
        }
    }

    private fun startCallFlow() {
        // A system call whose card has both if_call and if_call_use_video set opens the fake call
        // activity with the card's video and timing fields. That branch neither dismisses the
        // popup nor sets canShowReminder here. Every other case goes to acceptAndOpenCall.
        if (IVideoCallService.getInstance().isSystemCall) {
            val videoCardChoiceBean = IVideoCallService.getInstance().videoCardChoiceBean
            if (videoCardChoiceBean != null && videoCardChoiceBean.if_call && videoCardChoiceBean.if_call_use_video) {
                ARouterUtils.toFakeCallActivity(
                    videoCardChoiceBean.call_video_new,
                    videoCardChoiceBean.video_time,
                    videoCardChoiceBean.vip_show_time
                )
            } else {
                acceptAndOpenCall()
            }
        } else {
            acceptAndOpenCall()
        }
    }

    /**
     * 接听并打开通话
     */
    private fun acceptAndOpenCall() {
        // When MMKV key is_open_vip equals 1 and the user is not VIP, the VIP popup is shown
        // instead of accepting. canShowReminder is set back to true so the reminder can appear
        // again.
        if (MMKVUtils.getInstance().decodeInt("is_open_vip") == 1 && !service.userInfo.isVip) {
            //VIP权限提示
            PopVip.getOrCreate(context).show()
            canShowReminder = true
            return
        }
        VideoCallController.getInstance().updateUser(1, null)

        if (IVideoCallService.getInstance()
                .isVideoCall && service.userInfo.isBoy
        ) {
            // Only a male user in a video call sends the camera choice. These are the same cases
            // where bindUserInfo shows the camera toggle.
            IVideoCallService.getInstance().setFaceOn(isCameraOn)
        }
        // The popup closes once the accept completes. For non-system calls the call screen also
        // opens and reminders are allowed again. For system calls the popup only closes.
        IVideoCallService.getInstance().accept {
            dismiss()
            if (!IVideoCallService.getInstance().isSystemCall) {
                ARouterUtils.toCallActivity()
                canShowReminder = true
            }
        }
    }

    fun loadUserInfo() {
        // Tries the user service's local copy first and falls back to the async provider. The
        // callback ignores success and code, so a failed lookup passes null on to bindUserInfo,
        // which then does nothing.
        val sessionId = IVideoCallService.getInstance().sessionId
        val userInfo =
            NIMClient.getService(UserService::class.java).getUserInfo(sessionId)
        if (userInfo == null) {
            NimUIKit.getUserInfoProvider()
                .getUserInfoAsync(sessionId) { success: Boolean, userInfo1: NimUserInfo?, code: Int ->
                    bindUserInfo(
                        sessionId,
                        userInfo1
                    )
                }
        } else {
            bindUserInfo(sessionId, userInfo)
        }
    }

    private fun bindUserInfo(sessionId: String, userInfo: NimUserInfo?) {
        // Returns early if there is no user info or the views are not bound yet. In either case
        // the trailing show() is skipped too.
        if (userInfo == null || !::freeIcon.isInitialized) return
        // The free badge starts hidden and is shown only for a male user in a video call. On a
        // system call whose card has if_call_use_video it is shown at once. Otherwise the server's
        // card usage for sessionId decides.
        freeIcon.visibility = View.GONE
        if (service.userInfo.isBoy && IVideoCallService.getInstance().isVideoCall) {
            var videoCardChoiceBean: VideoCardChoiceBean? = null
            //系统通话
            if (IVideoCallService.getInstance().isSystemCall) {
                videoCardChoiceBean = IVideoCallService.getInstance().videoCardChoiceBean
            }
            if (videoCardChoiceBean != null && videoCardChoiceBean.if_call_use_video) {
                freeIcon.visibility = View.VISIBLE
            } else {
                // The answer arrives after the rest of this method has run. The badge becomes
                // visible only when video_card_free_flag equals 1. Null data leaves it hidden.
                publicService.useCardInfo(sessionId).compose(RxUtil.applySchedulers())
                    .subscribe(object : ResponseObserver<BaseResponse<VideoCardUseDetail?>>() {
                        override fun onSuccess(response: BaseResponse<VideoCardUseDetail?>) {
                            if (response.data != null) {
                                val videoCardUseDetail = response.data
                                freeIcon.visibility =
                                    if (videoCardUseDetail!!.video_card_free_flag == 1) View.VISIBLE else View.GONE
                            }
                        }
                    })
            }
        }

        val configInfo = service.configInfo
        // Stays empty unless both oss and cdn are present. Otherwise it is cdn_scheme, then
        // cdn.user, then the avatar path joined as one string. For example, scheme S, host H and
        // avatar A give SHA.
        var portraitHost = ""
        if (configInfo?.api?.oss != null) {
            val cdn = configInfo.api.oss.cdn
            if (cdn != null) portraitHost =
                configInfo.api.oss.cdn_scheme + cdn.user + "" + userInfo.avatar
        }

        // Any gender other than FEMALE, including unknown, gets the boy placeholder.
        val defaultRes =
            if (userInfo.genderEnum == GenderEnum.FEMALE) R.mipmap.ic_default_girl else R.mipmap.ic_default_boy

        // The media views are reset before the branch below, because reshow binds these same views
        // again.
        headerBg.visibility = View.VISIBLE
        videoView.visibility = View.GONE
        // For a video call the title reads as name, a comma, then the age worked out from the
        // birthday. The region extension fills the address and becomes empty text when missing.
        if (IVideoCallService.getInstance().isVideoCall) {
            // 视频通话
            tvName.text =
                UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P) + "," +
                        StringUtil.getAgeFromBirthTime(userInfo.birthday)
            val extensionMap = userInfo.extensionMap
            var region: Any? = null
            var videoGif: Any? = null
            var video: Any? = null
            if (extensionMap != null) {
                region = extensionMap["region"]
                videoGif = extensionMap["video_gif"]
                video = extensionMap["video"]
            }
            if (region != null) {
                tvAddress.text = region.toString()
            } else {
                tvAddress.text = ""
            }
            // Media is chosen in this order: a non-empty video extension, then a non-empty
            // video_gif, then the portrait still with corner radius 22. The default placeholders
            // are passed only when portraitHost is empty; with a real URL they are 0.
            if (video == null || TextUtils.isEmpty(video.toString())) {
                if (videoGif == null || TextUtils.isEmpty(videoGif.toString())) {
                    if (TextUtils.isEmpty(portraitHost)) {
                        GlideUtils.loadRoundImage(
                            context,
                            headerBg,
                            portraitHost,
                            defaultRes,
                            defaultRes,
                            22
                        )
                    } else {
                        GlideUtils.loadRoundImage(context, headerBg, portraitHost, 0, 0, 22)
                    }
                } else {
                    // dynamic gif
                    GlideUtils.loadGifRoundImage(context, headerBg, videoGif.toString(), 0, 0, 22)
                }
            } else {
                // The video replaces the background image and plays muted.
                headerBg.visibility = View.GONE
                videoView.visibility = View.VISIBLE
                videoView.setUrl(video.toString())
                videoView.pauseAndReload()
                videoView.setMute(true)
            }

            if (TextUtils.isEmpty(portraitHost)) {
                GlideUtils.loadCircleImage(context, ivHead, portraitHost, defaultRes, defaultRes)
            } else {
                GlideUtils.loadCircleImage(context, ivHead, portraitHost, 0, 0)
            }
            userInfoLayout.visibility = View.VISIBLE
            voiceInfoLayout.visibility = View.GONE
            middleContainer.visibility = View.VISIBLE
            // 对于男生，不展示美颜
            if (service.userInfo.isBoy) {
                //不对外展示视频
                isCameraOn = false
                ivCamera.visibility = View.VISIBLE
                tvCamera.visibility = View.VISIBLE
                ivCamera.isActivated = isCameraOn
                tvCamera.setText(if (isCameraOn) com.netease.nim.uikit.R.string.camera_close else com.netease.nim.uikit.R.string.camera_open)
                ivBeauty.visibility = View.GONE
                tvBeauty.visibility = View.GONE
            } else {
                if (partyService.isRunFloatService || partyService.isRunActivity) {
                    ivBeauty.visibility = View.GONE
                    tvBeauty.visibility = View.GONE
                } else {
                    ivBeauty.visibility = View.VISIBLE
                    tvBeauty.visibility = View.VISIBLE
                }
                ivCamera.visibility = View.GONE
                tvCamera.visibility = View.GONE
            }
        } else {
            // 语音通话
            if (TextUtils.isEmpty(portraitHost)) {
                GlideUtils.loadRoundImage(
                    context,
                    voiceHeader,
                    portraitHost,
                    defaultRes,
                    defaultRes,
                    10
                )
            } else {
                GlideUtils.loadRoundImage(context, voiceHeader, portraitHost, 0, 0, 10)
            }
            GlideUtils.loadRoundImageGaussian(context, headerBg, portraitHost, 22, 0)

            voiceName.text = UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P)
            userInfoLayout.visibility = View.GONE
            voiceInfoLayout.visibility = View.VISIBLE
            middleContainer.visibility = View.INVISIBLE
            tvCamera.visibility = View.GONE
            tvBeauty.visibility = View.GONE
        }
        // Every successful bind ends by showing the popup again, so the show() side effects run
        // once more.
        show()
    }

    /**
     * User data is loaded again only when the views exist. show() is then called directly, while
     * the async path shows the popup again after binding.
     */
    fun reshow() {
        if (::videoView.isInitialized) loadUserInfo()
        show()
    }

    /**
     * 显示离开确认弹窗
     */
    private fun showLeaveConfirm() {
        val hint: String
        // partyRole 2 gets the leave-party text, then liveRole 2 gets the close-live text. Every
        // other role gets the exit-live text.
        if (AppConfig.partyRole == 2) {
            hint = ExceptionHandler.getString(R.string.confirm_leave_party)
        } else if (AppConfig.liveRole == 2) {
            hint = ExceptionHandler.getString(R.string.confirm_close_live)
        } else {
            hint = ExceptionHandler.getString(R.string.confirm_exit_live)
        }
        // The listener is attached after show, to the dialog that getDialog returns. Confirming
        // continues to goToVideoCall. Cancelling only allows reminders again, and the call stays
        // unanswered.
        PartyEndPopWindow.show(hint)
        PartyEndPopWindow.getDialog()
            .setListener(object : PartyEndPopWindow.SureCancelListener {
                override fun onSure() {
                    goToVideoCall()
                }

                override fun onCancel() {
                    canShowReminder = true
                }
            })
    }

    /**
     * The player is released only if it was bound. After 100 ms in GlobalScope, because this
     * popup's own scope is ending, a loading dialog is shown on the current activity if it is a
     * BaseActivity. goToVideoCall later hides that loading dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::videoView.isInitialized) videoView.release()
        GlobalScope.launch(Dispatchers.IO) {
            delay(100)
            launch(Dispatchers.Main) {
                val activity = ActivityCache.currentActivity
                if (activity is BaseActivity) {
                    activity.showLoadingDialog()
                }
            }
        }
    }

    companion object {
        /**
         * Activity classes where the reminder must not pop up. They are matched by class name, and
         * duplicate entries are allowed.
         */
        private val ignoredActivities: MutableList<Class<*>?> = ArrayList<Class<*>?>()

        @JvmStatic
        fun registerIgnoredActivity(activity: Class<*>) {
            ignoredActivities.add(activity)
        }


        /**
         * Holds at most one popup, built for the activity in currentContextRef. The weak reference
         * does not keep that activity alive.
         */
        private var currentDialog: CallReminderPopWindow? = null
        private var currentContextRef: WeakReference<Context?>? = null
        /**
         * Gates checkCallReminder only. showCallReminder does not read it.
         */
        private var canShowReminder = true

        // 非音视频页面才弹窗
        @JvmStatic
        fun checkCallReminder() {
            //ignoredActivities 中如果有当前页面则不显示弹窗
            for (c: Class<*>? in ignoredActivities) {
                // Returns as soon as the current activity's class name matches any ignored entry.
                if (ActivityCache.currentActivity.javaClass.name == c?.name) return
            }
            // The reminder pops only for an incoming call that is still active and not yet
            // accepted, and only while no accept flow is running.
            if (IVideoCallService.getInstance()
                    .isInCall && IVideoCallService.getInstance()
                    .isCallIn && !IVideoCallService.getInstance()
                    .isCallAccept && canShowReminder
            ) {
                showCallReminder()
            }
        }

        // 显示弹窗方法
        @JvmStatic
        fun showCallReminder() {
            // When the current activity is the same one the popup was built for and a popup
            // exists, reshow refreshes it. Otherwise the new activity is recorded, the old popup
            // is dismissed, and a fresh one is built and shown after a delay.
            if (!IVideoCallService.getInstance().isInCall) return
            val currentActivity: Activity = ActivityCache.currentActivity
            if (currentContextRef != null && currentActivity == currentContextRef?.get() &&
                currentDialog != null
            ) {
                // 同一个Activity上下文，更新已有弹窗
                currentDialog!!.reshow()
            } else {
                // 新Activity上下文，关闭旧弹窗并创建新弹窗
                currentContextRef = WeakReference(currentActivity)

                // 关闭现有弹窗
                dismissCurrentDialog()

                // 创建新弹窗
                val builder = PopupDefaults.Builder(currentActivity)
                // The popup cannot be closed with Back or an outside touch, does not take focus
                // and has no animation. The call must be answered through its buttons.
                currentDialog = builder
                    .setDismissOnBackPressed(false)
                    .setDismissOnTouchOutside(false)
                    .setFocusable(false)
                    .setAnimated(false)
                    .applyTo(CallReminderPopWindow(currentActivity)) as CallReminderPopWindow
                currentDialog!!.showWithDelay()
            }
        }

        // 安全关闭当前弹窗
        fun dismissCurrentDialog() {
            // Allows reminders again even when there is no popup to close. dismiss runs only if
            // the popup is currently showing.
            canShowReminder = true
            if (currentDialog != null && currentDialog!!.isShow) {
                currentDialog!!.dismiss()
            }
        }

        @JvmStatic
        fun isDialogShowing(): Boolean {
            // Reports false when no popup has been built yet.
            return if (currentDialog == null) false else currentDialog!!.isShow
        }
    }
}
