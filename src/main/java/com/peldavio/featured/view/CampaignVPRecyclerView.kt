/*
 * Resolves vertical scroll conflicts between this list and the scrolling containers above it. This
 * happens only while the view is hosted in a CampaignActivity whose tabShadow is visible;
 * otherwise every event goes straight to RecyclerView. On down it asks six ancestor levels not to
 * intercept, so the gesture starts in this list. On each move it checks whether the list sits at
 * its last or first item while the finger pushes past it, and if so hands the gesture to those
 * ancestors. Up and cancel release them again.
 */
package com.peldavio.featured.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.featured.activity.CampaignActivity
import app.binding.CampaignBinding
import log.Logger

/**
 * desc   :  双列表滚动冲突修改
 */
class CampaignVPRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Y of the last event this view kept, set on down and after each move that stays in the list;
     * moves compare against it to get the finger's direction.
     */
    var lastTouchY = 0f

    /**
     * 点击滚动至最底部 or 最顶部
     */
    private var bottomEdgeReached = false

    /**
     * Both edge flags are only read after being reset on a move, so this initial true never
     * affects a result.
     */
    private var topEdgeReached = true

    /**
     * 需要判断每个列表是否在最顶部。如果在最顶部就可以拦截。如果没有在顶部，只能滚动当前列表
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // event.action is compared whole, so pointer-indexed actions such as a second finger going
        // down match no branch and go straight to super.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each branch needs the context to be a CampaignActivity whose viewBinding casts
                // to CampaignBinding and whose tabShadow is visible; if any check fails, the event
                // only goes to super.
                if (context is CampaignActivity){
                    val binding = (context as CampaignActivity).viewBinding as CampaignBinding
                    if (binding.tabShadow.visibility == View.VISIBLE){
                        lastTouchY = event.y
                        // Each call walks the parent chain, so the view needs at least six
                        // ancestors here or a null parent throws.
                        parent.requestDisallowInterceptTouchEvent(true)
                        parent.parent.requestDisallowInterceptTouchEvent(true)
                        parent.parent.parent.requestDisallowInterceptTouchEvent(true)
                        parent.parent.parent.parent.requestDisallowInterceptTouchEvent(true)
                        parent.parent.parent.parent.parent.requestDisallowInterceptTouchEvent(true)
                        parent.parent.parent.parent.parent.parent.requestDisallowInterceptTouchEvent(true)

                        // These lines log the class names of the context and of seven ancestor
                        // levels, so this branch also needs a seventh ancestor.
                        Logger.d("jdoe", "context.simpleName = " + context.javaClass.simpleName)
                        Logger.d("jdoe", "parent.javaClass.simpleName = " + parent.javaClass.simpleName)
                        Logger.d(
                            "jdoe",
                            "parent.parent.javaClass.simpleName = " + parent.parent.javaClass.simpleName
                        )
                        Logger.d(
                            "jdoe",
                            "parent.parent.parent.javaClass.simpleName = " + parent.parent.parent.javaClass.simpleName
                        )
                        Logger.d(
                            "jdoe",
                            "parent.parent.parent.parent.javaClass.simpleName = " + parent.parent.parent.parent.javaClass.simpleName
                        )
                        Logger.d(
                            "jdoe",
                            "parent.parent.parent.parent.parent.javaClass.simpleName = " + parent.parent.parent.parent.parent.javaClass.simpleName
                        )
                        Logger.d(
                            "jdoe",
                            "parent.parent.parent.parent.parent.parent.javaClass.simpleName = " + parent.parent.parent.parent.parent.parent.javaClass.simpleName
                        )
                        Logger.d(
                            "jdoe",
                            "parent.parent.parent.parent.parent.parent.parent.javaClass.simpleName = " + parent.parent.parent.parent.parent.parent.parent.javaClass.simpleName
                        )
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (context is CampaignActivity) {
                    val binding = (context as CampaignActivity).viewBinding as CampaignBinding
                    if (binding.tabShadow.visibility == View.VISIBLE) {
                        val currentY = event.y
                        // Requires a LinearLayoutManager, since the cast throws on any other.
                        val layoutManager = layoutManager as LinearLayoutManager
                        bottomEdgeReached = false
                        topEdgeReached = false
                        // Only fully visible items count, so a partly shown first or last item is
                        // not treated as an edge.
                        val firstVisibleIndex =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        val lastVisibleIndex = layoutManager.findLastCompletelyVisibleItemPosition()

                        if (getLayoutManager()?.getChildCount()!! > 0) {
                            // Bottom case: the last item is fully shown, the list can still scroll
                            // toward its top, and the finger moved up. For example, with 10 items,
                            // last fully visible index 9, lastTouchY 500 and current Y 480,
                            // bottomEdgeReached is set. The top check is in the else branch, so it
                            // is skipped whenever the last item is fully shown.
                            if (lastVisibleIndex == layoutManager.getItemCount() - 1) {
                                if (canScrollVertically(-1) && currentY < lastTouchY) {
                                    bottomEdgeReached = true
                                }
                            } else if (firstVisibleIndex == 0 && canScrollVertically(1) && currentY > lastTouchY) {
                                // 滑动到顶部的情况
                                topEdgeReached = true
                            }
                        }


                        // At an edge the ancestors may intercept again, and returning false skips
                        // super, so this list does not get the move. lastTouchY also stays
                        // unchanged. Away from an edge, the else branch claims the gesture back.
                        if (bottomEdgeReached || topEdgeReached) {
                            // 滚动到底部或顶部，允许父级View拦截事件
                            parent.requestDisallowInterceptTouchEvent(false)
                            parent.parent.requestDisallowInterceptTouchEvent(false)
                            parent.parent.parent.requestDisallowInterceptTouchEvent(false)
                            parent.parent.parent.parent.requestDisallowInterceptTouchEvent(false)
                            parent.parent.parent.parent.parent.requestDisallowInterceptTouchEvent(
                                false
                            )
                            parent.parent.parent.parent.parent.parent.requestDisallowInterceptTouchEvent(
                                false
                            )
                            return false
                        } else {
                            // 不在顶部或底部，不允许父级View拦截事件
                            parent.requestDisallowInterceptTouchEvent(true)
                            parent.parent.requestDisallowInterceptTouchEvent(true)
                            parent.parent.parent.requestDisallowInterceptTouchEvent(true)
                            parent.parent.parent.parent.requestDisallowInterceptTouchEvent(true)
                            parent.parent.parent.parent.parent.requestDisallowInterceptTouchEvent(
                                true
                            )
                            parent.parent.parent.parent.parent.parent.requestDisallowInterceptTouchEvent(
                                true
                            )
                        }

                        lastTouchY = event.y
                    }
                }
            }

            // Lifts the no-intercept request so the next gesture starts unclaimed; the event still
            // reaches super.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (context is CampaignActivity){
                    val binding = (context as CampaignActivity).viewBinding as CampaignBinding
                    if (binding.tabShadow.visibility == View.VISIBLE){
                        // 在手指抬起或取消触摸时允许父级View拦截事件
                        parent.requestDisallowInterceptTouchEvent(false)
                        parent.parent.requestDisallowInterceptTouchEvent(false)
                        parent.parent.parent.requestDisallowInterceptTouchEvent(false)
                        parent.parent.parent.parent.requestDisallowInterceptTouchEvent(false)
                        parent.parent.parent.parent.parent.requestDisallowInterceptTouchEvent(false)
                        parent.parent.parent.parent.parent.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }

        // Every path except an edge move ends here, so RecyclerView's own scrolling still runs.
        return super.dispatchTouchEvent(event)
    }

}
