/*
 * Runs music playback as an Android service around one MediaPlayer, driven by action intents
 * through onStartCommand or by bound clients that get the instance through PlayBinder. setPlaylist
 * must come first; playIndex, skipForward and skipBackward then pick an AudioBean, and play()
 * either plays the downloaded file or streams the URL while asking for a download. Asynchronous
 * preparation ends in startPlayback, which takes audio focus, starts the progress loop and
 * registers the headset receiver; pause and stop undo these. State lives in playState,
 * currentIndex and currentAudio, and changes go to the optional PlayListener and the
 * MediaSessionController.
 */
package com.evsato.lib_common.music.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.evsato.lib_common.entity.AudioBean;
import com.evsato.lib_common.music.base.BaseConfig;
import com.evsato.lib_common.music.enums.PlayModeEnum;
import com.evsato.lib_common.music.receiver.AudioEarPhoneReceiver;
import com.evsato.lib_common.music.util.MusicEvents;
import com.evsato.lib_common.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import listener.PlayListener;
import log.LogUtil;
import app.music.playback.AudioFocusManager;
import app.music.playback.MediaSessionController;
import app.settings.AppSettingsHolder;

public class PlayService extends Service {


    /**
     * 当前播放列表
     */
    private List playlist;

    /**
     * 当前播放对象
     */
    private AudioBean currentAudio;

    /**
     * 当前播放音乐的下标
     */
    private int currentIndex = -1;


    /**
     * 播放器的状态
     */
    private int playState = STATE_STOPPED;


    /**
     * 播放器初始化
     */
    private static final int STATE_STOPPED = 100;
    /**
     * 播放器预加载中
     */
    private static final int STATE_PREPARING = 101;
    /**
     * 正在播放
     */
    private static final int STATE_PLAYING = 102;

    /**
     * 暂停播放
     */
    private static final int STATE_PAUSED = 103;


    /**
     * 控制息屏背景音乐
     */
    private boolean screenLocked = false;


    /**
     * 播放音频管理员
     */
    private AudioFocusManager audioFocusHelper;

    /**
     * 系统播放器实例
     */
    private MediaPlayer mediaPlayer;

    /**
     * 耳机插拔管理
     */
    private final AudioEarPhoneReceiver headsetReceiver = new AudioEarPhoneReceiver();

    /**
     * 广播意图筛选
     */
    private final IntentFilter noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

    /**
     * 耳机广播接收器是否已注册
     */
    private boolean receiverRegistered = false;


