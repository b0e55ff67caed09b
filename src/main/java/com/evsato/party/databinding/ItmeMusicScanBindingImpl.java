/*
 * Binds one scanned audio-file row. setAudio stores the AudioBean, sets bit 0x1 and requests a
 * rebind. executeBindings derives the status text, its visibility, the title colour and the
 * playing icon's visibility from the file's status code. Status 1 and status 0 are treated alike
 * for visibility and colour, while only status 1 selects the already-added string. The constructor
 * fills the five view fields from a five-slot array and calls invalidateAll, so the first pass
 * writes every bound view.
 */
package com.evsato.party.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.lib_common.entity.AudioBean;
import com.evsato.party.R;

import binding.BR;

public class ItmeMusicScanBindingImpl extends ItmeMusicScanBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

    static {
        // The time view has no binding expression, so it is found by this id and placed in slot 4;
        // executeBindings never writes to it.
        viewIndexes.put(R.id.time, 4);
    }

    // 0x1: audio changed, 0x2: rebind everything
    private long dirtyFlags = -1;

    public ItmeMusicScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexes));
    }

    public void setAudio(AudioBean audio) {
        this.mAudio = audio;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private ItmeMusicScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.playingIcon.setTag(null);
        this.itemLayout.setTag(null);
        this.titleView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, which passes every 0x3 test, so the first pass writes all
        // bound views.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the item id is accepted; any other id returns false without storing anything.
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
        // Nothing inside AudioBean is observed, so a status change reaches the row only through
        // another setAudio or invalidateAll call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a concurrent setAudio sets a bit for
            // the next pass instead of being overwritten.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int audioStatus = 0;
        com.evsato.lib_common.entity.AudioBean audio = mAudio;
        boolean audioStatusEqual1 = false;
        java.lang.String statusTextAndroidResourcesGetStringViewAlreadyAddViewReviewingTxt = null;
        int audioStatusEqual1BooleanViewGONEViewVISIBLE = 0;
        boolean audioIsPlaying = false;
        java.lang.String _tmpAudioFileName = null;
        int audioIsPlayingBooleanViewGONEViewVISIBLE = 0;
        int audioIsPlayingBooleanColorLight_fontColorNormal = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null audio the status stays 0, so the row looks like a status-0 file:
            // reviewing text shown, light title colour, playing icon hidden and no title text.
            if (audio != null) {
                // read audio.fileName
                _tmpAudioFileName = audio.getFileName();
                // read audio.status
                audioStatus = audio.getStatus();
            }
            // read audio.status == 1
            audioStatusEqual1 = (audioStatus) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (audioStatusEqual1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    // Bit 0x400 on the local copy marks a status other than 1; the block below
                    // depends on it being set here before it checks for status 0.
                    dirtyFlags |= 0x400L;
                }
            }

            // read statusText.getResources().getString(audio.status == 1 ? R.string.already_add : R.string.reviewing_txt)
            statusTextAndroidResourcesGetStringViewAlreadyAddViewReviewingTxt = statusText.getResources().getString(((audioStatusEqual1) ? (R.string.already_add) : (R.string.reviewing_txt)));
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // read audio.status == 0
            audioIsPlaying = (audioStatus) == (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read audio.status == 1 ? true : audio.status == 0
            audioIsPlaying = ((audioStatusEqual1) ? (true) : (audioIsPlaying));
            if ((dirtyFlags & 0x3L) != 0) {
                if (audioIsPlaying) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (audioIsPlaying) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read status is 0 or 1 ? View.VISIBLE : View.GONE
            audioStatusEqual1BooleanViewGONEViewVISIBLE = (audioIsPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read status is 0 or 1 ? @color/color_light_font : @color/color_normal
            audioIsPlayingBooleanColorLight_fontColorNormal = (audioIsPlaying) ? (getColorFromResource(titleView, R.color.color_light_font)) : (getColorFromResource(titleView, R.color.color_normal));
            // read status is 0 or 1 ? View.GONE : View.VISIBLE
            audioIsPlayingBooleanViewGONEViewVISIBLE = (audioIsPlaying) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.playingIcon.setVisibility(audioIsPlayingBooleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, _tmpAudioFileName);
            this.titleView.setTextColor(audioIsPlayingBooleanColorLight_fontColorNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextAndroidResourcesGetStringViewAlreadyAddViewReviewingTxt);
            this.statusText.setVisibility(audioStatusEqual1BooleanViewGONEViewVISIBLE);
        }
    }
}
