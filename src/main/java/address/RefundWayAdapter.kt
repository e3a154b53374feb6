/*
 * Lists return-way options for a refund, with one row for each WayInfo in mDataList.
 * onCreateViewHolder inflates the row layout, looks up four required child views and wraps them in
 * a GiftCouponItemBinding, throwing if any of them is absent. Each WayViewHolder keeps the
 * adapter's listener. Its mode layout gets an ItemClickListener of type 0, which calls onWayClick
 * with the row's WayInfo and that layout. For rows whose returnWay is not 2, a posted measurement
 * limits the tip width so the mode layout and the tip fit within the screen.
 */
package address

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import viewutil.ViewUtils
import ui.binding.GiftCouponItemBinding
import com.peldavio.common.bean.mall.refund.WayInfo
import com.peldavio.mall.R
import com.peldavio.mall.refund.activity.ReturnWaySelectListener
import views.ViewFinder

/**
 * The listener parameter is assigned to an OnWayClickListener field, so ReturnWaySelectListener
 * must be a subtype of it.
 */
class RefundWayAdapter(val context: Context, listener: ReturnWaySelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mDataList = arrayListOf<WayInfo>()


    /**
     * Each holder receives a copy of this reference when it is created, so replacing this field
     * later does not affect holders that already exist.
     */
    var listener : OnWayClickListener

    init {
        this.listener = listener
    }

    interface OnWayClickListener {
        fun onWayClick(wayInfo: WayInfo,tvMode:LinearLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_return_way_layout, parent, false)
        // The variable id always holds the view currently being looked up, so the exception names
        // the first missing view; for example, if tv_shunfeng_desc is absent, the message names
        // that view.
        var id = R.id.ll_mode_shunfeng
        val modeLayout = ViewFinder.findChildViewById(id, view) as LinearLayout?
        if (modeLayout != null) {
            id = R.id.tv_shunfeng_desc
            val descView = ViewFinder.findChildViewById(id, view) as TextView?
            if (descView != null) {
                id = R.id.tv_shunfeng_title
                val titleView = ViewFinder.findChildViewById(id, view) as TextView?
                if (titleView != null) {
                    id = R.id.tv_tips
                    val tipsView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tipsView != null) {
                        // The root of the row layout must be a ConstraintLayout, or this cast
                        // throws.
                        val binding = GiftCouponItemBinding(view as ConstraintLayout, modeLayout, descView, titleView, tipsView)
                        return WayViewHolder(context,binding,listener)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only WayViewHolder.
        val model = mDataList[position]
        (holder as WayViewHolder).setData(model)
    }

    class WayViewHolder(context: Context, binding: GiftCouponItemBinding, listener : OnWayClickListener) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
        val binding: GiftCouponItemBinding

        var listener : OnWayClickListener

        init {
            this.binding = binding
            this.listener = listener
        }

        /**
         * Fills the description and title, then attaches the click listener to the mode layout.
         */
        fun setData(data: WayInfo) {
            binding.apply {
                (couponList as TextView).text = data.wayDesc
                couponTitle.text = data.wayName

                (closeIcon as LinearLayout).setOnClickListener(ItemClickListener(0, this@WayViewHolder, data))

                if (data.returnWay != 2) {
                    // 提示文字超出屏幕宽度时限制其宽度
                    root.post{
                        // Running inside post lets the widths be read after layout. For example,
                        // with a screen of 1080, a mode layout of 800 and a tip of 400, the total
                        // of 1200 is too wide, so maxWidth becomes 280.
                        var availableWidth = closeIcon.measuredWidth
                        var ww = tvTips.measuredWidth
                        val screenWidth = itemView.resources.displayMetrics.widthPixels
                        if (availableWidth + ww > screenWidth) {
                            tvTips.maxWidth = screenWidth - availableWidth
                        }
                    }
                }
                // An empty tooltip hides the tip view, but its text is still set.
                ViewUtils.setVisible(tvTips, data.tooltip.isNotEmpty())
                tvTips.text = data.tooltip

            }
        }
    }

}
