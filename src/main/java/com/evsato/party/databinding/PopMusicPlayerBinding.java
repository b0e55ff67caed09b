/*
 * Holds the music popup's views as final fields, plus three boolean layout variables that a
 * data-binding subclass implements. The constructor takes nineteen views and hands the root view
 * and local field count to ViewDataBinding. It then stores ten of those views a second time under
 * alias names, so each alias points at the same object. The variable setters are abstract, the
 * alias setters forward to them, and the getters read protected fields that only a subclass
 * writes.
 */
package com.evsato.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the layout, one field each (the data-binding base of PopMusicPlayerBindingImpl).
 */
public abstract class PopMusicPlayerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView loopStatusText;

    @NonNull
    public final android.widget.TextView playingStatusText;

    @NonNull
    public final android.widget.ImageView shuffleOffIcon;

    @NonNull
    public final android.widget.ImageView shuffleOnIcon;

    @NonNull
    public final android.widget.ImageView musicStateNext;

    @NonNull
    public final android.widget.ImageView musicStatePlay;

    @NonNull
    public final android.widget.ImageView musicStatePrev;

    @NonNull
    public final android.widget.ImageView musicStatusLoop;

    @NonNull
    public final android.widget.ImageView musicVolume;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout controlsLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recy;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.SeekBar volumeSeekBar;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.TextView tips;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView titleNum;

    // The same views under the names the music popup uses: the header's add and edit icons, the
    // scan button of the empty list, the edit mode's finish text, the list and its refresh layout,
    // the song count, and the player's seek bar with its current and total time.
    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.ImageView ivEdit;

    @NonNull
    public final android.widget.TextView btnScan;

    @NonNull
    public final android.widget.TextView editFinish;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvMusicCount;

    @NonNull
    public final android.widget.SeekBar seekBar;

    @NonNull
    public final android.widget.TextView tvCurrentTime;

    @NonNull
    public final android.widget.TextView tvTotalTime;

    /**
     * Takes the nineteen views in layout order and assigns each once to its own field; the ten
     * alias fields get no parameters of their own and reuse these objects.
     */
    protected PopMusicPlayerBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.TextView loopStatusText,
            android.widget.TextView playingStatusText,
            android.widget.ImageView shuffleOffIcon,
            android.widget.ImageView shuffleOnIcon,
            android.widget.ImageView musicStateNext,
            android.widget.ImageView musicStatePlay,
            android.widget.ImageView musicStatePrev,
            android.widget.ImageView musicStatusLoop,
            android.widget.ImageView musicVolume,
            androidx.constraintlayout.widget.ConstraintLayout controlsLayout,
            androidx.recyclerview.widget.RecyclerView recy,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.SeekBar volumeSeekBar,
            android.widget.TextView timeText,
            android.widget.TextView countText,
            android.widget.TextView tips,
            android.widget.TextView title,
            android.widget.TextView titleNum) {
        // ViewDataBinding's constructor must run first; it receives the root view and the number
        // of observed local fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.loopStatusText = loopStatusText;
        this.playingStatusText = playingStatusText;
        this.shuffleOffIcon = shuffleOffIcon;
        this.shuffleOnIcon = shuffleOnIcon;
        this.musicStateNext = musicStateNext;
        this.musicStatePlay = musicStatePlay;
        this.musicStatePrev = musicStatePrev;
        this.musicStatusLoop = musicStatusLoop;
        this.musicVolume = musicVolume;
        this.controlsLayout = controlsLayout;
        this.recy = recy;
        this.refresh = refresh;
        this.rootLayout = rootLayout;
        this.volumeSeekBar = volumeSeekBar;
        this.timeText = timeText;
        this.countText = countText;
        this.tips = tips;
        this.title = title;
        this.titleNum = titleNum;
        // From here each alias is the same object as an earlier field, so a change through ivAdd
        // changes shuffleOffIcon, tvTotalTime is countText, and so on; no view is inflated twice.
        this.ivAdd = shuffleOffIcon;
        this.ivEdit = shuffleOnIcon;
        this.btnScan = playingStatusText;
        this.editFinish = loopStatusText;
        this.recyclerView = recy;
        this.refreshLayout = refresh;
        this.tvMusicCount = titleNum;
        this.seekBar = volumeSeekBar;
        this.tvCurrentTime = timeText;
        this.tvTotalTime = countText;
    }

    /**
     * Backing values for the three layout variables; this class never writes them, so they stay
     * false until a subclass's setter stores a value.
     */
    protected boolean playing;

    protected boolean looping;

    protected boolean shuffleEnabled;

    /**
     * Abstract: a subclass decides how each value is stored and pushed to the views, and the alias
     * setters below reach the views only through these.
     */
    public abstract void setPlaying(boolean playing);

    public abstract void setLooping(boolean looping);

    public abstract void setShuffleEnabled(boolean shuffleEnabled);

    /**
     * Each getter returns the stored field, not a value read back from the views.
     */
    public boolean getPlaying() {
        return playing;
    }

    public boolean getLooping() {
        return looping;
    }

    public boolean getShuffleEnabled() {
        return shuffleEnabled;
    }

    // The popup's variables under the names it uses: the list has music (playing), the list is
    // being edited (looping), a song has been chosen so the player shows (shuffleEnabled).
    public void setHasMusic(boolean hasMusic) {
        // Forwards unchanged, so setHasMusic(true) is the same call as setPlaying(true), and
        // getPlaying() reports it once the subclass has stored it.
        setPlaying(hasMusic);
    }

    public void setIsEdit(boolean isEdit) {
        setLooping(isEdit);
    }

    /**
     * Only the edit flag has an alias getter here; the other two are read through getPlaying and
     * getShuffleEnabled.
     */
    public boolean getIsEdit() {
        return getLooping();
    }

    /**
     * Same forwarding: setShowPlayer(false) becomes setShuffleEnabled(false).
     */
    public void setShowPlayer(boolean showPlayer) {
        setShuffleEnabled(showPlayer);
    }
}