    /**
     * 用来更新UI播放进度
     */
    private final Handler progressHandler = new Handler() {
        // Built with the no-argument Handler constructor, so it uses the looper of the thread that
        // creates the service, and every progress tick runs on that thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                updateProgress();
            }
        }
    };

    /**
     * 当前播放状态变化监听
     */
    private PlayListener playListener;



    /**
     * Creates the MediaPlayer, MediaSessionController and AudioFocusManager that play,
     * startPlayback, pause and onDestroy use without null checks on the latter two, then
     * subscribes to MusicEvents.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ensurePlayer();
        initNotifier();
        initAudioFocus();
        initReserved();
        subscribeEvents();
    }

    /**
     * Actions are matched by exact string; an intent with no action or an unknown one is ignored.
     * START_NOT_STICKY means the system does not recreate the service with a null intent after
     * killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null){
            String action = intent.getAction();
            switch (action){
                case "TYPE_PRE":
                    previous();
                    break;
                case "TYPE_START_PAUSE":
                    togglePlayPause();
                    break;
                case "TYPE_NEXT":
                    playNext();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    onScreenOff();
                    LogUtil.t("PlayService---当屏幕灭了");
                    break;
                case Intent.ACTION_SCREEN_ON:
                    LogUtil.t("PlayService---当屏幕亮了");
                    break;
                // The lock flag is re-read from BaseConfig, not from the intent, so
                // BaseConfig.setLocked has to run before this action is sent.
                case "cn.ycbjie.lock":
                    screenLocked = BaseConfig.INSTANCE.isLocked();
                    LogUtil.t("PlayService---LOCK_SCREEN"+ screenLocked);
                    break;
                default:
                    break;
            }
        }
        return START_NOT_STICKY;
    }


    /**
     * Teardown cancels the progress loop first so no further tick is scheduled, then unregisters
     * the receiver, releases the player, gives up audio focus, releases the session and clears
     * subscriptions and settings.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        progressHandler.removeMessages(0);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the flag is checked and cleared first.
        if (receiverRegistered) {
            receiverRegistered = false;
            unregisterReceiver(headsetReceiver);
        }
        if (mediaPlayer != null) {
            // The field is set to null afterwards so ensurePlayer would build a new player.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // 放弃音频焦点
        audioFocusHelper.abandonFocus();
        notifier.release();
        MusicEvents.getInstance().clear();
        if (AppSettingsHolder.get() != null && AppSettingsHolder.get().getSettings() != null) {
            AppSettingsHolder.get().getSettings().clear();
        }
    }

    /**
     * 当熄屏时候的回调
     */
    private void onScreenOff() {
        if (!screenLocked && isPlaying()){

        }
    }


    /**
     * Sends one of the action strings handled by onStartCommand; startService also starts the
     * service if it is not running.
     */
    public static void start(Context context,String action){
        Intent mIntent = new Intent(context,PlayService.class);
        mIntent.setAction(action);
        context.startService(mIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    /**
     * Binding hands back the service object itself, so bound clients call its public methods
     * directly.
     */
    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    /**
     * playState only ever holds one of the four STATE_ constants, so exactly one of these checks
     * is true at a time.
     */
    public  boolean isStopped() {
        return playState == STATE_STOPPED;
    }

    public  boolean isPaused() {
        return playState == STATE_PAUSED;
    }

    public  boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public boolean isPreparing() {
        return this.playState == STATE_PREPARING;
    }

    /**
     * Out-of-range indexes wrap instead of failing: below zero selects the last track, at or past
     * the end selects the first. With 3 tracks, -1 becomes 2 and 3 becomes 0. The chosen id is
     * saved as music_id for restorePlayingMusic.
     */
    public void playIndex(int index) {
        if (playlist.isEmpty()) {
            return;
        }
        if (index < 0) {
            index = playlist.size() - 1;
        } else if (index >= playlist.size()) {
            index = 0;
        }

        currentIndex = index;
        // Entries of the raw list must be AudioBean, since each access casts.
        AudioBean entity = (AudioBean) playlist.get(index);
        String musicId = entity.getId();
        LogUtils.d("PlayService----id----"+musicId);
        // Ids must be decimal strings; otherwise Long.parseLong throws NumberFormatException
        // before anything plays.
        long id = Long.parseLong(musicId);
        SPUtils.getInstance("yc").put("music_id", id);
        play(index,entity);
    }

    /**
     * The currentIndex parameter shadows the field and is only handed to onPlay; the field itself
     * is set by playIndex.
     */
    public  void play(int currentIndex, AudioBean audio) {
        this.currentAudio = audio;
        ensurePlayer();
        try {
            // reset puts the player back to idle, which setDataSource needs whether or not a track
            // was loaded before.
            mediaPlayer.reset();
            // A track counts as downloaded when its last path segment exists in the music folder
            // (see getLocalPath); otherwise the URL is streamed while DownloadHelper is asked to
            // download it into that folder.
            if (isDownloaded(currentAudio.getPath())){
                Utils.logE("文件存在， 本地播放");
                mediaPlayer.setDataSource(getLocalPath(currentAudio.getPath()));
                if (playListener != null) {
                    //已缓存,缓存进度直接拉满
                    playListener.onBufferUpdate((int) audio.getDuration());
                }
            }else {
                Utils.logE("文件不存在， 下载播放");
                download(currentAudio.getPath());
                //缓存播放
                mediaPlayer.setDataSource(currentAudio.getPath());
            }
            // Preparation is asynchronous: the state becomes PREPARING right away and playback
            // starts only when preparedListener still sees that state, so a stop() before then,
            // which sets STOPPED, keeps it from starting.
            mediaPlayer.prepareAsync();
            this.playState = STATE_PREPARING;
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnInfoListener(infoListener);
            if (playListener != null) {
                playListener.onPlay(currentIndex, currentAudio);
                if (isDownloaded(audio.getPath())){
                    //已缓存,缓存进度直接拉满
                    playListener.onBufferUpdate((int) audio.getDuration());
                }
            }
            notifier.updateMetadata(currentAudio);
            notifier.updatePlaybackState();
        } catch (IOException e) {
            // On IOException the trace is printed and the method returns without prepareAsync or
            // any listener call.
            e.printStackTrace();
        }
    }

    /**
     * 切换音乐播放器状态
     */
    public void togglePlayPause() {
        // From the initial stopped state currentIndex is -1, and playIndex turns that into the
        // last track, so with 4 tracks the first toggle plays index 3. Toggling while preparing
        // cancels through stop() instead.
        if (isPreparing()) {
            stop();
        } else if (isPlaying()) {
            pause();
        } else if (isPaused()) {
            startPlayback();
        } else {
            playIndex(getCurrentIndex());
        }
    }

    /**
     * Reached from onPrepared and from togglePlayPause when paused; if audio focus is refused
     * nothing happens and the state stays as it was.
     */
    private void startPlayback() {
        if (!(isPreparing() || isPaused())) {
            return;// 非预加载或暂停状态下不处理
        }
        if (currentAudio == null) {
            return;// 当前无播放对象不处理
        }
        //请求音频焦点成功
        if (audioFocusHelper.requestFocus()) {
            if (mediaPlayer != null) {
                mediaPlayer.start();
                mediaPlayer.setVolume(0,0);
                playState = STATE_PLAYING;
                // 开始定时更新进度
                progressHandler.sendEmptyMessage(0);
                if (playListener != null) {
                    playListener.onStart();
                }
                // The noisy receiver is registered only while playing, and the flag keeps it from
                // being registered twice.
                if (!receiverRegistered) {
                    receiverRegistered = true;
                    // 注册监听耳机拔出广播
                    registerReceiver(headsetReceiver, noisyFilter);
                }
                notifier.updatePlaybackState();
            }
        }
    }

    /**
     * Also the first step of stop(); it runs whenever a player exists, cancelling the progress
     * loop, dropping the headset receiver and notifying the listener and session.
     */
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            playState = STATE_PAUSED;
            progressHandler.removeMessages(0);
            if (playListener != null) {
                playListener.onPause();
            }
            if (receiverRegistered) {
                receiverRegistered = false;
                unregisterReceiver(headsetReceiver);
            }
            notifier.updatePlaybackState();
        }
    }

    /**
     * 上一首
     */
    public void previous() {
        skipBackward(false);
    }

    /**
     * 下一首
     */
    public void playNext() {
        skipForward(false);
    }

    /**
     * @param ignoreMode 是否忽略播放模式
     */
    public void skipForward(boolean ignoreMode) {
        // The mode is read from the play_mode preference on every call, and ignoreMode forces
        // LOOP. SINGLE replays the same index; LOOP advances and wraps after the last track, so
        // with 5 tracks index 4 goes to 0 and -1 goes to 0.
        if (playlist.isEmpty()) {
            return;
        }
        int playMode = SPUtils.getInstance("yc").getInt("play_mode",0);
        int size = playlist.size();
        PlayModeEnum playModeEnum = PlayModeEnum.valueOf(playMode);
        if (ignoreMode) {
            playModeEnum = PlayModeEnum.LOOP;
        }
        switch (playModeEnum) {
            case SINGLE:
                // 播放模式开启单曲播放时，停留在当前位置
                playIndex(currentIndex);
                break;
            case LOOP:
            default:
                if (currentIndex != (size - 1)) {
                    currentIndex = currentIndex + 1;
                }else {
                    currentIndex = 0;
                }
                LogUtils.d("PlayService----mPlayingPosition----"+currentIndex);
                playIndex(currentIndex);
                break;
        }
    }

    /**
     * @param ignoreMode 是否忽略播放模式
     */
    public void skipBackward(boolean ignoreMode) {
        // Stepping back relies on playIndex wrapping: with 5 tracks, currentIndex 0 is decremented
        // to -1, which playIndex turns into 4. SINGLE replays the current track unless ignoreMode
        // forces LOOP.
        if (playlist.isEmpty()) {
            return;
        }
        int playMode = SPUtils.getInstance("yc").getInt("play_mode",0);
        int size = playlist.size();
        PlayModeEnum playModeEnum = PlayModeEnum.valueOf(playMode);
        if (ignoreMode) {
            playModeEnum = PlayModeEnum.LOOP;
        }
        switch (playModeEnum) {
            case SINGLE:
                // 播放模式开启单曲播放时，停留在当前位置
                playIndex(currentIndex);
                break;
            case LOOP:
            default:
                playIndex(--currentIndex);
                break;
        }
    }

    /**
     * 关闭音乐
     */
    public void stopAndExit() {
        // Subscriptions are cleared here and again in onDestroy, which stopSelf triggers to
        // release the rest.
        stop();
        MusicEvents.getInstance().clear();
        stopSelf();
    }

    /**
     * Seeks only in the playing or paused states, where a track is prepared; the NERtc mixing
     * position and onProgress are updated only when a listener is set.
     */
    public void seekTo(int position) {
        if (isPlaying() || isPaused()) {
            mediaPlayer.seekTo(position);
            if (playListener != null) {
                //同步混音播放进度
                NERtcEx.getInstance().setAudioMixingPosition(position);
                playListener.onProgress(position);
            }
            notifier.updatePlaybackState();
        }
    }

    /**
     * Pauses first, which cancels progress updates, drops the headset receiver and notifies
     * listeners, then resets the player so the next play() starts from idle.
     */
    public void stop() {
        if (isStopped()) return;
        pause();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            playState = STATE_STOPPED;
        }
    }

    /**
     * An empty list is replaced by a new ArrayList; a non-empty list is kept by reference, so
     * later changes to it are seen here.
     */
    public void setPlaylist(List list) {
        if (!list.isEmpty()) {
            this.playlist = list;
        }else {
            this.playlist = new ArrayList<>();
        }
    }

    /**
     * Makes the track whose id equals the saved music_id (default -1) current without playing it;
     * with no match index 0 is used. Example: saved id 42 at position 3 gives currentIndex 3.
     */
    public void restorePlayingMusic() {
        long musicId = SPUtils.getInstance("yc").getLong("music_id", -1L);
        if (playlist.isEmpty()) {
            return;
        }
        int index =0;
        for (int i = 0; i < playlist.size(); i++) {
            AudioBean entity = (AudioBean) playlist.get(i);
            String id = entity.getId();
            LogUtils.d("PlayService----musicId----"+id);
            if (Long.parseLong(id) == musicId) {
                index = i;
                break;
            }
        }

        currentIndex = index;
        // The id at the chosen index is saved back so music_id matches the current track even when
        // nothing matched.
        long musicId2 = Long.parseLong(((AudioBean)playlist.get(currentIndex)).getId());
        SPUtils.getInstance("yc").put("music_id", musicId2);
    }

    public AudioBean getCurrentAudio() {
        return this.currentAudio;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** The play position of the current track in ms; 0 while stopped or preparing. */
    public long getPosition() {
        return (isPlaying() || isPaused()) && mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    private void updateProgress() {
        if (isPlaying() && playListener != null && mediaPlayer != null) {
            //获取当前进度
            int currentPosition = mediaPlayer.getCurrentPosition();
            //回调当前进度
            playListener.onProgress(currentPosition);
        }
        // This reschedules itself every 300 ms whatever the state. Only removeMessages(0) in
        // pause() or onDestroy() ends the loop.
        progressHandler.sendEmptyMessageDelayed(0, 300);
    }

    // 下载
    private void download(String url) {
        // Downloads into the music subfolder of DownloadHelper.FILE_PATH, the same folder
        // getLocalPath looks in.
        DownloadHelper.download(url,DownloadHelper.FILE_PATH+ File.separator+"music",null);

    }

    public String getLocalPath(String path) {
        if (TextUtils.isEmpty(path)){
            return "";
        }else {
            String[] split = path.split("/");

            if (split.length > 0){
                return DownloadHelper.FILE_PATH+File.separator+"music"+File.separator+split[split.length-1];
            }else {
                return "";
            }
        }
    }

    /**
     * Two URLs with the same last segment map to the same local file.
     */
    public boolean isDownloaded(String url) {
        return FileUtils.isFileExists(getLocalPath(url));
    }

    /**
     * 初始化通知对象
     */
    private MediaSessionController notifier;


    private void initNotifier() {
        notifier = new MediaSessionController(this);
    }

    private void initAudioFocus() {
        audioFocusHelper = new AudioFocusManager(this);
    }


    private void ensurePlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    /**
     * A preparation cancelled by stop() is ignored here, since the state is then no longer
     * PREPARING.
     */
    private final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            if (isPreparing()) {
                startPlayback();
            }
        }
    };

    /**
     * End of track goes through playNext, so the play mode applies: SINGLE repeats, LOOP moves on
     * and wraps.
     */
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            playNext();
        }
    };

    /**
     * Converts the buffered percent into the units of getDuration, that is percent * duration /
     * 100: 50 percent of a duration of 200000 reports 100000.
     */
    private final MediaPlayer.OnBufferingUpdateListener bufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (playListener != null) {
                // 已缓存
                playListener.onBufferUpdate((int) (percent / (100.0 / getCurrentAudio().getDuration())));
            }
        }
    };

    /**
     * Seek completion is handed to onSeekDone, which does nothing.
     */
    private final MediaPlayer.OnSeekCompleteListener seekCompleteListener = mp -> {
        onSeekDone(mp);
    };

    /**
     * Returning false makes MediaPlayer call the completion listener afterwards, so an error also
     * moves on through playNext.
     */
    private final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (playListener != null) {
                playListener.onError(mp, what, extra);
            }
            return false;
        }
    };

    private final MediaPlayer.OnInfoListener infoListener = (mp, what, extra) -> onInfoReceived(mp, what, extra);

    private void initReserved() {
    }

    /**
     * Forwards each position published through MusicEvents to the listener; the value must be a
     * Long or the cast throws ClassCastException.
     */
    private void subscribeEvents() {
        MusicEvents events = MusicEvents.getInstance();
        events.subscribe(
                this,
                progressHandler,
                (current) -> dispatchPosition((Long) current)
        );
    }

    private void dispatchPosition(Long progress) {
        if (playListener != null) {
            playListener.onPositionChanged(progress);
        }
    }

    private static void onSeekDone(MediaPlayer mp) {
        /* no-op, default hook */
    }

    private static boolean onInfoReceived(MediaPlayer mp, int what, int extra) {
        return false; // 返回 false 让 MediaPlayer 使用默认处理
    }

    /**
     * Only one listener is kept; a new one replaces it, and null turns every callback off since
     * each call site checks for null.
     */
    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

}
