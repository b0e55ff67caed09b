/*
 * Binds seat entries to a data-bound row: each seat is set as the binding's seat variable, its
 * icon is loaded as a circle, and the row's padding depends on its place in the list.
 */
package com.evsato.lib_common.adapter;

import binding.BindingVariables;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.R;
import com.evsato.lib_common.databinding.ItemGiftWheatBinding;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

public class GiftWheatAdapter extends BaseQuickAdapter<LantaRenSeat, DataBindBaseViewHolder> {
    public GiftWheatAdapter() {
        super(R.layout.item_gift_wheat);
    }

    @Override
    protected void convert(@NonNull DataBindBaseViewHolder vh, LantaRenSeat model) {
        // Keeps this holder out of the recycle pool, so each row keeps its own holder.
        vh.setIsRecyclable(false);
        ItemGiftWheatBinding binding = (ItemGiftWheatBinding) vh.getBinding();
        binding.setVariable(BindingVariables.seat, model);
        if (!TextUtils.isEmpty(model.getIcon())) {
            // Icons starting with "http", https included, are used as they are. Any other
            // non-empty value is prefixed with the URL head from CommonUtil. An empty icon loads
            // nothing.
            if (model.getIcon().startsWith("http")) {
                GlideUtils.loadCircleImage(getContext(), binding.icon, model.getIcon());
            } else {
                GlideUtils.loadCircleImage(getContext(), binding.icon, CommonUtil.getHttpUrlHead() + model.getIcon());
            }
        }
        // Uses 10dp on the outer side of the first and last rows and 3dp between rows; a single
        // row gets 10dp on both sides.
        binding.container.setPadding(SizeUtils.dp2px(vh.getLayoutPosition() == 0 ? 10f : 3f), 0, SizeUtils.dp2px(vh.getLayoutPosition() != (getItemCount() - 1) ? 3f : 10f), 0);
    }
}
