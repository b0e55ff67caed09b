/*
 * Renders a gift chat message as one row of the session list. inflateContentView looks up the
 * row's views and registers the holder with the message adapter as a scroll listener. Each bind
 * first mirrors the layout for a received or a sent message, then parses the message into a gift
 * and shows its name, a red count and its image. If parsing throws, the text and the image load
 * are cleared. The row's action button hands the current message to the session listener's
 * continueSendGift.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderGiftNew extends MsgViewHolderBase implements MsgAdapter.OnScrollListener {

    private ImageView typeImage;

    private LinearLayout mLlGift;
    private FrameLayout mFlGift;
    private FrameLayout mFlImage;
    private LinearLayout mLlContent;
    private TextView tvSend, mTvGift;
    private TextView mTvSendGift;

    public MsgViewHolderGiftNew(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        super.bindHolder(holder);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_gift_new;
    }

    /**
     * Received rows put the text at the start and the image at the end, with 26dp right padding;
     * sent rows mirror both. The two branches set the same widths, 150dp and 180dp, and differ
     * only in gravity, padding, strings and background.
     */
    private void layoutByDirection() {
        LinearLayout.LayoutParams flGiftParams = (LinearLayout.LayoutParams) mFlGift.getLayoutParams();
        FrameLayout.LayoutParams llGiftParams = (FrameLayout.LayoutParams) mLlGift.getLayoutParams();
        if (isReceivedMessage()) {
            setGravity(mLlContent, Gravity.START | Gravity.CENTER_VERTICAL);

            setGravity(mFlImage, Gravity.END | Gravity.CENTER_VERTICAL);
            mLlContent.setPadding(0, 0, ScreenUtil.dip2px(26), 0);

            tvSend.setText(R.string.received_gifts_from_others);
            mTvSendGift.setText(R.string.gifts_in_return);

            mTvGift.setGravity(Gravity.START);

            flGiftParams.width = SizeUtils.dp2px(150);
            llGiftParams.width = SizeUtils.dp2px(180);

            mLlGift.setBackgroundResource(R.drawable.message_lwbg2_icon);
        } else {
            setGravity(mLlContent, Gravity.END | Gravity.CENTER_VERTICAL);
            setGravity(mFlImage, Gravity.START | Gravity.CENTER_VERTICAL);
            mLlContent.setPadding(ScreenUtil.dip2px(26), 0, 0, 0);

            tvSend.setText(R.string.send_gifts_to_others);
            mTvSendGift.setText(R.string.continue_send_gift);

            mTvGift.setGravity(Gravity.END);

            flGiftParams.width = SizeUtils.dp2px(150);
            llGiftParams.width = SizeUtils.dp2px(180);

            mLlGift.setBackgroundResource(R.drawable.message_lwbg_icon);
        }
        // Handing the edited params back to the views is what applies the new widths.
        mFlGift.setLayoutParams(flGiftParams);
        mLlGift.setLayoutParams(llGiftParams);

        // The listener is set again on every bind, but onItemClick reads the message field at
        // click time, so it always acts on the message bound at that moment.
        mTvSendGift.setOnClickListener((view) -> onItemClick());
    }

    /**
     * Returns without touching the views when the message does not parse to a ChatMsg or its
     * content yields no gift.
     */
    private void refreshContent() {
        ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);

        if (chatMsg == null) return;

        ChatMsg.Gift gift = JSON.parseObject(chatMsg.content, ChatMsg.Gift.class);
        if (gift != null) {
            // A gift with no gift_info throws a NullPointerException here, and bindContentView
            // catches it.
            String name = gift.gift_info.name;
            String num = "x" + gift.gift_num;

            SpannableStringBuilder style = new SpannableStringBuilder();
            String des = name + num;

            // highlight the count suffix after the gift name
            int nameStart = name.length();

            style.append(name).append(num);
            // For name "Rose" and gift_num 3, the text is "Rosex3" and the span covers indices 4
            // to 6, so only "x3" is red.
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), nameStart, nameStart + num.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvGift.setText(style);

            // Caches both source and transformed images, crops to fill the view before rounding
            // its 4dp corners, and skips the fade-in.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(4)))
                    .dontAnimate();
            Glide.with(context).asDrawable().apply(options).load(gift.gift_info.image).into(typeImage);

        }
    }


    @Override
    public void inflateContentView() {
        typeImage = findViewById(R.id.message_item_img);
        mLlGift = findViewById(R.id.message_item_avchat_content);
        mFlGift = findViewById(R.id.fl_gift);

        mLlContent = findViewById(R.id.ll_content);
        mFlImage = findViewById(R.id.fl_image);
        tvSend = findViewById(R.id.tv_send);
        mTvGift = findViewById(R.id.tv_gift);
        mTvSendGift = findViewById(R.id.tv_send_gift);

        // The holder registers once per inflate, not once per bind.
        getMsgAdapter().addOnScrollListener(this);
    }

    @Override
    public void bindContentView() {
        layoutByDirection();
        // Any failure while parsing or loading clears the gift text and cancels the image request,
        // so a reused row does not keep showing an earlier gift.
        try {
            refreshContent();
        } catch (Exception e) {
            e.printStackTrace();
            mTvGift.setText(null);
            Glide.with(context).clear(typeImage);
        }
    }

    /**
     * Both sides return 0, and the gift frame gets its drawable in layoutByDirection instead.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    public void onItemClick() {
        // Does nothing when no session listener is registered.
        if (NimUIKitImpl.getSessionListener() != null) {
            NimUIKitImpl.getSessionListener().continueSendGift(message);
        }
    }

    /**
     * Scroll callbacks from the adapter arrive here and have no effect.
     */
    @Override
    public void getScrollPosition(float alpha, RecyclerView view, int position, View childView, int section) {
    }
}
