/*
 * Lists recorded accost voice clips in item_accost_voice rows, each with its title, review state
 * and length, and a bubble whose width grows with the clip's duration. playingPosition tracks
 * which row's icon is animating. updatePlayingPosition stops the old row's animation before
 * starting the new one, and stopCurrentAnimation stops it without moving the position. Both find
 * rows through getViewByPosition, so a row with no view found there is simply skipped.
 */
package com.evsato.mine.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.evsato.mine.R;
import com.evsato.mine.entity.AccostSettingListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AccostVoiceAdapter extends BaseQuickAdapter<AccostSettingListBean, BaseViewHolder> {
    /**
     * Starts at -1, before any row has been marked as playing.
     */
    public int playingPosition = -1;

    public AccostVoiceAdapter(List<AccostSettingListBean> data) {
        super(R.layout.item_accost_voice, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, AccostSettingListBean accostBean) {
        ImageView icon = baseViewHolder.getView(R.id.iv_voice);
        View view=baseViewHolder.getView(R.id.ll_voice);
        baseViewHolder.setText(R.id.tvContent,accostBean.title);
        baseViewHolder.setVisible(R.id.tv_under_review,accostBean.is_show==0);
        // The duration is shown with a trailing double quote, e.g. time 5 shows as 5".
        baseViewHolder.setText(R.id.tv_voice_time, accostBean.time + "\"");
        // Reset to the static drawable on every bind, so a recycled row does not keep an animating
        // drawable.
        baseViewHolder.setBackgroundResource(R.id.iv_voice, R.drawable.nim_audio_animation_list_left_white_3);

        int width = calculateVoiceWidth(accostBean.time);
        //设置语音宽度
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * Durations up to 8 follow an arctan curve between the min and max width, and longer ones take
     * the max. Example with screenMin 1080: min 194, max 540. A duration of 5 gives 194 + 346 ×
     * atan(0.5) ≈ 194 + 160 = 354, and 8 gives about 427. Zero or negative gives 194.
     */
    private int calculateVoiceWidth(long voiceDuration) {
        int maxWidth = getMaxVoiceWidth();
        int minWidth = getMinVoiceWidth();
        int showWidth;
        if (voiceDuration <= 0) {
            showWidth = minWidth;
        } else if (voiceDuration > 0 && voiceDuration <= 8) {
            //不超过8秒的处理
            showWidth = (int) (minWidth + (maxWidth - minWidth) * Math.atan(voiceDuration / 10.0));
        } else {
            //大于8秒的处理
            showWidth = maxWidth;
        }
        // Clamping bounds the result to [minWidth, maxWidth], whichever branch ran.
        if (showWidth < minWidth) {
            showWidth = minWidth;
        }
        if (showWidth > maxWidth) {
            showWidth = maxWidth;
        }
        return showWidth;
    }

    public void startVoiceAnimation(ImageView view) {
        // Swaps in the animated list drawable first; start runs only when the background resolves
        // to an AnimationDrawable.
        view.setBackgroundResource(R.drawable.nim_audio_animation_list_white_left);
        if (view.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) view.getBackground();
            anim.start();
        }
    }

    /**
     * Stops the running frames and puts back a static drawable; a view whose background is not an
     * AnimationDrawable is left as is.
     */
    private void stopVoiceAnimation(ImageView view) {
        if (view.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) (view.getBackground())).stop();
                view.setBackgroundResource(com.netease.nim.uikit.R.drawable.nim_audio_animation_list_left_white_3);
        }
    }

    /**
     * Widths are fractions of ScreenUtil.screenMin: half for the maximum and 18% for the minimum.
     */
    public static int getMaxVoiceWidth() {
        return (int) (ScreenUtil.screenMin * 0.5);
    }

    public static int getMinVoiceWidth() {
        return (int) (ScreenUtil.screenMin * 0.18);
    }

    /**
     * Order matters: playingPosition must still hold the old row when it is stopped, and is
     * updated before the new row is looked up and started.
     */
    public void updatePlayingPosition(int newPosition) {
        ImageView oldView = (ImageView) getViewByPosition(playingPosition, R.id.iv_voice);
        if (oldView != null) {
            stopVoiceAnimation(oldView);
        }
        playingPosition = newPosition;
        ImageView newView = (ImageView) getViewByPosition(playingPosition, R.id.iv_voice);
        if (newView != null) {
            startVoiceAnimation(newView);
        }
    }

    /**
     * 停止当前已显示的播放动画
     */
    public void stopCurrentAnimation() {
        ImageView stopView = (ImageView) getViewByPosition(playingPosition, R.id.iv_voice);
        if (stopView != null) {
            stopVoiceAnimation(stopView);
        }
    }
}
