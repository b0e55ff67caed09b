/*
 * Lists room background choices through data binding and keeps at most one choice selected, using
 * each item's isSelected flag. selectBg moves the selection, or opens a full-size preview when the
 * tapped item is already selected. getSelectedValue reads the selection back.
 */
package com.evsato.party.adapter;

import media.loading.ProgressLoader;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.party.R;
import com.evsato.party.databinding.ItemPartySettingBgBinding;
import com.evsato.party.entity.PartyManagerBgBean;

import binding.BR;
import preview.ImagePreview;

import java.util.Collections;

public class PartySettingAdapter extends BaseQuickAdapter<PartyManagerBgBean, DataBindBaseViewHolder> {

    /**
     * Used only to start the image preview.
     */
    private Context context;

    public PartySettingAdapter(Context context) {
        super(R.layout.item_party_setting_bg);
        this.context = context;
    }

    @Override
    protected void convert(DataBindBaseViewHolder helper, PartyManagerBgBean item) {
        ItemPartySettingBgBinding binding = (ItemPartySettingBgBinding) helper.getBinding();
        // Binds the item to the layout variable named g, and executePendingBindings applies it
        // right away, not on the next frame.
        binding.setVariable(BR.g, item);
        binding.executePendingBindings();//刷新UI
    }


    /**
     * Returns the value of the first selected item as a string, or null when nothing is selected.
     */
    public String getSelectedValue() {
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            if (getData().get(i).isSelected) {
                return String.valueOf(getData().get(i).value);
            }
        }
        return null;
    }


    public void selectBg(int pos) {
        // If pos is out of range, this check is skipped and the loop below clears every selection.
        if (getData().size() > pos) {
            if (getData().get(pos).isSelected) {
                //点击已选中的背景时预览大图
                ImagePreview.with(context).urls(Collections.singletonList(getData().get(pos).icon)).autoLoad(false).setProgressLoader(ProgressLoader::new).start();
                return;
            }
        }
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            getData().get(i).isSelected = i == pos;
        }
        notifyDataSetChanged();
    }

}
