/*
 * Draws party function buttons from PartyPermission entries, each as an icon and a label. With
 * type 0 the icon is always item.icon and the label is item.title. Otherwise entry 21 shows a
 * muted icon and an "already mute" label while muted is set. Entry 15 shows a fixed icon and the
 * love-value label when loveState is 1. Every other case falls through to item.icon and
 * item.title. The state setters redraw the list, except setType, which takes effect only on the
 * next bind.
 */
package com.evsato.party.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.entity.PartyPermission;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;

public class FunctionPopAdapter extends BaseQuickAdapter<PartyPermission, BaseViewHolder> {
    /**
     * 0 is the plain mode; any other value turns on the per-id handling below.
     */
    private int type;
    private boolean muted;
    /**
     * Only the value 1 changes how entry 15 is drawn.
     */
    private int loveState;
    private boolean enabled;

    public FunctionPopAdapter(int type, boolean muted, int loveState, boolean enabled) {
        super(R.layout.adapter_function);
        this.type = type;
        this.muted = muted;
        this.loveState = loveState;
        this.enabled = enabled;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PartyPermission item) {
        if (type == 0) {
            GlideUtils.loadImage(getContext(), (ImageView) baseViewHolder.getView(R.id.img_gift_adapter), item.icon);

        } else {
            //类型
            if (item.id == 21) {//禁言
                // Returns early so that the "already mute" label is not replaced by item.title at
                // the end of the method.
                if (muted) {
                    GlideUtils.loadImage(getContext(), (ImageView) baseViewHolder.getView(R.id.img_gift_adapter), R.drawable.party_function_jingyin_gone);
                    baseViewHolder.setText(R.id.tv_function_text, getContext().getString(R.string.already_mute));
                    return;
                } else {
                    GlideUtils.loadImage(getContext(), (ImageView) baseViewHolder.getView(R.id.img_gift_adapter), item.icon);
                    // This label is replaced by item.title at the end of the method, so an unmuted
                    // button shows its title.
                    baseViewHolder.setText(R.id.tv_function_text, getContext().getString(R.string.mute));
                }


            } else if (item.id == 15) {
                // For example loveState 1 gives the gone icon and the love_value label and stops
                // here, while 0 or 2 gives item.icon and item.title.
                if (loveState == 1) {
                    GlideUtils.loadImage(getContext(), (ImageView) baseViewHolder.getView(R.id.img_gift_adapter), R.drawable.party_function_aiyizhi_gone);
                    baseViewHolder.setText(R.id.tv_function_text, getContext().getString(R.string.love_value));
                    return;
                } else {
                    GlideUtils.loadImage(getContext(), (ImageView) baseViewHolder.getView(R.id.img_gift_adapter), item.icon);
                }

            } else if (item.id == 25) {

                GlideUtils.loadImage(getContext(), (ImageView) baseViewHolder.getView(R.id.img_gift_adapter), item.icon);
            } else {
                GlideUtils.loadImage(getContext(), (ImageView) baseViewHolder.getView(R.id.img_gift_adapter), item.icon);

            }

        }
        // Reached by every path except the two early returns.
        baseViewHolder.setText(R.id.tv_function_text, item.title);

    }

    public void setLoveState(int loveState) {
        this.loveState = loveState;
        notifyDataSetChanged();
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        notifyDataSetChanged();
    }

    public void setEnabled(boolean is_click) {
        this.enabled = is_click;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so visible rows keep their old look until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }
}
