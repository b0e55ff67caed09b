/*
 * Lists audio tracks in the music player popup with a data-bound row. Each bind sets the item
 * variable and applies the bindings at once. It then drives the wave animation from the item's
 * play state, shows the side icons only in select mode, and writes the formatted duration into the
 * title text.
 */
package com.evsato.party.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.lib_common.entity.AudioBean;
import com.evsato.lib_common.utils.Utils;
import com.evsato.party.R;
import com.evsato.party.databinding.ItemMusicPlayerPopBinding;

import binding.BR;

public class MusicPlayerPopAdapter extends BaseQuickAdapter<AudioBean, DataBindBaseViewHolder> {
    private boolean selectMode;

    public MusicPlayerPopAdapter() {
        super(R.layout.item_music_player_pop);
    }

    @Override
    protected void convert(DataBindBaseViewHolder baseViewHolder, AudioBean item) {
        // The cast relies on the rows being inflated from item_music_player_pop, the layout passed
        // to the constructor.
        ItemMusicPlayerPopBinding binding = (ItemMusicPlayerPopBinding) baseViewHolder.getBinding();
        binding.setVariable(BR.item, item);
        // Applies the bound values now rather than later, so the manual view changes below are
        // made after them.
        binding.executePendingBindings();
        // Playing takes precedence over paused; a track that is neither has its animation
        // cancelled.
        if (item.isPlaying()) {
            binding.waveAnimation.playAnimation();
        } else if (item.isPlayPause()) {
            binding.waveAnimation.pauseAnimation();
        } else {
            binding.waveAnimation.cancelAnimation();
        }
        binding.leftIcon.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        binding.rightIcon.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        binding.titleText.setText(Utils.getLastTime1(item.getDuration()));
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Refreshes the current rows after the mode change, so every row shows or hides its side
        // icons.
        compatibilityDataSizeChanged(getItemCount());
    }
}
