/*
 * Binds user cards that show an avatar or looping preview, a voice clip button with a countdown, a
 * per-minute price badge, a score and a rating bar. Voice playback is shared across the adapter
 * through one PlayerManager, one Timer and its current TimerTask, and the fields playingUserId,
 * startedUserId and remainingSeconds. A click on a row's voice area sets that item's audioPlay
 * flag and calls notifyDataSetChanged. The rebind then calls play once for that user, and
 * onPrepared loads the length into remainingSeconds and starts a one-second countdown. onComplete
 * and onStop call resetPlayState, which clears the flags and timer and rebinds. stopPlayer stops
 * playback from outside.
 */
package com.evsato.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.evsato.home.R;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.PlayerManager;
import com.evsato.lib_common.utils.Utils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RecommendBoyAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {


    private final UserProviderService userService;
    /**
     * One shared player for the whole list; bindItem, the click handler and stopPlayer all act on
     * it.
     */
    private PlayerManager playerManager;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds left on the current clip: set from voice_time in onPrepared, lowered once per timer
     * tick and shown on the playing row.
     */
    private long remainingSeconds;
    /**
     * User whose clip is treated as playing; the voice click toggles it, onPrepared sets it, and 0
     * means none.
     */
    private long playingUserId = 0;
    /**
     * User whose play call has already been made; bindItem checks it so the many rebinds from
     * notifyDataSetChanged do not call play again for the same clip.
     */
    private long startedUserId = 0;
    private int type;

    private int mode;


    public RecommendBoyAdapter(int type) {
        super(R.layout.item_boy_recommend);
        this.playerManager=PlayerManager.getManager();
        userService = ARouterUtils.getService(UserProviderService.class);
        this.type = type;
    }

    public void bindItem(BaseViewHolder holder, final UserInfo item) {

        ImageView iv_voice_status = holder.getView(R.id.iv_voice_status);

        TextView tv_voice_time = holder.getView(R.id.tv_voice_time);


        // Even positions get a 4 dp right margin and odd positions a 4 dp left margin, both with a
        // 9 dp top; position 0 gives left 0, right 4.
        if(getItemPosition(item)%2==0){
            applyMargins(holder.getView(R.id.ll), true, 0, 4, 9, 0);
        }else{
            applyMargins(holder.getView(R.id.ll), true,4, 0, 9, 0);
        }
        // The badge is shown by default, and each price branch below then decides.
        holder.setGone(R.id.rl_coin, false);

        ImageView iv_user_icon = holder.getView(R.id.iv_user_icon);
        // The flag is compared as the string "1"; any other value, null included, loads the still
        // avatar.
        if ("1".equals(item.is_show_video_gif)) {
            GlideUtils.loadGifRoundImage(getContext(), iv_user_icon, item.video_gif, 0, 0
                    , 6);
        } else {
            GlideUtils.loadRoundImage(getContext(), iv_user_icon, item.getIcon(), 6);
        }
        if (!TextUtils.isEmpty(item.voice)) {
            holder.setGone(R.id.ll_voice, false);
            // voice_time holds whole seconds, so "15" becomes 15000 ms here; Long.parseLong throws
            // if it is not numeric.
            holder.setText(R.id.tv_voice_time, TimeUtil.formatDateTime(Long.parseLong(item.voice_time) * 1000));
        } else {
            holder.setGone(R.id.ll_voice, true);
        }

        holder.getView(R.id.ll_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Update the playing state for all items
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setAudioPlay(false); // Set all to not playing
                }

                // If the item was already playing, stop the audio and reset state
                if (item.getUser_id() == playingUserId) {
                    // Stop audio
                    if (playerManager != null) {
                        playerManager.stop();
                    }
                    playingUserId = 0; // Reset the playing user
                    startedUserId = 0;
                } else {
                    // Set the current item to playing and start playing
                    playingUserId = item.getUser_id();
                    item.setAudioPlay(true); // Set this item to playing
                }

                // Notify the adapter of changes
                notifyDataSetChanged();
            }
        });



        // Playback starts from bind. The first bind of a flagged row calls play, and later binds
        // keep the running voice. onPrepared loads the full duration into remainingSeconds and
        // starts the countdown.
        if(item.getAudioPlay() ){
            holder.setImageResource(R.id.iv_voice_status,R.mipmap.iv_home_voice_pause_icon);
            // A rebind of a clip already started: while timerTask is still null, onPrepared has
            // not arrived and the text stays at the full length.
            if (startedUserId == item.getUser_id()) {
                if (timerTask != null) {
                    holder.setText(R.id.tv_voice_time, TimeUtil.formatDateTime(remainingSeconds * 1000));
                    // The countdown is moved to this holder's TextView, since a rebind may use
                    // another holder; the tick phase restarts with a 1 s delay.
                    startProgressTimer(tv_voice_time, item);
                }
            } else {
            startedUserId = item.getUser_id();
            playerManager.play(item.voice, new PlayerManager.PlayCallback() {
                @Override
                public void onPrepared() {
                    playingUserId = item.getUser_id();
                    // The countdown starts only once the player reports ready, from the full clip
                    // length.
                    remainingSeconds = Long.parseLong(item.voice_time);
                    iv_voice_status.setImageResource(R.mipmap.iv_home_voice_pause_icon);
                    startProgressTimer(tv_voice_time,item);
                }

                @Override
                public void onComplete() {
                    holder.setText(R.id.tv_voice_time, TimeUtil.formatDateTime(Long.parseLong(item.voice_time) * 1000));
                    iv_voice_status.setImageResource(R.mipmap.iv_home_voice_play);
                    // Clears the ids, flag and timer, then rebinds so every row shows the play
                    // icon again.
                    resetPlayState(item);
                }

                @Override
                public void onStop() {
                    holder.setText(R.id.tv_voice_time, TimeUtil.formatDateTime(Long.parseLong(item.voice_time) * 1000));
                    iv_voice_status.setImageResource(R.mipmap.iv_home_voice_play);
                    resetPlayState(item);
                }
            });
            }
        }else{
            holder.setImageResource(R.id.iv_voice_status,R.mipmap.iv_home_voice_play);
        }

        // A separate home price is used only when home_video_coin is not -1 and differs from
        // video_coin.
        if (item.home_video_coin != -1 && item.home_video_coin != item.video_coin) {
            if (item.home_video_coin == 0) {
                holder.setGone(R.id.rl_coin, false);
                holder.setText(R.id.tv_video_discount, "");
                holder.setBackgroundResource(R.id.rl_coin, R.mipmap.home_mf_icon);
                holder.setText(R.id.tv_video_icon, "0" + getContext().getString(R.string.coin_per_minute));
            } else if (item.video_coin == 0) {
                holder.setGone(R.id.rl_coin, true);
            } else {
                holder.setGone(R.id.rl_coin, false);
                holder.setBackgroundResource(R.id.rl_coin, R.mipmap.home_zk_icon);
                // The discount is shown in tenths. For home 30 and video 50, 30/50 rounds to 0.6,
                // and 0.6 × 10 gives 6.
                BigDecimal d1 = new BigDecimal(item.home_video_coin + "");
                BigDecimal d2 = new BigDecimal(item.video_coin + "");
                // The ratio is rounded to one decimal before scaling: home 45 and video 60 give
                // 0.75, which rounds to 0.8, and that yields 8.
                int scaledNum = d1.divide(d2, 1, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal("10"))
                        .setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                holder.setText(R.id.tv_video_discount, scaledNum + "");
                holder.setText(R.id.tv_video_icon, item.home_video_coin
                        + getContext().getString(R.string.coin_per_minute));
            }
        } else {
            // Reached when home_video_coin is -1 or equal to video_coin; the list price is shown,
            // with the badge only when that price is 0.
            holder.setText(R.id.tv_video_icon, item.video_coin
                    + getContext().getString(R.string.coin_per_minute));
            if (item.video_coin == 0) {
                holder.setText(R.id.tv_video_discount, "");
                holder.setBackgroundResource(R.id.rl_coin, R.mipmap.home_mf_icon);
                holder.setGone(R.id.rl_coin, false);
            } else {

                holder.setGone(R.id.rl_coin, true);
            }
        }

        holder.setText(R.id.tv_name_and_age,
                item.getNickname() + "·" + item.getAge() + getContext().getString(R.string.years_old));
        holder.setText(R.id.tv_score, item.score + "");

        // A busy user shows the same marker as an online one; otherwise the marker shows only when
        // is_online is 1.
        if (item.getIs_busy() == 1) {
            holder.setGone(R.id.iv_is_online, false);
            holder.setImageResource(R.id.iv_is_online, R.mipmap.iv_home_is_online_tip);
        } else {
            holder.setGone(R.id.iv_is_online, !(item.getIs_online() == 1));
            holder.setImageResource(R.id.iv_is_online, R.mipmap.iv_home_is_online_tip);
        }
        RatingBar ratingBar = holder.getView(R.id.ratingbar);

        // The rating uses the same score string shown in tv_score; Float.parseFloat throws on null
        // or non-numeric text.
        ratingBar.setRating(Float.parseFloat(item.score));
    }
    /**
     * 开启计时器
     */
    private void startProgressTimer(TextView voice_time,UserInfo item) {
        // A cancelled Timer cannot take new tasks, so resetPlayState nulls it and a new one is
        // created here.
        if (timer == null) {
            timer = new Timer();
        }
        // Only one task runs at a time; a rebind replaces the old task instead of adding a second
        // decrement.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The count never goes below 0, and it keeps falling even when the player is not
                // playing; only the text update is skipped then.
                if (remainingSeconds > 0) {
                    remainingSeconds--; // 每秒减少 1 秒
                }

                // The user check stops a task bound to one row from writing time into a row whose
                // clip is no longer the playing one.
                if (playerManager != null && playerManager.isPlaying() && item.getUser_id() == playingUserId) {
                    // run executes on the Timer's own thread, so the TextView change is handed to
                    // Utils.runOnUiThread.
                    Utils.runOnUiThread(() -> updateTime(voice_time));
                }
            }

            private void updateTime(TextView voice_time) {
                voice_time.setText(TimeUtil.formatDateTime(remainingSeconds * 1000));
            }
        };
        // The first tick comes one second after scheduling, so the full length stays on screen for
        // that first second.
        timer.schedule(timerTask, 1000, 1000); // 延迟 1 秒后开始，每隔 1 秒执行一次
    }


    /**
     * Resets the play state of the item and stops the progress timer.
     */
    private void resetPlayState(UserInfo item) {
        playingUserId = 0;
        // startedUserId is cleared only when it belongs to this item, so a callback for another
        // item leaves the current marker in place.
        if (startedUserId == item.getUser_id()) {
            startedUserId = 0;
        }
        item.setAudioPlay(false); // Reset the playing state for the item

        // Stop the timer if it exists
        if (timer != null) {
            // Ends the Timer's thread as well as its tasks; startProgressTimer builds a new Timer
            // next time.
            timer.cancel();
            timer.purge();
            timer = null;
        }
        // Cancel the timer task if it exists
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // Notify the adapter that data has changed
        notifyDataSetChanged();
    }

    /**
     * Stops playback from outside the list and clears both ids, so the bindItem guard no longer
     * matches any row.
     */
    public void stopPlayer() {
        if (playerManager != null) {
            playerManager.stop();
        }
        playingUserId = 0;
        startedUserId = 0;
        notifyDataSetChanged();
    }

    /**
     * 将dp转换为px
     */
    public static int dpToPx(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 9 dp at density 2.75 is 24.75, plus 0.5 gives 25.25, which
        // truncates to 25 px.
        return (int) (dp * density + 0.5);
    }
    public static ViewGroup.LayoutParams applyMargins(View view, boolean inDp, int left, int right, int top, int bottom) {
        // A missing view returns null, and nothing is applied.
        if (view == null) {
            return null;
        }

        // 获取 LayoutParams
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // 设置 Margin
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // Params that already support margins are edited in place; others are wrapped in new
        // MarginLayoutParams built from them.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            // 如果不是 MarginLayoutParams，转换到具备 Margin 功能的父类
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }

        // The four values are converted one by one with dpToPx, so each rounds on its own.
        if (inDp) {
            left = dpToPx(view.getContext(), left);
            right = dpToPx(view.getContext(), right);
            top = dpToPx(view.getContext(), top);
            bottom = dpToPx(view.getContext(), bottom);
        }

        // setMargins takes left, top, right, bottom, unlike this method's left, right, top, bottom
        // parameter order.
        marginLayoutParams.setMargins(left, top, right, bottom);
        // 应用新的 LayoutParams
        view.setLayoutParams(marginLayoutParams);
        view.requestLayout();
        return marginLayoutParams;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo item) {
        bindItem(holder, item);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo item, List payloads) {
        bindItem(holder, item);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
