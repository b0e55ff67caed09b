/*
 * Shows a centered result popup in one of two layouts: a lucky-stone list with an opt-in checkbox,
 * or a normal reward grid that collapses to a hint in mode 0. A caller builds the popup, calls
 * showLuckyStone or showNormalResult to set the mode fields and bind and lay out the views, then
 * calls showPopupWindow, which opens it after a delay. Both setup paths go through initViews,
 * which picks the background from isLuckyStone and mode, so those fields are set before the views
 * are set up. onClick routes clicks by view id and either reports to the callback, posts a bus
 * event, or just dismisses.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.widget.pop.BaseCenterPop;
import com.evsato.party.R;
import com.evsato.party.adapter.LuckyResultAdapter;
import com.evsato.party.adapter.LuckyStoneResultAdapter;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;

import java.util.List;

import bus.RxBus;

public class LuckyResultPopWindow extends BaseCenterPop implements View.OnClickListener {

    private ConstraintLayout rootLayout; // 根布局
    private ImageView bgImage;           // 背景图
    private ImageView closeButton;       // 关闭按钮
    private ImageView confirmButton;     // 确认按钮
    private RecyclerView recyclerView;   // 列表视图
    private TextView titleText;          // 标题文本
    private CheckBox stoneCheckBox;      // 幸运石复选框

    private Context context;
    /**
     * Set only by showLuckyStone; onClick uses it only in lucky-stone mode and skips it when null.
     */
    LuckyResultCallback callback;
    private LuckyResultAdapter adapter;
    private List results;                // 结果数据

    private boolean isLuckyStone;        // 是否幸运石模式
    /**
     * Set from the caller's index; the lucky-stone path tests it against 1 and the normal path
     * against 0, so any other value falls into the else branches.
     */
    private int mode;                    // 弹窗模式
    /**
     * Stored by showLuckyStone and passed back unchanged through onConfirm.
     */
    private int luckyCount;              // 幸运次数

    /**
     * The list is only stored here; each show method takes its own list, and only setupResultView
     * overwrites this field.
     */
    public LuckyResultPopWindow(Context context, List results, boolean luckyStone) {
        super(context);
        this.context = context;
        isLuckyStone = luckyStone;
        this.results = results;
    }

    /**
     * 初始化并显示幸运石结果视图
     */
    private void setupLuckyStoneView(List results) {
        // initViews must run first: it binds titleText, recyclerView and confirmButton, which are
        // used below, and picks the lucky-stone background from mode.
        initViews();
        // 隐藏提示，显示列表
        findViewById(R.id.tv_title_hint).setVisibility(View.INVISIBLE);
        titleText.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        // 复选框文案随模式切换
        stoneCheckBox = (CheckBox) findViewById(R.id.tv_title_lucky_stone);
        // Mode 1 uses the first text and any other mode the second.
        stoneCheckBox.setText(mode == 1 ? R.string.when_luck_stone_not_enough1 : R.string.when_luck_stone_not_enough2);
        stoneCheckBox.setVisibility(View.VISIBLE);
        findViewById(R.id.img_know_click_not).setVisibility(View.GONE);
        confirmButton.setImageResource(R.drawable.party_know_btn_ok);//知道了
        confirmButton.setVisibility(View.VISIBLE);
        LuckyStoneResultAdapter stoneAdapter = new LuckyStoneResultAdapter();
        //设置布局管理器
        GridLayoutManager manager = new GridLayoutManager(context, (results != null && results.size() > 1) ? 2 : 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(stoneAdapter);
        if (results != null) {
            int size = results.size();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            // More than 4 items (three or more rows of two) caps the list at 300dp so it scrolls;
            // otherwise the list wraps its content.
            if (size > 4) {
                params.height = DensityUtils.dp2px(context, 300);
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // With 1 or 2 items the list gets 20dp above and below; from 3 items only the top
            // margin changes, to 5dp, and the bottom margin keeps its earlier value.
            if (size < 3) {
                params.topMargin = DensityUtils.dp2px(context, 20);
                params.bottomMargin = DensityUtils.dp2px(context, 20);
            } else {
                params.topMargin = DensityUtils.dp2px(context, 5);
            }
            recyclerView.setLayoutParams(params);
            stoneAdapter.setList(results);
        }
    }

    /**
     * 显示普通结果数据
     */
    private void setupResultView(List results) {
        initViews();
        // Mode 0 hides the grid and shows the hint, the title image and the alternate know button
        // in place of confirmButton; other modes show the grid, with a pending-count icon on
        // confirmButton.
        if (mode == 0) {
            bgImage.setImageResource(R.drawable.party_result_hint_title);
            recyclerView.setVisibility(View.GONE);
            titleText.setVisibility(View.INVISIBLE);
            findViewById(R.id.tv_title_hint).setVisibility(View.VISIBLE);
            findViewById(R.id.img_know_click_not).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.img_know_click_not)).setImageResource(R.drawable.party_know_btn);//知道了
            confirmButton.setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_title_hint).setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            findViewById(R.id.img_know_click_not).setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);
            setResultIcon();
        }
        // Replaces the list given to the constructor.
        this.results = results;
        if (results != null && results.size() > 0) {
            int dataSize = results.size();
            // At most 3 columns: 2 results give 2 columns, and 7 results give 3 columns in 3 rows.
            int spanCount = Math.min(dataSize, 3);
            adapter = new LuckyResultAdapter(spanCount);
            GridLayoutManager manager = new GridLayoutManager(context, spanCount);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(manager);
            // In mode 0 the grid is hidden, so its size is left to the layout file.
            if (mode != 0) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
                // More than 9 items (over three full rows of 3) fixes the height at 300dp so the
                // grid scrolls.
                if (dataSize > 9) {
                    params.height = DensityUtils.dp2px(context, 300);
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                if (dataSize < 4) {
                    params.topMargin = DensityUtils.dp2px(context, 20);
                    params.bottomMargin = DensityUtils.dp2px(context, 20);
                } else {
                    params.topMargin = DensityUtils.dp2px(context, 5);
                }
                recyclerView.setLayoutParams(params);
            }
            adapter.setList(this.results);
        }
        // Checks the adapter field rather than the local list, so it reads whichever adapter this
        // instance last created.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            int dataSize = adapter.getData().size();
            if (dataSize > 0) {
                int titleMargin;
                int buttonMargin;
                // Fewer than 4 items (a single row) get wider spacing: 17dp above the title and
                // 13dp above the button, otherwise 13dp and 10dp.
                if (dataSize < 4) {
                    titleMargin = DensityUtils.dp2px(context, 17);
                    buttonMargin = DensityUtils.dp2px(context, 13);
                } else {
                    titleMargin = DensityUtils.dp2px(context, 13);
                    buttonMargin = DensityUtils.dp2px(context, 10);
                }
                ConstraintLayout.LayoutParams txtParams = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
                txtParams.topMargin = titleMargin;
                titleText.setLayoutParams(txtParams);
                ConstraintLayout.LayoutParams btnParams = (ConstraintLayout.LayoutParams) confirmButton.getLayoutParams();
                btnParams.topMargin = buttonMargin;
                confirmButton.setLayoutParams(btnParams);
            }
        }
    }

    /**
     * In the Chinese locale, a PartyRoomActivity.pendingCount of 10 or 100 picks the matching icon
     * and any other count falls back to the single icon; other locales always get one fixed icon.
     */
    private void setResultIcon() {
        if (MMKVUtils.getInstance().isChinese()) {
            if (PartyRoomActivity.pendingCount == 10) {
                confirmButton.setImageResource(R.drawable.party_result_lucky_10);
            } else if (PartyRoomActivity.pendingCount == 100) {
                confirmButton.setImageResource(R.drawable.party_result_lucky_100);
            } else {
                confirmButton.setImageResource(R.drawable.party_result_lucky_1);
            }
        } else {
            confirmButton.setImageResource(R.drawable.ly_xyzptc_wzdl_icon);
        }
    }

    /**
     * 绑定控件与点击事件
     */
    private void initViews() {
        // Both setup methods call this, so the views and listeners are looked up again on each
        // show call; outside taps do not dismiss the popup.
        setOutSideDismiss(false);
        rootLayout = (ConstraintLayout) findViewById(R.id.con_root);
        bgImage = (ImageView) findViewById(R.id.img_align_1);
        closeButton = (ImageView) findViewById(R.id.img_close);
        int resId = R.drawable.party_gxhd_resultpop_bg;
        // Lucky-stone mode replaces the default background: mode 1 gets one variant and any other
        // mode the other.
        if (isLuckyStone) {
            resId = mode == 1
                    ? R.drawable.party_gxhd_resultpop_bg_lucky_stone
                    : R.drawable.party_gxhd_resultpop_bg_lucky_stone_gj;
        }
        bgImage.setImageResource(resId);
        closeButton.setImageResource(R.drawable.party_result_closeimg);
        rootLayout.setBackgroundResource(R.drawable.party_bg_results);
        titleText = (TextView) findViewById(R.id.tv_title_partylucky);
        confirmButton = (ImageView) findViewById(R.id.img_know_click);
        recyclerView = (RecyclerView) findViewById(R.id.rel_party_lucky_result_recyclerview);
        // All three clickable views share onClick, which tells them apart by id.
        confirmButton.setOnClickListener(this);
        findViewById(R.id.img_know_click_not).setOnClickListener(this);
        findViewById(R.id.img_close).setOnClickListener(this);
        // The title always starts hidden, and neither setup path makes it visible.
        titleText.setVisibility(View.INVISIBLE);
    }

    public void showNormalResult(List results, int index) {
        mode = index;
        // Clears lucky-stone mode so that initViews keeps the default background and onClick takes
        // the non-stone branch.
        isLuckyStone = false;
        setupResultView(results);
    }

    public void showLuckyStone(List results, LuckyResultCallback callback, int index, int count) {
        isLuckyStone = true;
        this.callback = callback;
        mode = index;
        luckyCount = count;
        // stoneCheckBox is first bound inside setupLuckyStoneView, so that call must come before
        // setChecked; the box starts ticked on every call.
        setupLuckyStoneView(results);
        stoneCheckBox.setChecked(true);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_party_lucky_result);
    }

    @Override
    public void showPopupWindow() {
        // Defers the base showPopupWindow by 1000 ms on the UI thread.
        ThreadUtils.runOnUiThreadDelayed(this::showDelayed, 1000);
    }

    /**
     * Target of the delayed post; calls the base show without going through the delay again.
     */
    private void showDelayed() {
        super.showPopupWindow();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_know_click) {
            if (isLuckyStone) {
                if (callback != null) {
                    // Reports the checkbox state and the count given to showLuckyStone before dismiss()
                    // is called.
                    callback.onConfirm(stoneCheckBox.isChecked(), luckyCount);
                }
                dismiss();
            } else {
                // In the normal path, mode 0 only dismisses, while other modes first post a
                // CommonEvent with code 1071 and PartyRoomActivity.pendingCount as a string.
                if (mode == 0) {
                    dismiss();
                } else {
                    RxBus.getInstance().post(new CommonEvent(1071, "" + PartyRoomActivity.pendingCount));
                    dismiss();
                }

            }
        } else if (i == R.id.img_close) {
            // Closing dismisses first and then, in lucky-stone mode only, calls onCallBack, the
            // reverse of the confirm order.
            dismiss();
            if (isLuckyStone) {
                if (callback != null) {
                    callback.onCallBack();
                }
            }
        } else if (i == R.id.img_know_click_not) {//知道了
            dismiss();
        }
    }
    /**
     * Package-private, so only types in this package can implement it.
     */
    interface LuckyResultCallback {
        void onConfirm(boolean useLuckyStone, int count);
        void onCallBack();
    }

}
