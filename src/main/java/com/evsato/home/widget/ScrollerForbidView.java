/*
 * Shows a floating, draggable card that cycles through message previews and opens a chat when
 * tapped. The view intercepts every touch, so its RecyclerView moves only under program control. A
 * main-thread Handler posts message 1000 every 3000 ms to snap to the next item and records that
 * item in scrollPosition. onTouchEvent drags the card inside its parent and treats a release with
 * almost no movement as a tap, which opens and removes the message at scrollPosition. Every
 * release bounces the card to the parent's right edge.
 */
package com.evsato.home.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.home.R;
import com.evsato.home.adapter.HomeMessageAdapter;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.entity.MessageInfo;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.VerticalLoopLayoutManager;

import java.util.List;

public class ScrollerForbidView extends LinearLayout {
    private final RecyclerView messageList;
    private HomeMessageAdapter messageAdapter;
    private VerticalLoopLayoutManager layoutManager;
    private int itemCount;
    /**
     * The index the last auto-scroll tick targeted and the one a tap opens. It stays 0 until the
     * first tick and is not reset by setMessages.
     */
    private int scrollPosition = 0;
    private int parentWidth;
    /**
     * The gap kept from the parent's right edge after the release bounce: 16 dp converted to
     * pixels.
     */
    private final int edgeMargin = DensityUtils.dp2px(BaseApplication.getInstance(), 16);
    private float lastTouchX;
    private float lastTouchY;

    DecelerateInterpolator interpolator;

    private boolean isDragging = false;

    public ScrollerForbidView(Context context) {
        this(context, null);
    }

    private int currentIndex = 0;

