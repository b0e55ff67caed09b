/*
 * Bottom popup that shows the user's music list, lets them play, reorder and delete tracks, and
 * mirrors the state of the shared player held by AppSettingsHolder. loadMusicList fetches the
 * server list, keeps only available items and pushes them into both the adapter and
 * AppSettingsHolder's music list, then refreshes the player so that adapter positions and player
 * positions point at the same tracks. Callbacks set up in registerPlayerListener update the seek
 * bar, the play icon and each item's playing or paused flag, and start, pause or resume audio
 * mixing through NERtcEx. setEditMode turns on drag reordering; when a drag ends, the new order is
 * saved locally and sent to the server.
 */
package com.evsato.party.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.audio.NERtcCreateAudioMixingOption;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.entity.AudioBean;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.music.enums.PlayModeEnum;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;
import com.evsato.party.adapter.MusicPlayerPopAdapter;
import com.evsato.party.databinding.PopMusicPlayerBinding;
import com.evsato.party.entity.AudioIds;
import com.evsato.party.entity.MusicListDto;
import com.evsato.party.mvp.ui.activity.ScanMusicActivity;

import app.party.api.PartyApi;
import app.pullrefresh.PullKernel;
import bus.RxBus;
import io.reactivex.disposables.CompositeDisposable;

import app.settings.AppSettingsHolder;
import playerlistener.OnPlayerEventListener;

import refresh.listener.LoadMoreListener;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 音乐播放 pop
 */
