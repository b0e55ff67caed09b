package call

import com.evsato.lib_common.entity.VideoCardChoiceBean

/**
 * 通话缓存数据信息
 */
data class CallInfo(
    var callId: String = "", //通话id
    var sessionId: String = "", //视频会话id
    var callDir: Int = 0, //0 未知 ，1 主动呼叫  2 接受呼叫
    var isWarm: Boolean = false,
    var isMeWarm: Boolean = false,
    var isOpenFace: Boolean = false,
    var isSendMessage: Boolean = false,
    var channelType: Int = 1,
    var isMatch: Boolean = false, //是否匹配视频通话
    var isShowFace: Boolean = true,
    var isEnter: Boolean = false,
    var channelId: Long = 0L,
    var skipFrame: Int = 5,
    var isFaceOn: Boolean = false,
    var closeType: Int = 2,  //1：表示发送关闭视频 2:表示开始视频，直接关闭tts
    var isAccept: Boolean = false, //是否接受呼叫
    var isSelfEnd: Boolean = false,
    var isFirstInit: Boolean = true,
    var matchType: String = "",
    var errorRequestNum: Int = 0,  //请求次数
    var isFirstAlter: Boolean = true,
    var callTotalTime:Int = 0,
    var isOnLine: Int = 1, // 是否接通状态
    var isOpenSpeaker: Boolean = false,
    var remoteVideoUid: Long = 0L, //对方uid
    var isChangeVideo: Boolean = false, //是否操作视频
    var isVideoType: Boolean = false,
    var isSystemCall: Boolean = false, //是否是系统呼叫
    var videoCardChoiceBean: VideoCardChoiceBean? = null, //视频介绍Bean
    var isShowRechargeHint: Boolean = false,//是否显示充值提示
    var isTranslateMode: Boolean = false, //是否为翻译流程(从翻译页面通话)
    var maxDurationSeconds: Int = 0 //最长通话秒数, 0 不限
)
