/*
 * Steers drags inside a bottom-sheet coordinator so the sheet, not its content, gets the gesture
 * at the right moments. It steals a downward drag while the sheet is expanded and the current
 * page's list is already at its top, and it steals an upward drag while the sheet is collapsed.
 * ACTION_DOWN records the start point, and each ACTION_MOVE measures its displacement from that
 * point against the touch slop. setBehavior must be called first: it stores the behavior and finds
 * the ViewPager2 whose pages are inspected. Until it runs, every event goes to the default
 * CoordinatorLayout handling.
 */
package com.evsato.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs

/**
 * 底部抽屉手势优化
 */
class CustomCoordinatorLayout : CoordinatorLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private var sheetBehavior: BottomSheetBehavior<View>? = null
    private lateinit var viewPager: ViewPager2

    /**
     * Distance in pixels a finger must travel before a move counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(this.context).scaledTouchSlop
    private var downY: Float = 0f
    private var downX: Float = 0f

    /**
     * Returning true takes the gesture away from the children, so this layout and its behaviors
     * handle the drag.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Before setBehavior there is nothing to steer.
        sheetBehavior ?: return super.onInterceptTouchEvent(e)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                // Vertical distance is halved, so a drag counts as vertical only when |dy| >
                // 2·|dx|. Example: slop 8, dx 5, dy 20 gives x 5 and y 10, which passes the slop
                // and is vertical.
                val x = abs(dx) * 1f
                val y = abs(dy) * 0.5f
                if (x > touchSlop || y > touchSlop) {
                    //首先是垂直拖动
                    if (y > x) {
                        //垂直向下拖动
                        if (dy > 0) {
                            // While expanded, a downward drag is taken only when the list cannot
                            // scroll any further up, so the sheet collapses instead of the list
                            // scrolling.
                            if (sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                                //ViewPager2内部由RecyclerView包裹
                                val v = viewPager.getChildAt(0) as ViewGroup
                                val recycleView: RecyclerView?
                                if (viewPager.currentItem > 2) {//当前项大于2时页面内是一个ViewPager2
                                    val vpView = v.getChildAt(viewPager.currentItem)//拿到当前页面View
                                        .allViews.filter { it is ViewPager2 }.first() as ViewPager2
                                    val recycleViewAsViewGroup =
                                        vpView.getChildAt(0) as ViewGroup//ViewPager2内部也是由RecyclerView包裹
                                    recycleView = recycleViewAsViewGroup.getChildAt(vpView.currentItem).allViews.filter {
                                        it is RecyclerView
                                    }.first() as RecyclerView
                                } else {//其余页面仅拿到RecyclerView即可
                                    recycleView = v.getChildAt(viewPager.currentItem).allViews.filter {
                                        it is RecyclerView
                                    }.first() as RecyclerView
                                }
                                Log.e("CustomCoordinatorLayout", "canScrollVertically-->${recycleView.canScrollVertically(-1)}")
                                // canScrollVertically(-1) false means the list is at its top.
                                if (!recycleView.canScrollVertically(-1)) {//最顶部，可滚动方向为-1
                                    return true
                                }
                                return super.onInterceptTouchEvent(e)
                            }
                        }
                        //垂直向上拖动
                        else if (dy < 0) {
                            // While collapsed, an upward drag is taken so the sheet can expand.
                            if (sheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                                return true
                            }
                        }
                    }
                    return super.onInterceptTouchEvent(e)
                }
                return super.onInterceptTouchEvent(e)
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    /**
     * The layout must already contain a ViewPager2, because first() throws NoSuchElementException
     * when none is found; the first match in allViews order is used.
     */
    fun setBehavior(behavior: BottomSheetBehavior<View>) {
        this.sheetBehavior = behavior
        viewPager = this.allViews.filter { it is ViewPager2 }.first() as ViewPager2
    }

}
