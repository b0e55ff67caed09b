/*
 * Hosts a mini-game inside a FrameLayout and relays its events to an app game service. loadGame
 * fetches a game code, initialises SudMGP, loads the game with mgDecorator as its listener, and
 * adds the returned game view to the container. Game callbacks then arrive through the
 * GameEventHandler overrides, which answer config and view-size requests, seat the user and report
 * clicks, scores and state to gameService. loadState, gameId and balance are shared across these
 * handlers, and release undoes the load.
 */
package tech.renlefen.mgp.custom.manager

import android.app.Activity
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.config.AppConfig
import app.game.FstappDecorator
import app.game.GameEventHandler
import app.game.MgDecorator
import app.sud.JsonUtils
import game.GameListener
import com.netease.nim.uikit.impl.MMKVUtils
import com.evsato.lib_common.entity.GameCheckResult
import com.netease.nim.uikit.business.inteface.CommonCallback
import com.evsato.lib_common.entity.GameCode
import com.evsato.lib_common.entity.RoomInfo
import com.evsato.lib_common.http.BaseResponse
import com.evsato.lib_common.http.ResponseObserver
import com.evsato.lib_common.iservice.IGameService
import com.evsato.lib_common.utils.ARouterUtils
import com.evsato.lib_common.utils.ToastUtil
import com.evsato.lib_common.widget.pop.PopGameCostHint
import com.evsato.lib_common.widget.pop.PopGameCostSet
import java.util.Locale
import tech.renlefen.mgp.SudMGPWrapper.R
import tech.renlefen.mgp.SudMGPWrapper.model.GameConfigModel
import tech.renlefen.mgp.SudMGPWrapper.model.GameViewInfoModel
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonGameGetScore
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonGameSetScore
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonGameState
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonPlayerCaptain
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonSelfClickCancelJoinBtn
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonSelfClickCancelReadyBtn
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonSelfClickJoinBtn
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonSelfClickReadyBtn
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonSelfClickStartBtn
import tech.renlefen.mgp.base.ThreadUtils
import tech.renlefen.mgp.core.ISudFSMStateHandle
import tech.renlefen.mgp.core.ISudListenerInitSDK
import tech.renlefen.mgp.core.SudMGP
import game.GameCodeResult

