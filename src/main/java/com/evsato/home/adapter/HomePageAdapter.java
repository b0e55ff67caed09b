/*
 * Binds one user card per UserInfo. Each card shows an animated or rounded avatar, a live badge,
 * an aspect ratio chosen by the viewer's gender, a price or discount tag for female users, an
 * online dot, name and region, and chat or greeting buttons chosen by the viewer's and the
 * target's genders. Both convert overloads run the full bindItem, so payload updates rebind the
 * whole row. While attached to a RecyclerView, a scroll listener calls the overridable
 * onScrollIdle hook whenever scrolling stops.
 */
package com.evsato.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.home.R;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.List;

public class HomePageAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    private final UserProviderService userProvider;
    private String pageName;

    public HomePageAdapter(String pageName) {
        super(R.layout.item_home_page);
        userProvider = ARouterUtils.getService(UserProviderService.class);
        this.pageName = pageName;
    }

    /**
     * Called by scrollListener each time the list becomes idle. The RecyclerView must use a
     * LinearLayoutManager, or the cast there throws.
     */
    public void onScrollIdle(LinearLayoutManager layoutManager) {

    }

    public void onDataRefresh() {

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserInfo item) {
        bindItem(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item, List<?> payloads) {
        // Payloads are ignored, so a partial update still rebinds every view in the row.
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder helper, UserInfo item) {
        // The price tag is shown by default, and the branches below hide it where no price
        // applies. In this helper, setGone(id, true) hides a view and false shows it.
        helper.setGone(R.id.rl_coin, false);
        ImageView icon = helper.getView(R.id.iv_user_icon);
        // A non-empty video_webp takes priority over the static icon.
        if (!TextUtils.isEmpty(item.video_webp)) {
            GlideUtils.loadWebp(getContext(), icon, item.video_webp);
        } else {
            GlideUtils.loadRoundImage(getContext(), icon, item.getIcon(), R.color.color_25262e, R.color.color_25262e, 6);
        }
        // Only is_live 1 shows the badge, and live_type 1 selects the is_living text over
        // is_parting.
        if (item.is_live == 1) {
            helper.setText(R.id.tv_is_living, item.live_type == 1 ? getContext().getResources().getString(R.string.is_living) : getContext().getResources().getString(R.string.is_parting));
            helper.setGone(R.id.tv_is_living, false);
        } else {
            helper.setGone(R.id.tv_is_living, true);
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) helper.getView(R.id.rl_item).getLayoutParams();
        // Male viewers get portrait cards at 171:240, and everyone else gets square cards.
        if (userProvider.getUserInfo().isBoy()) {
            params.dimensionRatio = "171:240";
        } else {
            params.dimensionRatio = "1:1";
        }
        TextView tv_video_discount = helper.getView(R.id.tv_video_discount);
        // The default background is restored on every bind, because the English discount branch
        // swaps it and rows are recycled.
        tv_video_discount.setBackgroundResource(R.mipmap.home_bq_icon);
        if (item.isGirl()) {
            // A home_video_coin of -1, or one equal to video_coin, skips to the plain-price
            // branches below.
            if (item.home_video_coin != -1 && item.home_video_coin != item.video_coin) {// 首页价格与视频价格不同
                if (item.home_video_coin == 0) {//免费
                    helper.setGone(R.id.rl_coin, false);
                    helper.setText(R.id.tv_video_discount, " " + getContext().getResources().getString(R.string.free));
                } else if (item.video_coin == 0) {
                    helper.setGone(R.id.rl_coin, true);
                } else {
                    helper.setGone(R.id.rl_coin, false);
                    // The ratio is rounded half-up to one decimal and then to a whole tenth. For
                    // example, home 30 and video 40 give 0.75, then 0.8, then 8, so English shows
                    // "20% off" and other languages show 8 followed by the fold text.
                    int num = new BigDecimal(item.home_video_coin + "")
                            .divide(new BigDecimal(item.video_coin + ""), 1, BigDecimal.ROUND_HALF_UP)
                            .multiply(new BigDecimal("10"))
                            .setScale(0, BigDecimal.ROUND_HALF_UP)
                            .intValue();
                    if (MMKVUtils.getInstance().isEnglish()) {
                        tv_video_discount.setBackgroundResource(R.mipmap.home_bq_icon_discount);
                        tv_video_discount.setText("  " + (10 - num) * 10 + "% off");
                    } else
                        tv_video_discount.setText("  " + num + getContext().getResources().getString(R.string.fold));
                }
            } else if (item.video_coin == 0) {//免费
                helper.setText(R.id.tv_video_discount, " " + getContext().getResources().getString(R.string.free));
                helper.setGone(R.id.rl_coin, false);
            } else {
                helper.setGone(R.id.rl_coin, true);
            }
        } else {
            helper.setGone(R.id.rl_coin, true);
        }

        // Status 0 hides the dot for offline users. Status 1 always shows it, offline included.
        // Status 2 always shows the online dot, and status 3 hides it. Any other value leaves the
        // dot exactly as the recycled view had it.
        switch (item.online_status) {
            case 0:
                if (item.getIs_online() == 0) {
                    //不显示在线状态
                    helper.setGone(R.id.iv_is_online, true);
                } else {
                    helper.setGone(R.id.iv_is_online, false);
                    if (item.getIs_busy() == 0)
                        helper.getView(R.id.iv_is_online).setBackgroundResource(R.drawable.bg_dot_online_1);
                    else
                        helper.getView(R.id.iv_is_online).setBackgroundResource(R.drawable.bg_dot_online_busy);
                }
                break;
            case 1:
                helper.setGone(R.id.iv_is_online, false);
                if (item.getIs_online() == 0)
                    helper.getView(R.id.iv_is_online).setBackgroundResource(R.drawable.bg_dot_offline);
                else {
                    if (item.getIs_busy() == 0)
                        helper.getView(R.id.iv_is_online).setBackgroundResource(R.drawable.bg_dot_online_1);
                    else
                        helper.getView(R.id.iv_is_online).setBackgroundResource(R.drawable.bg_dot_online_busy);
                }
                break;
            case 2:
                //在线
                helper.setGone(R.id.iv_is_online, false);
                helper.getView(R.id.iv_is_online).setBackgroundResource(R.drawable.bg_dot_online_1);
                break;
            case 3:
                //不显示在线状态
                helper.setGone(R.id.iv_is_online, true);
                break;
        }

        TextView tv = helper.getView(R.id.tv_name_and_age);
        if (MMKVUtils.getInstance().isRTL()) {
            tv.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        tv.setText(item.getNickname());
        //女用户不显示视频按钮
        helper.setGone(R.id.iv_start_video, userProvider.getUserInfo().isGirl());
        //女用户查看男用户时，已搭讪显示聊天按钮，否则显示搭讪按钮
        if (!userProvider.getUserInfo().isGirl() || item.isGirl()) {
            helper.setGone(R.id.iv_start_chat, true);
            helper.setGone(R.id.iv_accost, true);
        } else {
            if (item.isAccost()) {
                helper.setVisible(R.id.iv_start_chat, true);
                helper.setGone(R.id.iv_accost, true);
            } else {
                helper.setGone(R.id.iv_start_chat, true);
                helper.setVisible(R.id.iv_accost, true);
            }
        }
        // An empty region hides the name, and an empty region_flag separately hides the flag.
        if (TextUtils.isEmpty(item.region)) {
            helper.setGone(R.id.country_name, true);
        } else {
            helper.setVisible(R.id.country_name, true);
            helper.setText(R.id.country_name, item.region);
        }
        if (TextUtils.isEmpty(item.region_flag)) {
            helper.setGone(R.id.country_icon, true);
        } else {
            helper.setVisible(R.id.country_icon, true);
            GlideUtils.loadCircleImage(getContext(), (ImageView) helper.getView(R.id.country_icon), item.region_flag);
        }
    }

    /**
     * A single listener instance is kept, so that the remove call on detach matches the one added
     * on attach.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollIdle((LinearLayoutManager) rv.getLayoutManager());
                }
            }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
    }
}
