/*
 * Binds one audio entry of a music-player list row. setAudio stores the AudioBean, sets a dirty
 * bit and schedules a rebind. executeBindings later snapshots those bits and writes the entry's
 * title, highlight colours and wave-animation visibility onto the views. The constructor maps the
 * inflated layout into a seven-slot view array and calls invalidateAll, so the first pass binds
 * every bound view. All reads and writes of the dirty bits are synchronized on the instance, so a
 * setter that runs during a pass keeps its bit for the next pass.
 */
package com.evsato.party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.lib_common.entity.AudioBean;
import com.evsato.party.R;

import binding.BR;

public class ItemMusicPlayerPopBindingImpl extends ItemMusicPlayerPopBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views with no binding expression are found by these ids and stored in slots 4, 5 and 6 of
     * the view array; the other slots come from the layout's binding tags.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.iv_del, 4);
        viewIndexes.put(R.id.iv_sort, 5);
        viewIndexes.put(R.id.cl_mid, 6);
    }

    // 0x1: audio changed, 0x2: rebind everything
    private long dirtyFlags = -1;

    /**
     * Null is accepted: on the next pass it clears the text, applies the non-highlight colours and
     * hides the wave animation.
     */
    public void setAudio(AudioBean audio) {
        this.mAudioBean = audio;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public ItemMusicPlayerPopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexes));
    }

    private ItemMusicPlayerPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.waveAnimation.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.artistText.setTag(null);
        // setRootTag ties the root view to this binding object once the bound views' tags have
        // been cleared.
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
            // This replaces the bits instead of ORing them, but 0x2 alone passes every 0x3 test in
            // executeBindings, so all bound views are rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the item id is handled and any other id returns false; a value that is not an
        // AudioBean fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setAudio((AudioBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor receives zero local fields, so nothing is observed here and only
        // setter calls or invalidateAll trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setAudio that lands during this pass marks
        // the binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String _tmpAudioTitle = null;
        int artistTextColor = 0;
        int titleTextColor = 0;
        int waveAnimationVisibility = 0;
        boolean audioBeanIsPlaying = false;
        boolean audioBeanIsPlayPause = false;
        com.evsato.lib_common.entity.AudioBean audioBean = mAudioBean;

        if ((dirtyFlags & 0x3L) != 0) {
            if (audioBean != null) {
                // read audio.title
                _tmpAudioTitle = audioBean.getTitle();
                // read audio.isPlaying()
                audioBeanIsPlaying = audioBean.isPlaying();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (audioBeanIsPlaying) {
                    // Bit 0x4 on the local copy records that isPlaying was false, the only case in
                    // which isPlayPause is read below; the other added bits are dropped when the
                    // method returns.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read audio.isPlayPause()
            if (audioBean != null) {
                audioBeanIsPlayPause = audioBean.isPlayPause();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read audio.isPlaying() ? true : audio.isPlayPause()
            audioBeanIsPlayPause = ((audioBeanIsPlaying) ? (true) : (audioBeanIsPlayPause));
            if ((dirtyFlags & 0x3L) != 0) {
                if (audioBeanIsPlayPause) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // read isPlayPause ? @color/red : @color/color_light_font
            titleTextColor = (audioBeanIsPlayPause) ? (getColorFromResource(titleText, R.color.red)) : (getColorFromResource(titleText, R.color.color_light_font));
            if ((dirtyFlags & 0x3L) != 0) {
                if (audioBeanIsPlayPause) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read isPlayPause ? @color/red : @color/color_normal
            artistTextColor = (audioBeanIsPlayPause) ? (getColorFromResource(artistText, R.color.red)) : (getColorFromResource(artistText, R.color.color_normal));
            // read isPlayPause ? View.VISIBLE : View.GONE
            waveAnimationVisibility = (audioBeanIsPlayPause) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.waveAnimation.setVisibility(waveAnimationVisibility);
            this.titleText.setTextColor(titleTextColor);
            // The entry's title goes into artistText; titleText receives only a colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistText, _tmpAudioTitle);
            this.artistText.setTextColor(artistTextColor);
        }
    }
}
