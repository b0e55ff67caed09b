/*
 * Bottom popup that shows expressions as swipeable pages, with a row of indicator dots beneath.
 * setExpressions hands the data to the pager adapter and rebuilds one dot per page. Page changes
 * move the selected dot, a disabled dot being the selected one, and currentPosition remembers
 * which dot that is. Picking an item passes it to the GiftSelectListener and then closes the
 * popup.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.entity.GiftDto;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;
import com.evsato.party.adapter.ExpressionVpAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class PartyExpressionPop extends BaseBottomPop {

    public GiftSelectListener listener;// 礼物选择回调
    private ViewPager2 viewPager;
    private LinearLayout pointContainer;
    private ExpressionVpAdapter adapter;
    private String title;
    private List expressions;

    /**
     * Index of the page whose dot is currently disabled. It starts at 0 and changes only in
     * onPageChanged.
     */
    private int currentPosition = 0;
    /**
     * Makes the first onPageSelected callback skip onPageChanged, so currentPosition stays 0 until
     * a later page change.
     */
    private boolean isFirstPage = true;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public PartyExpressionPop(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // 表情
        viewPager = (ViewPager2) findViewById(R.id.vp);
        pointContainer = (LinearLayout) findViewById(R.id.ll_point);
        // The adapter starts with no items; setExpressions supplies them later.
        adapter = new ExpressionVpAdapter(getContext(), null, this::onExpressionSelected);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // 页面滑动监听，用于底部指示器的变化
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (!isFirstPage) {
                    onPageChanged(position);  // 处理页面变化的逻辑
                }
                isFirstPage = false;  // 切换页面后更新状态
            }
        });
        adapter.updateSelection(currentPosition, 0);
    }

    /**
     * 选择礼物回调
     *
     * @param giftDto data
     */
    private void onExpressionSelected(GiftDto giftDto) {
        // With no listener set, the selection is dropped but the popup still closes.
        if (listener != null) {
            listener.onGiftSelected(giftDto);
        }
        // The listener is notified before dismiss() runs.
        dismiss();
    }

    private void onPageChanged(int position) {
        // Nothing happens when there is no dot for the page, for example before setExpressions has
        // built the indicator.
        if (pointContainer.getChildCount() <= position) {
            return;
        }

        // 设置当前选中页的指示器点
        pointContainer.getChildAt(position).setEnabled(false);
        // Going from page 0 to page 2 disables dot 2, re-enables dot 0 and sets currentPosition to
        // 2.
        if (pointContainer.getChildCount() > currentPosition) {
            pointContainer.getChildAt(currentPosition).setEnabled(true);
        }
        Log.e("tag", "position=" + currentPosition);

        // 更新最后选中的位置
        currentPosition = position;
    }

    /**
     * 刷新底部指示器
     */
    private void refreshIndicator() {
        pointContainer.removeAllViews();
        // One dot per adapter page, each with 5dp of margin on both sides. The dot at
        // currentPosition starts disabled, so the selection survives a rebuild.
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            View imageView = new ImageView(BaseApplication.getInstance());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = SizeUtils.dp2px(5);
            params.leftMargin = SizeUtils.dp2px(5);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.drawable.selector_yellow_point_bg);
            if (currentPosition == i) {
                imageView.setEnabled(false);
            }
            pointContainer.addView(imageView);
        }
    }

    /**
     * 设置礼物数据
     *
     * @param title 标题
     * @param data  data
     */
    public void setExpressions(String title, List data) {
        this.title = title;
        expressions = data;

        // The indicator is rebuilt only after the adapter has the new data, so the dot count
        // matches the new page count.
        adapter.setItems(data);
        adapter.notifyDataSetChanged();

        // 更新底部指示器
        refreshIndicator();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_party_expression);
    }

    /**
     * 设置回调监听
     *
     * @param listener 回调
     */
    public void setGiftSelectListener(GiftSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 礼物选择监听
     */
    public interface GiftSelectListener {

        void onGiftSelected(GiftDto giftDto);
    }
}
