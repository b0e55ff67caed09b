/*
 * Hosts an NELivePlayer inside a FrameLayout and renders it into a texture view that it creates
 * itself. Calls are expected in this order: setUrl creates or reuses the player, resets the flags
 * and sets the data source; start adds a new BaseTextureView, binds its surface, registers this
 * view as listener and calls prepareAsync; onPrepared then starts playback unless a pause happened
 * in between. Size callbacks resize the texture view. pause resets the player, reload feeds the
 * saved url back in and starts again, and release frees the player so the next setUrl creates a
 * new one.
 */
package com.evsato.lib_common.player.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.Surface
import android.widget.FrameLayout
import com.netease.neliveplayer.sdk.NELivePlayer
import com.netease.neliveplayer.sdk.model.NEDataSourceConfig

class NePlayerView : FrameLayout, NELivePlayer.OnPreparedListener, NELivePlayer.OnVideoSizeChangedListener, NELivePlayer.OnErrorListener, NELivePlayer.OnInfoListener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Created in initPlayer; public methods check isInitialized first because setUrl may not have
     * run yet.
     */
    private lateinit var player: NELivePlayer
    /**
     * Set only by onPrepared; cleared by initPlayer, pause and release.
     */
    private var isPrepared: Boolean = false
    private var isPaused: Boolean = false
    private var mute: Boolean = false
    private var videoWidth = 0
    private var videoHeight = 0
    private var sarNum = 0
    private var sarDen = 0
    private var videoView: VideoRenderView? = null
    private var playerSurface: Surface? = null
    /**
     * Tells initPlayer that the current instance has been freed and must be replaced rather than
     * reused.
     */
    private var isReleased: Boolean = false

    /**
     * Kept so that reload can set the same source again after a reset.
     */
    private var url = ""

    private fun initPlayer() {
        if (!::player.isInitialized || isReleased) {
            player = NELivePlayer.create()
            isReleased = false
        }
        player.apply {
            setHardwareDecoder(true)
            setMirror(true)
            setLoopCount(-1)
            setBufferStrategy(3)
            // Reapplies the stored mute flag, so a setMute made before setUrl, or before the
            // player was recreated, still takes effect.
            setMute(mute)
        }.run {
            isPrepared = false
            isPaused = false
            this@NePlayerView.videoWidth = 0
            this@NePlayerView.videoHeight = 0
            sarNum = 0
            sarDen = 0
        }
    }

    private fun bindSurface(newSurface: Surface) {
        // The old Surface is released before being replaced.
        playerSurface?.release()
        playerSurface = newSurface
        player.setSurface(newSurface)
    }

    private fun applyVideoSize() {
        // Nothing to apply until the size is known and nonzero.
        if (videoWidth == 0 || videoHeight == 0) {
            return
        }
        videoView?.setVideoSize(videoWidth, videoHeight, sarNum, sarDen, VideoScaleMode.FIT)
    }

    fun isReadyToPlay(): Boolean {
        // True only after prepare has completed and no pause has followed.
        return ::player.isInitialized && isPrepared && !isPaused
    }

    fun pause() {
        Log.e("NePlayerView", "pause isPrepared:$isPrepared")
        isPaused = true
        // reset drops the prepared source, so the next start takes the full prepare path.
        isPrepared = false
        if (::player.isInitialized) {
            player.reset()
        }
    }

    fun release() {
        if (::player.isInitialized) {
            player.release()
            isReleased = true
        }
        isPrepared = false
        isPaused = false
        // After release, mute falls back to false, and isReleased makes the next initPlayer create
        // a new player.
        mute = false
        videoWidth = 0
        videoHeight = 0
        sarNum = 0
        sarDen = 0
    }

    fun pauseAndReload() {
        pause()
        reload()
    }

    fun reload() {
        // setUrl reinitialises the player with the saved url, and start prepares it.
        isPaused = false
        setUrl(url)
        start()
    }

    fun start() {
        if (!::player.isInitialized) {
            return
        }
        isPaused = false
        Log.e("NePlayerView", "start isPrepared:$isPrepared")
        // Already prepared: resume directly without building a new view.
        if (isPrepared) {
            player.start()
        } else {
            // Each unprepared start replaces any earlier rendering view with a new, centred one.
            val textureView = BaseTextureView(this.context)
            videoView = textureView
            removeAllViews()
            val layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            addView(textureView, layoutParams)
            textureView.run {
                // Binds now if the texture is ready, otherwise waits for onSurfaceCreated; both
                // paths wrap the texture's SurfaceTexture in a new Surface.
                if (isAvailable) {
                    bindSurface(Surface(surfaceTexture))
                } else {
                    setCallback(object : VideoRenderView.SurfaceCallback {
                        override fun onSurfaceChanged(surface: Surface, format: Int, width: Int, height: Int) {

                        }

                        override fun onSurfaceDestroyed(surface: Surface) {
                        }

                        override fun onSurfaceCreated(s: Surface) {
                            bindSurface(Surface(surfaceTexture))
                        }
                    })
                }
                player.apply {
                    setOnPreparedListener(this@NePlayerView)
                    setOnVideoSizeChangedListener(this@NePlayerView)
                    setOnInfoListener(this@NePlayerView)
                    setOnErrorListener(this@NePlayerView)
                    // Completion arrives later through onPrepared.
                    prepareAsync()
                }
            }
        }
    }

    override fun onPrepared(mp: NELivePlayer?) {
        Log.e("NePlayerView", "onError onPrepared")
        isPrepared = true
        // A pause that lands between start and preparation stops playback from starting
        // automatically.
        if (!isPaused) {
            if (::player.isInitialized) {
                player.start()
            }
        }
    }

    override fun onVideoSizeChanged(p: NELivePlayer, width: Int, height: Int, sarNum: Int, sarDen: Int) {
        // The callback is ignored when the size matches what was stored and the sample ratio is
        // either unchanged or invalid. Example: stored 1280x720 with 1:1, and a callback reporting
        // 1280x720 with ratio 0:1, is ignored because sarNum <= 0.
        if (videoWidth == p.videoWidth
            && videoHeight == p.videoHeight
            && (this.sarNum == sarNum && this.sarDen == sarDen
                    || sarNum <= 0 || sarDen <= 0)
        ) {

        } else {
            // Otherwise the callback's size and ratio are stored and pushed to the view.
            videoWidth = width
            videoHeight = height
            this.sarNum = sarNum
            this.sarDen = sarDen
            applyVideoSize()
        }
    }

    fun setMute(mute: Boolean) {
        // Stored so that initPlayer applies it to any player created later.
        this.mute = mute
        if (::player.isInitialized) {
            player.setMute(mute)
        }
    }

    fun setUrl(url: String) {
        this.url = url
        initPlayer()
        val neDataSourceConfig = NEDataSourceConfig()
        if (::player.isInitialized) {
            player.setDataSource(url, neDataSourceConfig)
        }
    }


    override fun onError(mp: NELivePlayer?, what: Int, extra: Int): Boolean {
        Log.e("NePlayerView", "onError what:$what extra:$extra")
        // Returning true marks the error as handled; it is only logged.
        return true
    }

    override fun onInfo(mp: NELivePlayer?, what: Int, extra: Int): Boolean {
        Log.e("NePlayerView", "onInfo what:$what extra:$extra")
        return true
    }

}
