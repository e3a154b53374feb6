/*
 * Shows one row of member interest icons with labels that together span about the screen width
 * minus 40dp. On every bind, each item's width and the side margins of its icon and label are
 * recomputed from the item count. This splits the free space into equal gaps. Clicking any item
 * calls the single shared clickListener without saying which item was tapped.
 */
package app.mine.fabs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleLayoutBinding
import app.common.image.GlideLoader
import app.display.DensityUtil
import views.ViewFinder
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mine.InterestsIcon
import com.peldavio.user.R

class MemberInterestsAdapter(
    context: CommonActivity<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnIconClickListener {
        fun onClick()
    }

    private val context: Context = context

    /**
     * After replacing or changing this list, notify the adapter; the item count and every width
     * calculation read it directly.
     */
    var dataList: ArrayList<InterestsIcon> = ArrayList()

    var clickListener: OnIconClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.mine_member_interests_item_view, parent, false)
        // id holds the last looked-up view, so the exception names whichever view was missing.
        var id = R.id.iv_icon
        val ivIcon = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (ivIcon != null) {
            id = R.id.tv_in
            val tvIn = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tvIn != null) {
                return InterestsViewHolder(
                    context,
                    SimpleLayoutBinding(view as ConstraintLayout, ivIcon, tvIn, 3)
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val it = holder as InterestsViewHolder
        val interestsIcon = dataList[position]
        val totalCount = dataList.size
        val screenWidth = (DensityUtil.displayMetrics.widthPixels - SizeUtils.dp2px(40f))
        val space = DensityUtil.dp(40f)
        // Free width left after one 40dp slot per icon is split into count + 1 gaps with integer
        // division. For example, with 960 px available, 120 px slots and 4 items: (960 - 480) / 5
        // = 96.
        val averageSpace = (screenWidth - space * totalCount) / (totalCount + 1)
        val layoutParent = it.binding.layout.layoutParams
        val ivIcon = (it.binding.firstView as AppCompatImageView).layoutParams as ConstraintLayout.LayoutParams
        val tvIn = (it.binding.secondView as AppCompatTextView).layoutParams as ConstraintLayout.LayoutParams
        // First and last items take half a gap more on their outer side so the icons spread evenly.
        if (position == 0 || position == totalCount - 1) {
            // In that example edge items are 96 + 120 + 48 = 264 and middle ones 216, so two of
            // each total 960. A single item is both first and last and gets both half-gap margins.
            layoutParent.width = averageSpace + DensityUtil.dp(40f) + averageSpace / 2
            if (position == 0) {
                ivIcon.marginStart = averageSpace / 2
                tvIn.marginStart = averageSpace / 2
            } else {
                ivIcon.marginStart = 0
                tvIn.marginStart = 0
            }
            if (position == totalCount - 1) {
                ivIcon.marginEnd = averageSpace / 2
                tvIn.marginEnd = averageSpace / 2
            } else {
                ivIcon.marginEnd = 0
                tvIn.marginEnd = 0
            }
            (it.binding.firstView as AppCompatImageView).layoutParams = ivIcon
            (it.binding.secondView as AppCompatTextView).layoutParams = tvIn
        } else {
            layoutParent.width = averageSpace + DensityUtil.dp(40f)
            // Margins are reset because holders are recycled; a holder bound earlier at an end
            // would otherwise keep its half-gap margin.
            ivIcon.marginStart = 0
            ivIcon.marginEnd = 0
            tvIn.marginStart = 0
            tvIn.marginEnd = 0
            (it.binding.firstView as AppCompatImageView).layoutParams = ivIcon
            (it.binding.secondView as AppCompatTextView).layoutParams = tvIn
        }
        // Reassigning the params is what applies the new width to the item root.
        it.binding.layout.layoutParams = layoutParent
        (it.binding.secondView as AppCompatTextView).text = interestsIcon.interestsName
        val url = interestsIcon.interestsIcon
        GlideLoader.loadPlain(
            it.context,
            it.binding.firstView as AppCompatImageView,
            url
        )
        // The listener is read at click time, so setting clickListener later still takes effect;
        // when it is null a click does nothing.
        it.binding.layout.setOnClickListener {
            clickListener?.onClick()
        }
    }
}
