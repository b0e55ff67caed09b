/*
 * Binds VisitorBean entries into visitor rows through data binding, sets the name through
 * CommonUtil with the VIP flag from is_vip_new, and then replaces the name text according to the
 * blurred flag. When blurred is false, the nickname is drawn under a blur mask and the avatar goes
 * through loadImageGaussian. When it is true, the plain nickname and a rounded avatar are used.
 */
package com.evsato.mine.adapter;

import android.graphics.BlurMaskFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.MaskFilterSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.databinding.ItemVisitorBinding;
import com.evsato.mine.entity.VisitorBean;

import binding.BR;

public class VisitorAdapter extends BaseQuickAdapter<VisitorBean, DataBindBaseViewHolder> {

    /**
     * Defaults to false, so rows take the masked branch until setBlurred(true) is called.
     */
    private boolean blurred;
    public VisitorAdapter() {
        super(R.layout.item_visitor);
    }

    @Override
    protected void convert(DataBindBaseViewHolder helper, VisitorBean item) {
        ItemVisitorBinding binding = (ItemVisitorBinding) helper.getBinding();
        binding.setVariable(BR.item,item);
        binding.executePendingBindings();
        CommonUtil.setUserName(binding.nameView, item.nickname, false, item.is_vip_new == 1);
        // Software layer is required for the blur mask filter to render
        binding.nameView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (!blurred) {
            SpannableString message = new SpannableString(item.nickname);
            // The blur radius is 10 pixels, and NORMAL blurs both inside and outside the glyph
            // edges.
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL);
            MaskFilterSpan maskFilterSpan = new MaskFilterSpan(blurMaskFilter);
            // The span covers the whole nickname, from index 0 to its length.
            message.setSpan(maskFilterSpan, 0, message.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.nameView.setText(message);
            GlideUtils.loadImageGaussian(getContext(),binding.avatarView, item.icon,R.drawable.bg_25262e_radius6);
        } else {
            binding.nameView.setText(item.nickname);
            GlideUtils.loadRoundImageRadius(getContext(),binding.avatarView, item.icon, R.drawable.bg_25262e_radius6);
        }


    }

    /**
     * Changes only rows bound after the call.
     */
    public void setBlurred(boolean blurred) {
        this.blurred = blurred;
    }
}
