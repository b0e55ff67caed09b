/*
 * Sets the visibility of a music-player popup's views from three booleans: shuffleEnabled, playing
 * and looping. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings combines those bits with the full-rebind bit 0x8, so changing one flag rewrites
 * only the views that depend on it. shuffleEnabled alone governs the seek bar and two texts,
 * playing and looping each govern one status text, and the two together govern both shuffle icons
 * and controlsLayout. The constructor maps a 19-slot view array and calls invalidateAll.
 */
package com.evsato.party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.party.R;

import binding.BR;

public class PopMusicPlayerBindingImpl extends PopMusicPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Slots 9 to 18 hold views without binding expressions, found by these ids; slots 0 to 8
        // come from binding tags.
        viewIndexes.put(R.id.title, 9);
        viewIndexes.put(R.id.title_num, 10);
        viewIndexes.put(R.id.tips, 11);
        viewIndexes.put(R.id.refresh, 12);
        viewIndexes.put(R.id.recy, 13);
        viewIndexes.put(R.id.music_state_play, 14);
        viewIndexes.put(R.id.music_state_next, 15);
        viewIndexes.put(R.id.music_state_prev, 16);
        viewIndexes.put(R.id.music_status_loop, 17);
        viewIndexes.put(R.id.music_volume, 18);
    }

    // 0x1: shuffleEnabled, 0x2: playing, 0x4: looping, 0x8: rebind everything
    private long dirtyFlags = -1;
    @Override
    public void setPlaying(boolean playing) {
        // Bit 0x2 makes the next pass rewrite playingStatusText, both shuffle icons and
        // controlsLayout.
        this.playing = playing;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }

    @Override
    public void setLooping(boolean looping) {
        // Bit 0x4 reaches loopStatusText, both shuffle icons and controlsLayout.
        this.looping = looping;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.looping);
        super.requestRebind();
    }

    @Override
    public void setShuffleEnabled(boolean shuffleEnabled) {
        // Bit 0x1 touches only the seek bar, timeText and countText.
        this.shuffleEnabled = shuffleEnabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shuffleEnabled);
        super.requestRebind();
    }

    public PopMusicPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIndexes));
    }

    private PopMusicPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.SeekBar) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.loopStatusText.setTag(null);
        this.playingStatusText.setTag(null);
        this.shuffleOffIcon.setTag(null);
        this.shuffleOnIcon.setTag(null);
        this.controlsLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.volumeSeekBar.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask used in executeBindings (0x9, 0xa, 0xc, 0xe), so every
            // view that method writes is rewritten.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.shuffleEnabled == variableId) {
            // The value is cast to Boolean and unboxed, so null throws NullPointerException; ids
            // other than the three flags return false.
            setShuffleEnabled((Boolean) variable);
        } else if (BR.playing == variableId) {
            setPlaying((Boolean) variable);
        } else {
            if (BR.looping != variableId) {
                return false;
            }
            setLooping((Boolean) variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter called during this pass keep its
            // bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep this pass consistent if a field changes mid-pass; the local looping is
        // also overwritten further down.
        boolean shuffleEnabled = this.shuffleEnabled;
        boolean playing = this.playing;
        boolean looping = this.looping;

        int shuffleEnabledViewVISIBLEViewINVISIBLE = 0;
        int playingViewGONEViewVISIBLE = 0;
        boolean notPlaying = false;
        int loopingViewVISIBLEViewGONE = 0;
        boolean playingAndNotLooping = false;
        int notPlayingOrLoopingViewGONEViewVISIBLE = 0;
        int playingAndNotLoopingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (shuffleEnabled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read shuffleEnabled ? View.VISIBLE : View.INVISIBLE
            shuffleEnabledViewVISIBLEViewINVISIBLE = (shuffleEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (playing) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (playing) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // read playing ? View.GONE : View.VISIBLE
            playingViewGONEViewVISIBLE = ((dirtyFlags & 0xaL) != 0 && playing) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            notPlaying = !playing;
            if ((dirtyFlags & 0xeL) != 0) {
                if (notPlaying) {
                    dirtyFlags |= 0x200L;
                } else {
                    // Bits 0x100 and 0x2000 are both set on the local copy only when playing is
                    // true, which is what lets the 0x2100 block below run.
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (looping) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // read looping ? View.VISIBLE : View.GONE
            loopingViewVISIBLEViewGONE = (looping) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (looping) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read looping ? false : true
                playingAndNotLooping = !looping;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read !playing || looping
            if (notPlaying) {
                // From here on, looping holds !playing || looping. For example, playing false
                // gives true and hides both shuffle icons and controlsLayout, while playing true
                // with looping false stays false and shows the icons.
                looping = true;
            }
            // read playing && !looping
            if (!playing) {
                // playingAndNotLooping stays true only for playing true with looping false, the
                // one case that shows controlsLayout.
                playingAndNotLooping = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (looping) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (playingAndNotLooping) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            notPlayingOrLoopingViewGONEViewVISIBLE = (looping) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            playingAndNotLoopingViewVISIBLEViewGONE = (playingAndNotLooping) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each apply block checks its own mask; for example, setShuffleEnabled alone skips the
        // first three blocks and changes only the last three views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.playingStatusText.setVisibility(playingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.loopStatusText.setVisibility(loopingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.shuffleOnIcon.setVisibility(notPlayingOrLoopingViewGONEViewVISIBLE);
            this.shuffleOffIcon.setVisibility(notPlayingOrLoopingViewGONEViewVISIBLE);
            this.controlsLayout.setVisibility(playingAndNotLoopingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.volumeSeekBar.setVisibility(shuffleEnabledViewVISIBLEViewINVISIBLE);
            this.timeText.setVisibility(shuffleEnabledViewVISIBLEViewINVISIBLE);
            this.countText.setVisibility(shuffleEnabledViewVISIBLEViewINVISIBLE);
        }
    }
}
