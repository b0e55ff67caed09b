/*
 * A FrameLayout that wraps a scrollable child inside a ViewPager2 and decides, on each intercepted
 * touch, whether ancestor views may take the gesture. On ACTION_DOWN it blocks all ancestors. On
 * ACTION_MOVE past the touch slop, it compares the drag direction with the orientation of the
 * enclosing pager. When the child is a ViewPager2, it also checks the child's current page against
 * its first and last pages. It then keeps or lifts the block. The RTL flag from MMKVUtils mirrors
 * which drag direction counts as leaving an edge page.
 */
package com.netease.nim.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.netease.nim.uikit.impl.MMKVUtils

class NestedScrollableHost : FrameLayout {
    /**
     * This is the system touch slop for this context, compared against the scaled distances in
     * handleInterceptTouchEvent.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Searches breadth-first from the container, so the shallowest RecyclerView or ViewPager2
     * wins. The search returns null when the subtree holds neither.
     */
    private fun getChildRecyclerView(container: View): View? {
        val queue: MutableList<View> = mutableListOf()
        queue.add(container)
        while (queue.isNotEmpty()){
            val current: View = queue.removeAt(0)
            if (current is RecyclerView){
                return current
            }else if (current is ViewPager2){
                return current
            } else if (current is ViewGroup) {
                for (i in 0 until current.childCount) {
                    queue.add(current.getChildAt(i))
                }
            }
        }
        return null
    }


    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        // Without an ancestor ViewPager2 this does nothing and touches get only the default
        // FrameLayout handling.
        val parentViewPager = parentViewPager ?: return

        val orientation = parentViewPager.orientation

        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            // The block set here lasts until a later MOVE lifts it. A move that stays inside the
            // slop makes no call, so the block remains.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - initialX
            val dy = ev.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            var isVpChildHorizontal : Boolean = false
            if (child is ViewPager2){
                val vp:ViewPager2 = child as ViewPager2
                isVpChildHorizontal = vp.orientation == ViewPager2.ORIENTATION_HORIZONTAL

            }

            // The axis of the enclosing pager is halved, so a drag must travel twice the slop
            // along it to count. For example, with a horizontal pager, touchSlop 8, dx 20 and dy
            // 6: scaledDx is 10 and scaledDy is 6, so 10 > 8 passes the slop and 10 > 6 reads as
            // horizontal.
            val scaledDx : Float = kotlin.math.abs(dx) * if (isVpHorizontal) .5f else 1f
            val scaledDy : Float = kotlin.math.abs(dy) * if (isVpHorizontal) 1f else .5f


            if(MMKVUtils.getInstance().isRTL()){
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // A RecyclerView child lifts the block set on ACTION_DOWN; once it scrolls
                    // it blocks its parents itself.
                    if (isVpHorizontal == (scaledDx > scaledDy) || isVpChildHorizontal == (scaledDx > scaledDy)) {

                        if (child is ViewPager2) {
                            val vp: ViewPager2 = child as ViewPager2
                            if (vp.adapter != null && vp.adapter!!.itemCount > 1) {
                                // Check if at the first or last item
                                if (vp.currentItem == 0 && dx < 0) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                } else if (vp.currentItem == vp.adapter!!.itemCount - 1 && dx > 0) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                } else {
                                    // Between the edges the block stays only while the child pager
                                    // accepts user input.
                                    parent.requestDisallowInterceptTouchEvent(vp.isUserInputEnabled)
                                }
                            } else {
                                // A child pager with no adapter or with a single page cannot move,
                                // so the parent may intercept.
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }


                    } else {
                        // The drag matches neither orientation, so ancestors may intercept.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }else{
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDx > scaledDy) || isVpChildHorizontal == (scaledDx > scaledDy)) {

                        if (child is ViewPager2) {
                            val vp: ViewPager2 = child as ViewPager2
                            if (vp.adapter != null && vp.adapter!!.itemCount > 1) {
                                // Check if at the first or last item
                                if (vp.currentItem == 0 && dx > 0) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                } else if (vp.currentItem == vp.adapter!!.itemCount - 1 && dx < 0) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                } else {
                                    parent.requestDisallowInterceptTouchEvent(vp.isUserInputEnabled)
                                }
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }


                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

        }
    }





    /**
     * Only ancestors are steered through requestDisallowInterceptTouchEvent. This view's own
     * return value is left to the FrameLayout default.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }


    private var initialX = 0f
    private var initialY = 0f

    /**
     * The hierarchy is walked upward on every read, so the result follows reparenting. It is null
     * when no ancestor is a ViewPager2.
     */
    private val parentViewPager: ViewPager2?
        get() {
            // Traverse up the view hierarchy until we find a ViewPager2 or reach the root
            var view = parent as? View
            while (view != null && view !is ViewPager2) {
                view = (view.parent as? View?)
            }
            return view as? ViewPager2
        }

    /**
     * The search is repeated on every access, so one MOVE event can run the breadth-first search
     * several times.
     */
    private val child: View?
        /**
         * Returns the first RecyclerView or ViewPager2 found in this view's hierarchy.
         */
        get() {
            val container = this@NestedScrollableHost // Reference to your container view
            return getChildRecyclerView(container)
        }
}
