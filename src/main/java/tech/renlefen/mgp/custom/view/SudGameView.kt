/*
 * Hosts a game inside a FrameLayout and passes its calls to a GameManager. bindInfo must run
 * first, because it creates the manager. _gameId holds the id of the last game loaded, so entering
 * a room with the same game id again does not reload it. stopGame and resetGame set it back to 0,
 * and detaching the view from its window calls stopGame.
 */
package tech.renlefen.mgp.custom.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.evsato.lib_common.entity.RoomInfo
import game.GameListener
import tech.renlefen.mgp.custom.manager.GameManager

/**
 * Sud 游戏渲染布局
 */
class SudGameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val TAG = "SudGameView"
    }

    private var _gameId: Long = 0
    /**
     * Using this before bindInfo throws UninitializedPropertyAccessException, and that includes
     * onDetachedFromWindow through stopGame.
     */
    private lateinit var gameManager: GameManager

    /**
     * 绑定游戏信息，必须优先调用该方法初始化
     */
    fun bindInfo(
        id: String, roomId: String, userId: String, onGameListener: GameListener
    ) {
        Log.e(TAG, "bindInfo roomId:$roomId userId:$userId")
        gameManager = GameManager(this, id, roomId, userId, onGameListener)
    }

    fun stopGame() {
        _gameId = 0
        gameManager.release()
    }

    fun resetGame() {
        _gameId = 0
        gameManager.onRoomClose()
    }

    /**
     * 进入游戏
     */
    fun enterRoom(direction: Int, roomInfo: RoomInfo) {
        // For example, with _gameId 0 and roomInfo.gameId 5, the game loads and 5 is stored, so a
        // second call with 5 does nothing.
        if (_gameId != roomInfo.gameId) {
            _gameId = roomInfo.gameId
            // The cast needs the view to be built with an Activity context, or it throws
            // ClassCastException.
            gameManager.loadGame(context as Activity, roomInfo, direction)
        }
    }

    fun enterRoomDefault(roomInfo: RoomInfo) {
        if (_gameId != roomInfo.gameId) {
            _gameId = roomInfo.gameId
            // Works like enterRoom, but the direction is always 2.
            gameManager.loadGame(context as Activity, roomInfo, 2)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopGame()
    }

    val isGameReady: Boolean get() = gameManager.isCurrentUser()

    val isGameLoaded: Boolean get() = gameManager.isGameOver()

    fun setAudioEnabled(audioEnabled: Boolean) {
        gameManager.autoJoin(audioEnabled)
    }

    val gameId: Long get() = _gameId

    /**
     * This goes to gameManager.setBalance and leaves _gameId as it is, so gameId still returns the
     * last id entered.
     */
    fun setGameId(id: Long) {
        gameManager.setBalance(id)
    }
}
