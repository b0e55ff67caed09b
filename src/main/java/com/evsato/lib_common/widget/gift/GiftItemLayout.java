/*
 * Shows one row of a gift banner: the sender, recipient, gift image and a ×count badge. When
 * started, it plays a slide-in and then a pop animation, and after an idle delay it reports back
 * through GiftListener so the owner can reuse the row. The public state is 1 from startSlideIn
 * until the delayed message fires or clearAnimation runs, and 0 otherwise. index identifies the
 * row to the listener, and myTag combines sender, gift and recipient names for matching repeats.
 * increaseCombo and the idle report both do nothing until setData has supplied a gift.
 */
package com.evsato.lib_common.widget.gift;

import app.gift.GiftListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.GiftDto;
import com.evsato.lib_common.entity.GiftEffectDto;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.GiftEffectProvider;
import com.evsato.lib_common.widget.OrangeStrokeTextView;

public class GiftItemLayout extends LinearLayout implements Animation.AnimationListener{

    public final String className = GiftItemLayout.class.getSimpleName();
    /**
     * The delay is in milliseconds and counts from the end of the pop animation.
     */
    private static final int TIME_INTERVAL = 3000; //每次动画执行的事件间隔
    /**
     * Runs on the main looper and uses only message 0, which onAnimationEnd posts.
     */
    Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0){
                // Marks the row idle before the checks, so it counts as free even when there is no
                // listener or no gift.
                state = 0;
                // Drops anything else still pending, so one row cannot report twice.
                handler.removeCallbacksAndMessages(null);
                if (animListener == null)
                    return;
                //如果是空的 //说明已经结束了
                if (giftDto == null)
                    return;
                // Hands back this row's index and the finished gift.
                animListener.onGiftReceived(index,giftDto);
            }
        }
    };
    private HeadImageView avatarView;
    private TextView userNameView;
    private TextView messageView;
    private ImageView giftImage;
    private OrangeStrokeTextView giftNumView;
    private LinearLayout leftView;
    private Context context;

    //礼物动画接口
    private GiftListener animListener;

    private Animation translateAnimation;
    private Animation scaleAnimation;

    private GiftDto giftDto;

    private void initScaleAnimation() {

        // Grows the count badge from 1x to 1.6x around its own centre. Without fill-after, it
        // returns to normal size when it ends.
        scaleAnimation = new ScaleAnimation(1.0f, 1.6f, 1.0f, 1.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimation.setDuration(200);

        // The end of this animation is what schedules the idle message in onAnimationEnd.
        scaleAnimation.setAnimationListener(this);
    }

    private void initTranslateAnimation() {

        //设置动画

        translateAnimation = new TranslateAnimation(-300.0f, 0.0f, 0.0f, 0.0f);

        // Slides the avatar in from 300 pixels to the left over 200 ms and keeps the final
        // position.
        translateAnimation.setDuration(200);

        translateAnimation.setFillAfter(true);

        // Shares a listener with the scale animation, so onAnimationEnd tells the two apart by
        // reference.
        translateAnimation.setAnimationListener(this);

    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.item_send_gift,this);
        avatarView = findViewById(R.id.cir_avatar);
        userNameView = findViewById(R.id.tv_user_name);
        messageView = findViewById(R.id.tv_message);
        giftImage = findViewById(R.id.iv_gift);
        giftNumView = findViewById(R.id.gift_num);
        leftView = findViewById(R.id.left_view);
        initTranslateAnimation();
        initScaleAnimation();
        this.context = context;
        // Without attributes, index stays 0 unless setIndex is called.
        if (attrs == null)
            return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GiftItemLayout,0,0);
        if (typedArray == null)
            return;
        // Reads gift_index from the layout, defaulting to 0.
        index = typedArray.getInteger(R.styleable.GiftItemLayout_gift_index,0);
        typedArray.recycle();
    }

    public void increaseCombo(int offset){

        // Cancels the pending idle message first, so a combo keeps the row busy. The pop restarted
        // below posts a fresh message when it ends.
        handler.removeMessages(0);
        if(giftDto == null){
            return;
        }
        // Updates the count in place on the GiftDto passed to setData.
        giftDto.group += offset;
        giftNumView.setText("×"+giftDto.group);
        // The total value picks the background when the gift has no resource of its own. For
        // example, coin 10 and group 3 give 30, which is then looked up in the effect provider.
        int total = giftDto.coin * giftDto.group;
        // A non-zero resource id on the gift takes precedence over the value-based background.
        if (giftDto.getBgResId() != 0){
            leftView.setBackgroundResource(giftDto.getBgResId());
        }else {
            GiftEffectDto effectDto = GiftEffectProvider.getInstance().getEffect(total);
            leftView.setBackgroundResource(effectDto.getComboRes());
        }
        giftNumView.startAnimation(scaleAnimation);
    }

    @Override
    public void clearAnimation() {
        // Marks the row idle, stops its animations, then reset drops any pending message and the
        // gift, so the handler cannot report this row afterwards.
        state = 0;
        super.clearAnimation();
        if(avatarView != null){
            avatarView.clearAnimation();
        }
        if (giftNumView != null){
            giftNumView.clearAnimation();
        }
        reset();
    }

    public void reset(){
        // Removing every message stops a pending idle report, and clearing the gift makes any
        // report that still arrives return early.
        handler.removeCallbacksAndMessages(null);
        //需要将礼物数据清空掉
        giftDto = null;
    }
 
    public void startSlideIn(){
        // Only the avatar slides in, and the row is marked busy immediately rather than when the
        // animation actually starts.
        avatarView.startAnimation(translateAnimation);
        state = 1;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // The end of the slide chains into the badge pop. Any other ending, which can only be the
        // pop itself, starts the idle countdown.
        if (animation == translateAnimation){
            // Drops the finished translation so the avatar rests at its laid-out position.
            avatarView.clearAnimation();
            giftNumView.startAnimation(scaleAnimation);
        }else {
            //动画执行完
            handler.sendEmptyMessageDelayed(0,TIME_INTERVAL);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
    
    @SuppressLint("SetTextI18n")
    public void setData(GiftDto giftDto){
        this.giftDto = giftDto;
        // Joins sender name, gift name and recipient name with no separator, so "A", "Rose" and
        // "B" give "ARoseB".
        myTag = giftDto.getUserName() + giftDto.getName() + giftDto.getToUserName();
        userNameView.setText(giftDto.userName);
        messageView.setText(getContext().getString(R.string.send_txt) + " " + giftDto.getToUserName());
        avatarView.loadBuddyAvatar(giftDto.headUrl);
        // Shows the count as × followed by group, for example ×1.
        giftNumView.setText("×"+giftDto.group);
        int total = giftDto.coin * giftDto.group;
        if (giftDto.getBgResId() != 0){
            leftView.setBackgroundResource(giftDto.getBgResId());
        }else {
            GiftEffectDto effectDto = GiftEffectProvider.getInstance().getEffect(total);
            leftView.setBackgroundResource(effectDto.getComboRes());
        }
        // Loads the gift image through the context saved in initView.
        GlideUtils.loadRouteImage(context,giftImage,giftDto.getImage());
    }

    public GiftItemLayout(Context context) {
        super(context);
        initView(context,null);
    }

    public GiftItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public GiftItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    //index绑定item
    public int index; //这里也是布局文件里面绑定好的index
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public GiftListener getAnimListener() {
        return animListener;
    }

    public void setAnimListener(GiftListener animListener) {
        this.animListener = animListener;
    }

    public int state; //0 表示空闲状态 1表示动画要做或者在做了


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String myTag; //这里是单独的一个tag 带入了用户信息 礼物信息 和 主播信息 这样交叉处理才是对的

    public String getMyTag() {
        return myTag;
    }

    /**
     * Works like setState(0): animations and pending messages keep running, unlike with
     * clearAnimation.
     */
    public void resetState() {
        state = 0;
    }

    public void setMyTag(String myTag) {
        this.myTag = myTag;
    }



}
