/*
 * Shows the intimacy value between two chat users and a scrollable list of intimacy levels, where
 * a tap on a row shows or hides that row's tip text. The constructor inflates the layout and looks
 * up the views. bindIntimacy must then be given the data: it stores the data, fills the header,
 * builds a new IntimacyAwardAdapter around the same data and scrolls to the current level. The
 * bottom bar expands the list on the first tap and dismisses the popup on the next one. The tip
 * link opens a reused CustomPopWindow with the stored data's description.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.chat.R;
import com.evsato.lib_common.entity.IntimacyDto;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomPopWindow;

import io.reactivex.disposables.CompositeDisposable;

import razerdp.basepopup.BasePopupWindow;

public class ChatMessagePopWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * Set only by bindIntimacy when it receives non-null data. The tip click returns early while
     * this is still null, and row clicks read its level.
     */
    private IntimacyDto intimacy;
    /**
     * Kept as a field so bindIntimacy can scroll the list to the row of the current level.
     */
    private LinearLayoutManager layoutManager;
    private TextView intimacyTextView, intimacyNameTextView, openButton;
    private RecyclerView awardRecycler;
    private ImageView bgImage;
    /**
     * Created on the first tip tap and reused. Each tap sets its title, content, button text and
     * listener again.
     */
    private CustomPopWindow levelTipPopWindow;
    private final Context context;
    protected CompositeDisposable disposables;

    public ChatMessagePopWindow(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.pop_chat_message));
        this.context = context;
        disposables = new CompositeDisposable();

        // initViews runs after the content view and context are set, because it looks up views in
        // that layout and builds the layout manager from context.
        this.initViews();
    }

    private void initViews() {
        intimacyTextView = findViewById(R.id.tv_intimacy);
        intimacyNameTextView = findViewById(R.id.tv_intimacy_name);
        awardRecycler = findViewById(R.id.rv_intimacy);
        layoutManager = new LinearLayoutManager(context);
        awardRecycler.setLayoutManager(layoutManager);
        openButton = findViewById(R.id.tv_intimacy_open);
        bgImage = findViewById(R.id.iv_bg);
        // Both clicks go to onClick, which tells them apart by view id.
        findViewById(R.id.ll_bottom).setOnClickListener(this);
        findViewById(R.id.tv_intimacy_level_tip).setOnClickListener(this);

    }

    /**
     * Both arguments are in dp. A negative list height is passed through unconverted, so layout
     * constants keep their meaning: onClick's (-1, 1000) makes the list MATCH_PARENT and converts
     * only 1000dp. The image height is always converted. The casts need the list's parent to be a
     * LinearLayout and the image's parent a RelativeLayout; any other parent throws
     * ClassCastException.
     */
    public void setListHeight(int recyclerViewH, int imageViewH) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) awardRecycler.getLayoutParams();
        params.height = recyclerViewH < 0 ? recyclerViewH : DensityUtils.dp2px(context, recyclerViewH);
        awardRecycler.setLayoutParams(params);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bgImage.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(context, imageViewH);
        bgImage.setLayoutParams(layoutParams);
    }

    /**
     * 显示亲密度礼物相关
     */
    public void bindIntimacy(IntimacyDto intimacyDto) {
        // Resets the toggle button to its collapsed icon and expand text on every bind, even for
        // null data, because onClick reads the button text to decide between expanding and
        // dismissing.
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.chat_ic_intimacy_open);
        openButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        openButton.setText(context.getString(R.string.expand_txt));
        // With null data only the button is reset, and the previous data, adapter and texts stay.
        if (null == intimacyDto)
            return;
        intimacy = intimacyDto;
        intimacyTextView.setText(context.getString(R.string.current_intimacy) + intimacyDto.intimacy_number);
        // The level title is shown only when MMKVUtils reports Chinese; otherwise the view is
        // removed from layout.
        if (MMKVUtils.getInstance().isChinese()) {
            intimacyNameTextView.setText(intimacyDto.message_title);
            intimacyNameTextView.setVisibility(View.VISIBLE);
        } else {
            intimacyNameTextView.setVisibility(View.GONE);
        }

        // Each bind makes a new adapter that holds the data, so rows are styled against this
        // data's level.
        IntimacyAwardAdapter mAdapter = new IntimacyAwardAdapter(intimacyDto);
        awardRecycler.setAdapter(mAdapter);
        mAdapter.setList(intimacyDto.intimacy_config);
        // Rows react only to taps on this child view, and those taps go to onIntimacyMessageClick.
        mAdapter.addChildClickViewIds(R.id.ll_intimacy_message);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> onIntimacyMessageClick(mAdapter, adapter, view, i));

        // The loop does not stop at the first match, so when several entries share the current
        // level, the last one decides the scroll. If no entry matches, the list is not scrolled.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (intimacy.level == ((IntimacyDto.IntimacyConfigDTO) mAdapter.getData().get(i)).level) {
                layoutManager.scrollToPosition(i);
            }
        }
    }

    /**
     * Only rows up to one level above the current level can be toggled. With current level 3, rows
     * at levels 4 and below toggle, and a level 5 row is ignored because 3+1 < 5. A status of 0
     * becomes 1, and any other status becomes 0.
     */
    private void onIntimacyMessageClick(IntimacyAwardAdapter mAdapter, BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_intimacy_message) {
            if((intimacy.level+1) < ((IntimacyDto.IntimacyConfigDTO) mAdapter.getData().get(position)).level){
                return;
            }
            mAdapter.setItemStatus(position, ((IntimacyDto.IntimacyConfigDTO) mAdapter.getData().get(position)).status == 0 ? 1 : 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_bottom) {
                // The button text holds the state: while it reads the expand text, the tap
                // switches to pack-up text, stretches the list and swaps the icon; any other text
                // makes the tap dismiss.
                if (TextUtils.equals(getContext().getString(R.string.expand_txt), openButton.getText().toString())) {
                    openButton.setText(getContext().getString(R.string.pack_up));
                    setListHeight(-1, 1000);
                    Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.chat_ic_intimacy_close);
                    openButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    dismiss();
                }
        } else if (id == R.id.tv_intimacy_level_tip) {
                // Before the first non-null bind there is no description, so the tap is ignored.
                if (intimacy == null) return;
                if (levelTipPopWindow == null) {
                    levelTipPopWindow = new CustomPopWindow(context);
                }
                levelTipPopWindow.setTitle(context.getString(R.string.introduction_to_intimacy_upgrade));
                levelTipPopWindow.setContentWithGravity(intimacy.desc, Gravity.CENTER_VERTICAL);
                levelTipPopWindow.setSureTextFullWidth(context.getString(R.string.continue_chatting_to_upgrading));
                levelTipPopWindow.setListener(new CustomPopWindow.SureCancelListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSure() {
                        dismiss();
                    }
                });
                levelTipPopWindow.showPopupWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only if the container exists and is not already disposed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }

    }

    /**
     * Rows are styled by comparing each config entry's level with the level of the data passed to
     * the constructor.
     */
    static class IntimacyAwardAdapter extends BaseQuickAdapter {
        private final IntimacyDto intimacy;

        public IntimacyAwardAdapter(IntimacyDto intimacy) {
            super(R.layout.item_intimacy_award);
            this.intimacy = intimacy;
        }

        /**
         * Four cases, with current level 3 as the example: row 3 gets the highlight and current
         * label; rows 1–2 are unlocked and muted; row 4 (exactly one above) gets the next-level
         * label; rows 5 and up are locked.
         */
        protected void bindAwardItem(BaseViewHolder helper, IntimacyDto.IntimacyConfigDTO item) {
            helper.setText(R.id.tv_intimacy_name, item.title);
            helper.setText(R.id.tv_intimacy_tip, item.tips);
            // The divider is hidden only for the first row.
            helper.setVisible(R.id.view, getItemPosition(item) != 0);
            // The label is cleared first because view holders are recycled. Only the current and
            // next branches set it again, so other rows never keep a stale label.
            helper.setText(R.id.tv_current_label, "");
            helper.setBackgroundResource(R.id.tv_current_label, R.color.transparent);

            int level = item.level;
            if (intimacy.level == level) {
                helper.setBackgroundResource(R.id.ll_intimacy_message, R.drawable.gradient_intimacy_current);
                helper.setText(R.id.tv_current_label, getContext().getString(R.string.current_level));
                helper.setBackgroundResource(R.id.tv_current_label, R.drawable.bg_intimacy_current_level);
                helper.setBackgroundResource(R.id.iv_status, R.mipmap.chat_ic_intimacy_current);
                helper.setTextColor(R.id.tv_intimacy_name, Utils.getColor(R.color.white));
                helper.setTextColor(R.id.tv_intimacy_tip, Utils.getColor(R.color.white));
            } else if (intimacy.level > level) {
                //已解锁
                helper.setBackgroundResource(R.id.ll_intimacy_message, R.drawable.bg_white_radius10);
                helper.setBackgroundResource(R.id.iv_status, R.mipmap.chat_ic_intimacy_true);
                helper.setTextColor(R.id.tv_intimacy_name, Color.parseColor("#66C77272"));
                helper.setTextColor(R.id.tv_intimacy_tip, Color.parseColor("#66C77272"));
            } else {
                if (intimacy.level == (level - 1)) {
                    helper.setBackgroundResource(R.id.ll_intimacy_message, R.drawable.bg_white_radius10);
                    helper.setBackgroundResource(R.id.tv_current_label, R.drawable.bg_intimacy_current_level);
                    helper.setText(R.id.tv_current_label, getContext().getString(R.string.next_level));
                    helper.setBackgroundResource(R.id.iv_status, R.mipmap.chat_ic_intimacy_next);
                    helper.setTextColor(R.id.tv_intimacy_name, Utils.getColor(R.color.color_intimacy));
                    helper.setTextColor(R.id.tv_intimacy_tip, Utils.getColor(R.color.color_intimacy));
                } else {
                    helper.setBackgroundResource(R.id.ll_intimacy_message, R.drawable.bg_white_radius10);
                    helper.setBackgroundResource(R.id.iv_status, R.mipmap.chat_ic_intimacy_lock);
                    helper.setTextColor(R.id.tv_intimacy_name, Utils.getColor(R.color.color_intimacy));
                    helper.setTextColor(R.id.tv_intimacy_tip, Utils.getColor(R.color.color_intimacy));
                }
            }
            //是否显示文本
            boolean isGone = item.status == 0;
            // A status of 0 hides the tip, and any other value shows it. onIntimacyMessageClick
            // flips the status through setItemStatus.
            helper.setGone(R.id.tv_intimacy_tip, isGone);
        }

        /**
         * Writes the status into the entry in the adapter's list, then rebinds only that row so
         * bindAwardItem applies the new visibility.
         */
        public void setItemStatus(int position, int status) {
            ((IntimacyDto.IntimacyConfigDTO) getData().get(position)).status = status;
            notifyItemChanged(position);
        }


        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindAwardItem(helper, (IntimacyDto.IntimacyConfigDTO) item);
        }
    }
}
