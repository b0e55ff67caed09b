/*
 * Binds each AudioBean into a data-bound list row: the bean goes into the layout's bean variable,
 * then a check icon for the item's checked flag and a formatted duration are written straight onto
 * the binding's views.
 */
package com.evsato.party.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.lib_common.entity.AudioBean;
import com.evsato.lib_common.utils.Utils;
import com.evsato.party.R;
import com.evsato.party.databinding.ItmeMusicScanBinding;

import binding.BR;

public class MusicScanAdapter extends BaseQuickAdapter<AudioBean, DataBindBaseViewHolder> {
    private ItmeMusicScanBinding binding;

    public MusicScanAdapter() {
        super(R.layout.itme_music_scan);
    }

    @Override
    protected void convert(DataBindBaseViewHolder helper, AudioBean item) {
        binding = (ItmeMusicScanBinding) helper.getBinding();
        binding.setVariable(BR.bean, item);
        // Flushes pending bindings now, so the direct view writes below come after the binding
        // pass and are not overwritten by it.
        binding.executePendingBindings();
        binding.playingIcon.setImageResource(item.isChecked() ? R.mipmap.ic_check_selector : R.mipmap.ic_check_normal);
        binding.timeView.setText(Utils.getLastTime1(item.getDuration()));
    }
}