class GameManager(
    private val gameContainer: FrameLayout,
    private val id: String,
    private val roomId: String,
    private val userId: String,
    private val onGameListener: GameListener
) : GameEventHandler {
    /**
     * Set from roomInfo in loadGame and reset to 0 by release; every gameService call sends its
     * current value.
     */
    private var gameId: Long = 0L
    private val fstappDecorator by lazy { FstappDecorator() }
    private val mgDecorator by lazy { MgDecorator() }
    private var gameView: View? = null
    /**
     * Starts at 2 and is replaced by loadGame's loadType. While it is 2, join clicks are refused,
     * the join button is hidden in the config, and game-state changes are not forwarded; autoJoin
     * moves it to 1.
     */
    private var loadState: Int = 2

    /**
     * Assigned only in loadGame, so the captain callback must not run before loadGame or the
     * lateinit read throws.
     */
    private lateinit var roomInfo: RoomInfo

    private val gameService by lazy { ARouterUtils.getService(IGameService::class.java) }

    /**
     * The bottom inset is the dp_20 dimension truncated to whole pixels, so 52.5 px becomes 52.
     */
    private val gameViewRectModel by lazy {
        GameViewInfoModel.GameViewRectModel().apply {
            bottom = gameContainer.context.resources.getDimension(R.dimen.dp_20).toInt()
        }
    }
    private val gameConfigModel by lazy {
        GameConfigModel().apply {
            ui.ping.hide = true
            ui.version.hide = true
            ui.game_bg.hide = true
            ui.join_btn.custom = true
            ui.lobby_players.custom = true
            ui.cancel_join_btn.custom = true
            ui.ready_btn.custom = true
            ui.cancel_ready_btn.custom = true
            ui.start_btn.custom = true
        }
    }

    /**
     * Built on first use, so every later update and show reuses one popup.
     */
    private val tipsPop by lazy { PopGameCostHint.show(gameContainer.context) }
    /**
     * The lazy block reads gameId at first use, so this popup keeps the id and gameId it was
     * created with.
     */
    private val costSetPop by lazy { PopGameCostSet.obtain(gameContainer.context, id, gameId) }

    /**
     * From API 24 the first entry of the default LocaleList is used, otherwise the JVM default;
     * loadGame passes its tag, such as "en-US", to loadMG.
     */
    private fun getCurrentLocale(): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault()[0]
        } else {
            Locale.getDefault()
        }
    }

    fun isCurrentUser(): Boolean {
        return userId == mgDecorator.getCaptainUserId()
    }

    /**
     * True when mgDecorator reports game state 2, the same value onGameMGCommonGameState forwards
     * as true.
     */
    fun isGameOver(): Boolean {
        return mgDecorator.getGameState() == 2
    }

    /**
     * If the view has not been measured yet (width or height 0), this waits for the next global
     * layout pass and removes the listener first so the size is sent only once, even if it is
     * still 0.
     */
    private fun reportViewInfo(view: View, gameFSM: ISudFSMStateHandle) {
        val viewWidth = view.measuredWidth
        val viewHeight = view.measuredHeight
        if (viewWidth > 0 && viewHeight > 0) {
            sendViewInfo(gameFSM, viewWidth, viewHeight)
        } else {
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val viewWidth = view.measuredWidth
                    val viewHeight = view.measuredHeight
                    sendViewInfo(gameFSM, viewWidth, viewHeight)
                }
            })
        }
    }

    /**
     * Replies to the game's view-info request with ret_code 0, the measured size and the shared
     * rect whose bottom is the dp_20 inset.
     */
    private fun sendViewInfo(handle: ISudFSMStateHandle, width: Int, height: Int) {
        val viewInfoModel = GameViewInfoModel()
        viewInfoModel.ret_code = 0
        viewInfoModel.view_size.width = width
        viewInfoModel.view_size.height = height
        gameViewRectModel
        viewInfoModel.view_game_rect = gameViewRectModel
        handle.success(JsonUtils.toJson2(viewInfoModel))
    }

    //自动入座
    fun autoJoin(isOwner: Boolean) {
        // Only acts in state 2 and moves to 1, so a second call cannot seat the user again.
        if (loadState == 2) {
            loadState = 1
            enterRoom(-1, isOwner)
        }
    }

    //入座
    private fun enterRoom(seatIndex: Int, isOwner: Boolean = false) {
        //该游戏入座前先检查余额
        if (1557194487352053761L == gameId) {
            // For this one gameId the balance check replaces the server join: a passing check
            // seats the user through notifySelfIn, and a failing one only shows the hint.
            gameService.gameReadyCheck(id, gameId, callback<GameCheckResult> { data ->
                tipsPop.update(data.title, data.button_confirm, data.des, !data.toRecharge())
                if (!data.toRecharge()) {
                    fstappDecorator.notifySelfIn(true, seatIndex, true, 1)
                    // The hint is shown once per install when the check passes, tracked by the
                    // is_opened_teenpatti flag in MMKV; a failed check shows it every time.
                    if (!MMKVUtils.getInstance().decodeBoolean("is_opened_teenpatti")) {
                        MMKVUtils.getInstance().encode("is_opened_teenpatti", true)
                        tipsPop.show()
                    }
                } else {
                    tipsPop.show()
                }
            })
        } else {
            // Other games register the seat with the server, and only an owner then runs the ready
            // check.
            gameService.userIn(id, gameId, seatIndex, callback<Any?> {
                if (isOwner) {
                    checkGameReady()
                }
            })
        }
    }

    override fun onGameMGCommonSelfClickJoinBtn(handle: ISudFSMStateHandle?, state: MGCommonSelfClickJoinBtn?) {
        super.onGameMGCommonSelfClickJoinBtn(handle, state)
        // While loadState is 2 the user is told to take a mic first, and no seat request is sent.
        if (loadState == 2) {
            ToastUtil.showToast(
                gameContainer.context.getString(R.string.on_mic_first)
            )
            return
        }
        // A missing state falls back to seat -1, the same value autoJoin and onGameStarted use.
        enterRoom(state?.seatIndex ?: -1)
    }

    override fun onPlayerMGCommonPlayerCaptain(handle: ISudFSMStateHandle?, playerId: String?, state: MGCommonPlayerCaptain?) {
        super.onPlayerMGCommonPlayerCaptain(handle, playerId, state)
        // Only the captain sees the cost-setting popup, and never for the gameId that uses the
        // balance check; everyone else has it dismissed.
        if (isCurrentUser()) {
            if (1557194487352053761L != gameId) {
                costSetPop.setRoomInfo(roomInfo).show()
            }
        } else {
            costSetPop.dismiss()
        }
    }

    override fun onGameMGCommonSelfClickStartBtn(handle: ISudFSMStateHandle?, state: MGCommonSelfClickStartBtn?) {
        super.onGameMGCommonSelfClickStartBtn(handle, state)
        gameService.notifyGameEvent("game_start", id, gameId)
    }

    override fun onGameMGCommonSelfClickCancelJoinBtn(handle: ISudFSMStateHandle?, btn: MGCommonSelfClickCancelJoinBtn?) {
        super.onGameMGCommonSelfClickCancelJoinBtn(handle, btn)
        gameService.notifyGameEvent("user_out", id, gameId)
    }

    override fun onGameMGCommonSelfClickCancelReadyBtn(handle: ISudFSMStateHandle?, btn: MGCommonSelfClickCancelReadyBtn?) {
        super.onGameMGCommonSelfClickCancelReadyBtn(handle, btn)
        gameService.notifyGameEvent("cancel_user_ready", id, gameId)
    }

    override fun onGameMGCommonSelfClickReadyBtn(handle: ISudFSMStateHandle?, state: MGCommonSelfClickReadyBtn?) {
        super.onGameMGCommonSelfClickReadyBtn(handle, state)
        // A ready click is not sent as an event; it only triggers the server check and shows its
        // result in the hint popup.
        checkGameReady()
    }

    private fun checkGameReady() {
        gameService.gameReadyCheck(id, gameId, callback<GameCheckResult> { data ->
            tipsPop.update(data.title, data.button_confirm, data.des, !data.toRecharge())
            tipsPop.show()
        })
    }

    override fun onGameMGCommonGameState(handle: ISudFSMStateHandle?, state: MGCommonGameState?) {
        super.onGameMGCommonGameState(handle, state)
        // Forwards true only for game state 2, and nothing at all while loadState is 2.
        if (loadState != 2) {
            onGameListener.onGameStateChanged(state?.gameState == 2)
        }
    }

    override fun onGameMGCommonGameGetScore(handle: ISudFSMStateHandle?, data: MGCommonGameGetScore?) {
        super.onGameMGCommonGameGetScore(handle, data)
        // Pushes the balance last stored by setBalance; the score payload is not read.
        fstappDecorator.updateBalance(balance)
    }

    override fun onGetGameCfg(handle: ISudFSMStateHandle, data: String?) {
        val configModel = gameConfigModel
        // The shared config object is changed in place, so once the join button is hidden it stays
        // hidden for later requests.
        if (loadState == 2) {
            configModel.ui.join_btn.hide = true
            configModel.ui.lobby_players.custom = true
        }
        handle.success(JsonUtils.toJson2(configModel))
    }

    override fun onGetGameViewInfo(handle: ISudFSMStateHandle, data: String?) {
        // The request gets no reply until loadGame has created gameView.
        gameView?.let {
            reportViewInfo(it, handle)
        }
    }

    fun setBalance(balance: Long) {
        this.balance = balance
        fstappDecorator.updateBalance(balance)
    }

    override fun onGameMGCommonGameSetScore(handle: ISudFSMStateHandle?, mgComponent: MGCommonGameSetScore?) {
        super.onGameMGCommonGameSetScore(handle, mgComponent)
        // A null payload creates the order with a score of 0.
        gameService.createGameOrder(
            id,
            gameId,
            (mgComponent?.totalScore ?: 0L)
        )
    }

    /**
     * Fetches a fresh code. A non-empty code is pushed to fstappDecorator and answered with
     * retCode 0; a missing code or a network failure is answered with retCode -1.
     */
    override fun onExpireCode(handle: ISudFSMStateHandle, userId: String?) {
        gameService.getGameCode(object : ResponseObserver<BaseResponse<GameCode>>() {
            private val result = GameCodeResult()

            override fun onSuccess(response: BaseResponse<GameCode>?) {
                if (null != response && null != response.data && !TextUtils.isEmpty(response.data.code)) {
                    result.retCode = 0
                    fstappDecorator.updateCode(response.data.code, null)
                    handle.success(JsonUtils.toJson2(result))
                } else {
                    result.retCode = -1
                    handle.failure(JsonUtils.toJson2(result))
                }
            }

            override fun onFail(errCode: Int, errMsg: String?) {
                result.retCode = -1
                handle.failure(JsonUtils.toJson2(result))
            }
        })
    }

    override fun onGameStarted() {
        // Seats the user at seat -1 as a non-owner unless loadState is 2.
        if (loadState != 2) {
            enterRoom(-1)
        }
    }

    override fun onGameDestroyed() {
        Log.e("GameManager", "onGameDestroyed")
    }

    /**
     * Must run before any game callback, because it sets gameId, roomInfo and loadState used by
     * every handler.
     */
    fun loadGame(activity: Activity, roomInfo: RoomInfo, loadType: Int) {
        this.gameId = roomInfo.gameId
        this.roomInfo = roomInfo
        loadState = loadType
        Log.e("GameManager", "loadGame roomId-->${roomId} userId-->${userId} gameId-->${gameId}")
        gameService.getGameCode(object : ResponseObserver<BaseResponse<GameCode>>() {
            override fun onSuccess(response: BaseResponse<GameCode>?) {
                // A null response, missing data or empty code stops here with a toast and no
                // retry.
                if (null != response && null != response.data && !TextUtils.isEmpty(response.data.code)) {
                    SudMGP.initSDK(
                        activity.applicationContext, AppConfig.appId, AppConfig.appToken, false,
                        object : ISudListenerInitSDK {
                            override fun onSuccess() {
                                // SDK init finishes asynchronously, so a destroyed activity is
                                // checked before a game view is attached to it.
                                if (activity.isDestroyed) {
                                    return
                                }
                                mgDecorator.setListener(this@GameManager)
                                val fstapp = SudMGP.loadMG(
                                    activity,
                                    userId,
                                    roomId,
                                    response.data.code,
                                    gameId,
                                    getCurrentLocale().toLanguageTag(),
                                    mgDecorator
                                )
                                // A null result is only reported by toast; unlike an init failure,
                                // it is not retried.
                                if (fstapp == null) {
                                    ToastUtil.showToast("loadMG params error")
                                    return
                                }
                                fstappDecorator.setFstapp(fstapp)
                                gameView = fstapp.gameView

                                gameView?.let {
                                    gameContainer.addView(
                                        it,
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                }
                            }

                            override fun onFailure(code: Int, msg: String?) {
                                // On SDK init failure the whole load, including the code fetch, is
                                // retried on the UI thread after 5000 ms, with no limit on
                                // attempts.
                                ThreadUtils.postDelayedUITask({
                                    loadGame(activity, roomInfo, loadType)
                                }, 5000)
                            }
                        })
                } else {
                    ToastUtil.showToast("game code response error")
                }
            }

            override fun onFail(errCode: Int, errMsg: String?) {
                ToastUtil.showToast(errMsg)
            }
        })
    }

    fun release() {
        // Does nothing unless a game view was attached, so calling it twice or before a load
        // completes is harmless.
        if (gameView != null) {
            gameId = 0L
            fstappDecorator.destroy()
            mgDecorator.destroy()
            gameView?.let { gameContainer.removeView(it) }
            gameView = null
        }
    }

    fun onRoomClose() {
        // Game state 2 sends room_clear; otherwise game_end is sent only when loadState is 0, and
        // other states send nothing.
        if (isGameOver()) {
            gameService.notifyGameEvent("room_clear", id, gameId)
        } else if (loadState == 0) {
            gameService.notifyGameEvent("game_end", id, gameId)
        }
    }

    /**
     * Updated only through setBalance, and pushed again on each score request.
     */
    private var balance = 0L

    /** A CommonCallback that hands a success to block; a failure changes nothing. */
    private fun <T> callback(block: (T) -> Unit): CommonCallback<T> = object : CommonCallback<T> {
        override fun onSuccess(data: T) = block(data)
        override fun onFailed(msg: String?) {}
    }

    companion object
}
