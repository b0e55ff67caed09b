/*
 * Shows the watcher ranking in reverse order: the last item is first place and shows the header
 * image. Each rank's value text gets its own background from rankBackgrounds.
 */
package com.evsato.party.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.CircleImageView;
import com.evsato.party.R;
import com.evsato.party.entity.dto.WatcherRankDto;

/**
 * 围观者列表adapter
 */
public class PartyWatchersAdapter extends BaseQuickAdapter<WatcherRankDto, BaseViewHolder> {

    /**
     * 对应排名背景
     */
    private final int[] rankBackgrounds = new int[]{R.drawable.bg_watcher_top1, R.drawable.bg_watcher_top2, R.drawable.bg_watcher_top3};

    public PartyWatchersAdapter() {
        super(R.layout.item_party_watcher);
    }

    @Override
    protected void convert(BaseViewHolder helper, WatcherRankDto item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvValue = helper.getView(R.id.tv_value);

        // The last position counts as first place. The header stays INVISIBLE elsewhere, so the
        // row heights match.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            //排名第一时显示
            ivHeader.setVisibility(View.VISIBLE);
        }else{
            ivHeader.setVisibility(View.INVISIBLE);
        }

        //使用不同background
        tvValue.setBackgroundResource(rankBackgrounds[getData().size() - 1 - helper.getLayoutPosition()]);
        helper.setText(R.id.tv_value, item.getValue());

        // Falls back to the default avatar when the icon is empty or fails to load.
        GlideUtils.loadCircleImage(getContext(), ivAvatar, item.getIcon(), R.mipmap.ic_default_avatar);
    }
}