public class MusicPlayerPop extends BaseBottomPop implements
    View.OnClickListener,
    OnItemClickListener,
    OnItemLongClickListener,
    SeekBar.OnSeekBarChangeListener, OnItemChildClickListener, LoadMoreListener {

    /**
     * Drag helper for reordering. setEditMode attaches it to the list only in edit mode and
     * detaches it by passing null, so the list cannot be dragged outside edit mode.
     */
    private final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override//配置需要侦听拖动的方向
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int dragFlags;
            // A grid may be dragged in all four directions, a linear list only up and down, and
            // any other layout manager not at all.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = 0;
            }
            // The swipe flags are 0, so swipe gestures are never reported and onSwiped stays
            // empty.
            return makeMovementFlags(dragFlags, 0);
        }

        @Override//长按即开始拖动
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override//拖动到新位置时回调,需要更新adapter中的数据
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            try {
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Moves the item one step at a time so that every item in between shifts by one.
                // For example, moving from 1 to 3 swaps (1,2) and then (2,3), so the old item 1
                // ends at 3 and the old items 2 and 3 move up to 1 and 2.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getData(), i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                // 更新本地数据
                AppSettingsHolder.getInstance().setMusicList(adapter.getData());
                AppSettingsHolder.getInstance().getPlayer().refreshList();//刷新数据
                // Returning true tells ItemTouchHelper the move was applied. If an exception is
                // thrown, it falls through to return false and the move is not confirmed.
                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        }

        @Override//当选择改变时回调。如果ViewHolder 为null，则清除选择
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // Vibrates once when a drag starts. The idle state, reported when the drag is
            // released, is excluded so that letting go does not vibrate.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                //震动70ms
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override//拖动与数据更新后，更新UI
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Runs once the drag ends, after every onMove step. The full refresh is posted to the
            // UI thread, and the final order is then sent to the server.
            Utils.runOnUiThread(this::refreshAdapter);
            // 提交播放队列
            submitPlayQueue();
        }

        //刷新适配器
        private void refreshAdapter() {
            adapter.notifyDataSetChanged();
        }

        @Override//禁用滑动删除
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }
    });
    /**
     * Full list from the last successful fetch, including items whose status is not 1. The adapter
     * holds only the filtered subset, so the two lists can differ in size and order.
     */
    private List musicList = new ArrayList<>();
    protected CompositeDisposable disposables;
    /**
     * Set while the user drags the seek bar thumb, so that onProgress does not move the thumb
     * under their finger.
     */
    private boolean isSeeking;//是否正在拖动
    private PopMusicPlayerBinding binding;
    private MusicPlayerPopAdapter adapter;

    // 提示页地址
    private String quaUrl;

    /**
     * Used to start activities and reach system services (vibrator and audio) from the popup.
     */
    private final Activity activity;

    public MusicPlayerPop(Activity activity) {
        super(activity);
        this.activity = activity;
        // initViews must run first: it creates disposables, which subscribeEvents adds to. It also
        // uses binding, which is assigned only in createContentView, so binding must already be
        // set here.
        initViews();

        // 订阅自定义事件，用于音乐请求刷新
        subscribeEvents();
    }

    private void initViews() {
        disposables = new CompositeDisposable();

        binding.ivAdd.setOnClickListener(this);
        binding.btnScan.setOnClickListener(this);
        binding.tips.setOnClickListener(this);
        binding.ivEdit.setOnClickListener(this::onClick);
        binding.editFinish.setOnClickListener(this);

        // 加载列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MusicPlayerPopAdapter();
        // Registers the delete icon as a child view, so taps on it reach onItemChildClick rather
        // than onItemClick.
        adapter.addChildClickViewIds(R.id.iv_del);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        // 设置播放暂停点击事件
        binding.musicStatePlay.setOnClickListener(this);
        // 设置播放模式点击事件
        binding.musicStatusLoop.setOnClickListener(this);
        binding.musicStateNext.setOnClickListener(this);
        binding.musicStatePrev.setOnClickListener(this);
        binding.musicVolume.setOnClickListener(this);


        // 设置滑动监听
        binding.seekBar.setOnSeekBarChangeListener(this);

        // 刷新/加载监听
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadMusicList());

        // Shown by the adapter in place of rows whenever its list is empty.
        View emptyView = View.inflate(activity, R.layout.base_empty_view_white, null);
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.qxy_ty_white_img);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(R.string.no_music);
        adapter.setEmptyView(emptyView);

        // Registers the player callbacks before the first load, so playback events arriving during
        // the fetch already update this popup.
        registerPlayerListener();
        updatePlayModeIcon();
        loadMusicList();


        setOnPopupWindowShowListener(() -> { });
        // Replaces the long-click listener set above. From here on, a long press enters edit mode,
        // and the class's own onItemLongClick is no longer the adapter's listener.
        adapter.setOnItemLongClickListener(this::enterEditModeOnLongClick);

        // Leaving edit mode on dismiss means the popup always reopens in normal mode, with the
        // drag helper detached.
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setEditMode(false);
            }
        });
    }

    /**
     * Returning false leaves the long press unconsumed, so it keeps passing on after edit mode is
     * switched on.
     */
    private boolean enterEditModeOnLongClick(BaseQuickAdapter adapter, View view, int position) {
        setEditMode(true);
        return false;
    }

    private void subscribeEvents() {
        disposables.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(this::onCommonEvent));
    }

    private void onCommonEvent(CommonEvent event) {
        // Reloads the list only for events of type 1078. Other event types are ignored.
        if (event.type == 1078) {
            loadMusicList();
        }
    }

    private void loadMusicList() {
        RetrofitManager.getInstance().createUserApi(PartyApi.class).getMusicList()
            .compose(BasePresenter.applySchedulers())
            .subscribe(new ResponseObserver<BaseResponse>() {

                @Override
                public void onFail(int errCode, String msg) {
                    super.onFail(errCode, msg);
                    // Ends the load-more spinner as failed. The adapter keeps its previous
                    // contents.
                    binding.refreshLayout.finishLoadMore(false);
                }

                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    // A null response or null data also counts as a failed load, and the list is
                    // left unchanged.
                    if (baseResponse == null || null == baseResponse.getData()) {
                        binding.refreshLayout.finishLoadMore(false);
                        return;
                    }
                    binding.refreshLayout.finishLoadMore(true);
                    // Replaces the whole stored list with the response; the list is not appended
                    // to. Each load-more therefore re-fetches everything.
                    musicList = ((MusicListDto) baseResponse.getData()).music_list;

                    // Only the filtered list is shown, counted and handed to the player.
                    List audios = collectAvailableMusic();
                    adapter.setList(audios);
                    binding.setHasMusic(audios.size() > 0);

                    // 同步播放列表
                    AppSettingsHolder.getInstance().setMusicList(audios);

                    binding.tvMusicCount.setText(String.format(getContext().getString(R.string.total_shou), audios.size()));

                    quaUrl = ((MusicListDto) baseResponse.getData()).qua_url;
                    // The tips entry is shown only when the response carries a non-empty page
                    // address, which onClick opens.
                    binding.tips.setVisibility(TextUtils.isEmpty(quaUrl) ? View.GONE : View.VISIBLE);

                    // The player list is refreshed before its position is read, so the position
                    // refers to the new list.
                    AppSettingsHolder.getInstance().getPlayer().refreshList();
                    int position = AppSettingsHolder.getInstance().getPlayer().getPlayPosition();
                    // 更新数据
                    if (AppSettingsHolder.getInstance().getPlayer().isPlaying() || AppSettingsHolder.getInstance().getPlayer().isPausing()) {
                        // Re-applies the playing or paused mark to the current track, because the
                        // freshly loaded items carry no such state. Only the item at the player's
                        // position is changed, and the loop returns right after it. If that
                        // position lies beyond the new list, nothing is marked.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            AudioBean audioBean = adapter.getItem(i);
                            if (i == position) {
                                if (AppSettingsHolder.getInstance().getPlayer().isPlaying()) {
                                    audioBean.setPlaying(true);
                                } else {
                                    audioBean.setPlayPause();
                                }
                                adapter.setData(i, audioBean);
                                return;
                            }
                        }
                    }
                }
            });
    }

    @Override
    public void onLoadMore(@NotNull PullKernel refreshLayout) {
        loadMusicList();
    }

    /**
     * Keeps items whose status is 1, in the server order, and returns a new list even when
     * musicList is null. For example, statuses [1, 0, 1] give a two-item list of the first and
     * third tracks.
     */
    private List collectAvailableMusic() {
        List audios = new ArrayList<>();
        if (musicList == null)
            return audios;
        for (AudioBean audioBean : (List<AudioBean>) musicList) {
            if (audioBean.getStatus() == 1) {
                audios.add(audioBean);
            }
        }
        return audios;
    }

    /**
     * Switches between normal and edit mode. Edit mode shows delete icons, disables load-more and
     * attaches the drag helper.
     */
    private void setEditMode(boolean b) {
        binding.setIsEdit(b);
        adapter.setSelectMode(b);
        binding.refreshLayout.setEnableLoadMore(!b);
        itemTouchHelper.attachToRecyclerView(b ? binding.recyclerView : null);
        // Outside edit mode a long press re-enters edit mode. In edit mode the listener is null,
        // so a long press is left to the drag helper.
        adapter.setOnItemLongClickListener(!b ? new OnItemLongClickListener() {
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                setEditMode(true);
                // 返回false, 事件会继续传递
                return false;
            }
        } : null);
    }

    private void deleteAudio(int position) {
        // Does nothing when ClickUtil.canOperate() returns false.
        if (!ClickUtil.canOperate()) {
            return;
        }

        final AudioBean audio = adapter.getItem(position);
        final List<String> ids = new ArrayList<>();
        ids.add(audio.getId());

        RetrofitManager.getInstance().createUserApi(PartyApi.class).deleteMusic(new AudioIds(ids))
            .compose(BasePresenter.applySchedulers())
            .subscribe(new ResponseObserver<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    if (baseResponse == null) {
                        return;
                    }
                    // If the deleted track is the one playing or paused, the player is stopped and
                    // the player bar hidden before the item is removed.
                    if (audio.isPlaying() || audio.isPlayPause()) {
                        AppSettingsHolder.getInstance().getPlayer().stop();
                        binding.setShowPlayer(false);
                    }
                    adapter.remove(audio);
                    // The same object is removed from the full stored list as well, so a later
                    // scan screen no longer receives it.
                    musicList.remove(audio);
                    AppSettingsHolder.getInstance().setMusicList(adapter.getData());
                    AppSettingsHolder.getInstance().getPlayer().refreshList();
                    // Leaving edit mode once the list is empty also detaches the drag helper and
                    // turns load-more back on.
                    if (adapter.getData().size() == 0) {
                        setEditMode(false);
                    }
                    binding.setHasMusic(adapter.getData().size() > 0);
                    binding.tvMusicCount.setText(String.format(getContext().getString(R.string.total_shou), adapter.getData().size()));
                    Utils.toast(getContext().getString(R.string.deleted_successfully));
                }
            });
    }

    // 更新播放模式图标
    private void updatePlayModeIcon() {
        // The stored mode defaults to 0. Only LOOP and SINGLE change the icon; any other mode
        // leaves the current icon in place.
        PlayModeEnum playMode = PlayModeEnum.valueOf(SPUtils.getInstance("yc").getInt("play_mode", 0));
        switch (playMode) {
            case LOOP:
                binding.musicStatusLoop.setImageResource(R.drawable.music_loop);
                break;
            case SINGLE:
                binding.musicStatusLoop.setImageResource(R.drawable.music_state_signle);
                break;
        }
    }

    private void switchPlayMode() {
        int value = SPUtils.getInstance("yc").getInt("play_mode", 0);
        PlayModeEnum playMode = PlayModeEnum.valueOf(value);
        // Toggles between LOOP and SINGLE. For example, a stored LOOP becomes SINGLE and the
        // single-loop toast is shown. Any other mode is written back unchanged with no toast.
        switch (playMode) {
            case LOOP:
                playMode = PlayModeEnum.SINGLE;
                Utils.toast(getContext().getString(R.string.switch_to_single_loop));
                break;
            case SINGLE:
                playMode = PlayModeEnum.LOOP;
                Utils.toast(getContext().getString(R.string.switch_to_queue_play));
                break;
        }
        SPUtils.getInstance("yc").put("play_mode", playMode.value());
        updatePlayModeIcon();
    }

    /**
     * Sends the ids in current adapter order, so the server's order matches the list after a drag.
     * It returns without sending when musicList is null, even though the ids come from the
     * adapter.
     */
    private void submitPlayQueue() {
        List<String> ids = new ArrayList<>();
        if (musicList == null)
            return;

        for (AudioBean audio : adapter.getData()) {
            ids.add(audio.getId());
        }

        RetrofitManager.getInstance().createUserApi(PartyApi.class).updateMusicWeight(new AudioIds(ids))
            .compose(BasePresenter.applySchedulers())
            .subscribe(new ResponseObserver<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    if (baseResponse == null) {
                        return;
                    }
                    Utils.toast(getContext().getString(R.string.queue_success));
                }
            });
    }

    @Override
    public boolean onBackPressed() {
        // In edit mode this only leaves edit mode and returns false instead of delegating to
        // super.onBackPressed().
        if (binding.getIsEdit()) {
            setEditMode(false);
            return false;
        }
        return super.onBackPressed();
    }

    @Override
    protected View createContentView() {
        View view = createPopupById(R.layout.pop_music_player);
        // Binds the inflated layout. All later access to views goes through this binding.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    public void registerPlayerListener() {
        // With no player, no callbacks are registered and the popup does not follow playback.
        if (AppSettingsHolder.getInstance().getPlayer() == null) {
            return;
        }
        AppSettingsHolder.getInstance().getPlayer().setOnPlayEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerPause() {
                binding.musicStatePlay.setImageResource(R.drawable.music_state_play);
                // Marks the item at the player's position as paused and freezes its animation.
                // getViewByPosition returns null when that row is not on screen, so that case is
                // skipped.
                int position = AppSettingsHolder.getInstance().getPlayer().getPlayPosition();
                AudioBean audioBean = adapter.getItem(position);
                audioBean.setPlayPause();
                LottieAnimationView animationView = (LottieAnimationView) adapter.getViewByPosition(position, R.id.lottie_bg);
                if (animationView != null) {
                    animationView.pauseAnimation();
                }
                NERtcEx.getInstance().pauseAudioMixing();
            }

            @Override
            public void onPlayerStart() {
                binding.musicStatePlay.setImageResource(R.drawable.music_state_pause);
                // Marks the item at the player's position as playing and clears every other item,
                // so at most one item shows as playing.
                int position = AppSettingsHolder.getInstance().getPlayer().getPlayPosition();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    AudioBean audioBean = adapter.getItem(i);
                    audioBean.setPlaying(i == position);
                    adapter.setData(i, audioBean);
                }
                NERtcEx.getInstance().resumeAudioMixing();
            }

            @Override
            public void onProgress(int currPosition) {
                // Any progress event shows the player bar.
                binding.setShowPlayer(true);
                if (!isSeeking) {
                    binding.seekBar.setProgress(currPosition);
                }
                // An empty total-time text means this is the first progress event shown for the
                // track. The play state, seek bar range and total time are then set from the
                // current track's duration.
                if (TextUtils.isEmpty(Utils.getText(binding.tvTotalTime))) {
                    onPlayerStart();
                    long duration = AppSettingsHolder.getInstance().getPlayer().getPlayMusic().getDuration();
                    binding.seekBar.setMax((int) duration);
                    binding.tvTotalTime.setText(Utils.getLastTime1(duration));
                }
                binding.tvCurrentTime.setText(Utils.getLastTime1(currPosition));
            }

            @Override
            public void onDurationUpdate(long duration) {
            }

            @Override
            public void onBufferingUpdate(final int percent) {
                // The buffering percent is written directly as the secondary progress.
                binding.seekBar.setSecondaryProgress(percent);
            }

            @Override
            public void onChange(int playPosition, AudioBean audioBean) {
                // A new track resets the bar: range and total time come from the new item's
                // duration, and both progress marks go back to zero.
                binding.setShowPlayer(true);
                binding.seekBar.setMax((int) audioBean.getDuration());
                binding.tvTotalTime.setText(Utils.getLastTime1(audioBean.getDuration()));
                binding.seekBar.setProgress(0);
                binding.seekBar.setSecondaryProgress(0);
                binding.tvCurrentTime.setText("00:00");

                // Mixing starts only if the track is cached (the cache path is then used) or
                // NetworkUtils.isConnected() is true. Otherwise the current item is shown paused,
                // the others cleared, and a network error shown.
                if (AppSettingsHolder.getInstance().getPlayer().isCached(audioBean.getPath()) || NetworkUtils.isConnected()) {
                    NERtcCreateAudioMixingOption option = new NERtcCreateAudioMixingOption();
                    // Prefers the cached local path when the player has one, so a cached track can
                    // be mixed without a network connection.
                    option.path = AppSettingsHolder.getInstance().getPlayer().isCached(audioBean.getPath()) ? AppSettingsHolder.getInstance().getPlayer().getCachePath(audioBean.getPath()) : audioBean.getPath();
                    option.playbackEnabled = true;
                    option.playbackVolume = 12;
                    option.sendEnabled = true;
                    option.sendVolume = 8;
                    option.loopCount = 1;
                    NERtcEx.getInstance().startAudioMixing(option);
                } else {
                    // Marks the current item paused, clears all others and resets the play icon,
                    // so the list does not show a track as playing when no mixing was started.
                    int position = AppSettingsHolder.getInstance().getPlayer().getPlayPosition();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        AudioBean item = adapter.getItem(i);
                        if (i == position) {
                            item.setPlayPause();
                        } else {
                            item.setPlaying(false);
                        }
                        adapter.setData(i, item);
                    }
                    Utils.toast(getContext().getString(R.string.net_error));
                    binding.musicStatePlay.setImageResource(R.drawable.music_state_play);
                }
            }

            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
                Utils.toast(getContext().getString(R.string.error_to_play_next));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Opens the scan screen. The stored server list is passed as "trend_data" only when it is
        // non-null and not empty.
        if (id == R.id.btn_scan || id == R.id.iv_add) {
            Intent intent = new Intent(activity, ScanMusicActivity.class);
            if (musicList != null && !musicList.isEmpty()) {
                intent.putExtra("trend_data", (Serializable) musicList);
            }
            activity.startActivity(intent);
        }else if(id == R.id.tips){
            BaseWebViewActivity.start(getContext(), "", quaUrl, 0, 0);
        }else if(id == R.id.iv_edit){
            setEditMode(true);
        }else if(id == R.id.edit_finish){
            setEditMode(false);
        }else if(id == R.id.music_state_play){
            if (AppSettingsHolder.getInstance().getPlayer() != null) {
                AppSettingsHolder.getInstance().getPlayer().playPause();
            }
        }else if(id == R.id.music_state_next){
            if (AppSettingsHolder.getInstance().getPlayer() != null) {
                AppSettingsHolder.getInstance().getPlayer().next(true);
            }
        }else if(id == R.id.music_state_prev){
            if (AppSettingsHolder.getInstance().getPlayer() != null) {
                AppSettingsHolder.getInstance().getPlayer().prev(true);
            }
        }else if(id == R.id.music_status_loop){
            switchPlayMode();
        }else if(id == R.id.music_volume){
            // Sets the music stream to its current level with FLAG_SHOW_UI, which opens the system
            // volume panel without changing the volume.
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_SHOW_UI);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the player callbacks, so the player no longer updates this popup's views after
        // it is destroyed.
        if (AppSettingsHolder.getInstance().getPlayer() != null) {
            AppSettingsHolder.getInstance().getPlayer().setOnPlayEventListener(null);
        }
        // Disposes the event subscription, which ends the reloads triggered by event 1078.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
        // Consumes the long press. After initViews this method is no longer the adapter's
        // listener.
        return true;
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
        // Taps are ignored in edit mode, so reordering or deleting cannot start playback.
        if (binding.getIsEdit()) {
            return;
        }
        if (AppSettingsHolder.getInstance().getPlayer() != null) {
            // Tapping the current track toggles play and pause; tapping another track starts it.
            // This relies on adapter positions matching the player's list.
            if (AppSettingsHolder.getInstance().getPlayer().getPlayPosition() == position) {
                AppSettingsHolder.getInstance().getPlayer().playPause();
            } else {
                AppSettingsHolder.getInstance().getPlayer().play(position);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks only when the drag ends, in the same units as the duration used for the seek bar
        // range, and then lets onProgress move the thumb again.
        AppSettingsHolder.getInstance().getPlayer().seekTo(seekBar.getProgress());
        isSeeking = false;
    }

    @Override
    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
        int i = view.getId();
        // Only the delete icon was registered as a child view, so other ids are ignored.
        if (i == R.id.iv_del) {
            deleteAudio(position);
        }
    }
}