    public ScrollerForbidView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.scroller_forbid_view, this);
        messageList = findViewById(R.id.rv_message_refresh);
        layoutManager = new VerticalLoopLayoutManager(getContext());
        messageList.setLayoutManager(layoutManager);

        messageAdapter = new HomeMessageAdapter();
        messageList.setAdapter(messageAdapter);

        SnapHelper pagerSnapHelper = new PagerSnapHelper();

        pagerSnapHelper.attachToRecyclerView(messageList);

        interpolator = new DecelerateInterpolator();

        messageList.requestDisallowInterceptTouchEvent(true);

    }

    /**
     * Returning true for every event sends all touches to onTouchEvent, so the list never receives
     * drags and moves only through smoothScrollToPosition.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    Handler autoScrollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {//自动滚屏切屏
                if (currentIndex == itemCount - 1) {
                    currentIndex = 0;
                } else {
                    currentIndex++;
                }

                // The tick reschedules itself only while two or more messages remain; otherwise
                // auto-scroll ends until it is restarted.
                if (messageAdapter.getData().size() > 1) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // The target wraps by itemCount: with 3 items and item 2 first visible, (2 +
                    // 1) % 3 = 0 scrolls back to the first item.
                    int next = (firstVisibleItemPosition + 1) % itemCount;

                    scrollPosition = next;

                    messageList.smoothScrollToPosition(next);

                    autoScrollHandler.sendEmptyMessageDelayed(1000, 3000);
                }
            }
        }
    };

    /**
     * Opens a one-to-one chat with the contact of the item at scrollPosition, then removes that
     * item from the list. Exceptions from routing or removal are only printed.
     */
    private void openCurrentChat() {
        try {
            // These checks keep get and remove inside the list, because a shorter list from
            // setMessages can leave scrollPosition past its end.
            if (messageAdapter.getData().size() > 0 && messageAdapter.getData().size() > scrollPosition) {
                ARouterUtils.toChatP2PActivity(messageAdapter.getData().get(scrollPosition).contactId,
                        NimUIKit.getCommonP2PSessionCustomization(), null);
                messageAdapter.getData().remove(scrollPosition);
                messageAdapter.notifyItemRemoved(scrollPosition);
                itemCount = messageAdapter.getData().size();
                // Stepping back keeps scrollPosition inside the shorter list. itemCount
                // follows the shorter list.
                if (scrollPosition != 0)
                    scrollPosition--;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void setMessages(List<MessageInfo> messages) {
        stopAutoScroll();
        Utils.runOnUiThread(() -> {
            updateMessages(messages);
        });
    }

    private void updateMessages(List<MessageInfo> messages) {
        messageAdapter.getData().clear();
        messageAdapter.setList(messages);
        itemCount = messageAdapter.getData().size();
        // The first tick comes 3000 ms after the update, and only when there are at least two
        // messages to cycle.
        if (itemCount > 1) {
            autoScrollHandler.sendEmptyMessageDelayed(1000, 3000);
        }

        currentIndex = 0;
    }

    /**
     * Stopping first leaves at most one pending tick. Without it, each call would add another
     * self-rescheduling chain and the list would advance more often than every 3000 ms.
     */
    public void restartAutoScroll() {
        stopAutoScroll();
        if (itemCount > 1) {
            if (null != autoScrollHandler) {
                autoScrollHandler.sendEmptyMessageDelayed(1000, 3000);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getRawX();
        float y = event.getRawY();

        ViewGroup parent = (ViewGroup) getParent();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDragging = false;
                lastTouchX = x;
                lastTouchY = y;

                if (parent != null) {
                    int[] parentLocation = new int[2];
                    parent.getLocationInWindow(parentLocation);
                    parentWidth = parent.getMeasuredWidth();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);

                if (parent != null) {
                    int[] parentLocation = new int[2];
                    parent.getLocationInWindow(parentLocation);
                    int parentHeight = parent.getMeasuredHeight();

                    parentWidth = parent.getMeasuredWidth();

                    int startHeight = parentLocation[1];

                    // A finger outside the parent's width, within 40 dp of the screen top, or
                    // below the parent's bottom edge does not move the card.
                    if (x < 0 || x > parentWidth || y < DensityUtils.dp2px(BaseApplication.getInstance(), 40) || y > parentHeight + startHeight) {
                        return isDragging || super.onTouchEvent(event);
                    }

                    float deltaX = x - lastTouchX; // 计算X轴移动距离
                    float deltaY = y - lastTouchY; // 计算Y轴移动距离


                    // Once a single move step covers 2 px or more, the whole gesture counts as a
                    // drag and the release opens no chat; smaller steps still move the card.
                    if (!isDragging) {
                        double moveDistance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                        final double MOVING_THRESHOLD = 2.0;

                        if (moveDistance < MOVING_THRESHOLD) {
                            // 判断为点击操作或几乎没有移动，不设置为拖拽
                            isDragging = false;
                        } else {
                            isDragging = true;
                        }
                    }

                    float currentX = getX();
                    float currentY = getY();

                    // 更新控件位置
                    float newX = currentX + deltaX;
                    float newY = currentY + deltaY;

                    // Clamping keeps the card inside the parent. With a 1080 px parent and a 300
                    // px card, maxX is 780, so a newX of 800 becomes 780.
                    float maxX = parentWidth - getWidth();
                    float maxY = parentHeight - getHeight();

                    if (newX < 0) {
                        newX = 0;
                    } else if (newX > maxX) {
                        newX = maxX;
                    }

                    if (newY < 0) {
                        newY = 0;
                    } else if (newY > maxY) {
                        newY = maxY;
                    }

                    setX(newX); // 更新控件X坐标
                    setY(newY); // 更新控件Y坐标

                    lastTouchX = x;
                    lastTouchY = y;
                }
                break;
            case MotionEvent.ACTION_UP:


                getParent().requestDisallowInterceptTouchEvent(false);
                // A release without a drag is a tap. Auto-scroll stops and is not restarted here;
                // only restartAutoScroll or setMessages resume it.
                if (!isDragging) {
                    stopAutoScroll();
                    Utils.runOnUiThread(() -> {
                        openCurrentChat();
                    });
                }
                setPressed(false);

                ViewPropertyAnimator animator = animate();
                animator.setInterpolator(new BounceInterpolator());
                animator.setDuration(500);
                // Every release, whether tap or drag, bounces the card to the right edge: 1080 -
                // 300 - 48 = 732 px when 16 dp is 48 px.
                float targetX = parentWidth - getWidth() - edgeMargin;

                animator.x(targetX);
                animator.start();

                break;

            default:
                break;
        }

        // The event is always consumed during a drag; otherwise the default LinearLayout handling
        // decides.
        return isDragging || super.onTouchEvent(event);
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending message and posted callback on the
     * handler, so no scheduled tick survives this call.
     */
    public void stopAutoScroll() {

        if (null != autoScrollHandler) {
            autoScrollHandler.removeMessages(0);
            autoScrollHandler.removeMessages(1000);
            autoScrollHandler.removeCallbacksAndMessages(null);
        }
    }
}
