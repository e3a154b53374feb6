/*
 * Renders calendar day cells. Each cell has a day-number text view and a container of small
 * coloured rings, one per activity. onBindViewHolder builds the cell's look in layers. Blank cells
 * are handled first. Then the status (0, 1 or other) is combined with whether the day is today.
 * Finally the selected flag overrides the background, colour and font. Non-blank cells get a
 * SignCalendarItemClickListener carrying the adapter position. items is read directly by position,
 * so callers must notify the adapter after changing it.
 */
package sign.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.net.AppHelper
import com.blankj.utilcode.util.SizeUtils
import app.util2.DateUtil
import binding.ItemSignCalendarBinding
import com.blankj.utilcode.util.ColorUtils
import com.peldavio.account.R
import com.peldavio.account.sign.holder.BindingViewHolder
import com.peldavio.account.sign.holder.SignCalendarItemClickListener
import com.peldavio.common.bean.sign.CalendarItemInfo
import com.peldavio.common.view.SignRingView
import views.ViewFinder

class SignCalendarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = arrayListOf<CalendarItemInfo>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sign_calendar, parent, false)
        // Holds the id of the view currently being looked up, for the error message
        var id = R.id.ll_ring_container
        // The container lookup must succeed before tv is looked up; id records which one failed
        // for the exception.
        val llRingContainer = ViewFinder.findChildViewById(id, view) as LinearLayout?
        if (llRingContainer != null) {
            id = R.id.tv
            val tv = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tv != null) {
                val binding = ItemSignCalendarBinding(view as ConstraintLayout, llRingContainer, tv, 0)
                return BindingViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BindingViewHolder
        val item = items[position]
        holder.binding.apply {
            // Rings are cleared first because holders are recycled; without this, rings from an
            // earlier bind would accumulate in the container.
            llRingContainer.removeAllViews()
            // A cell counts as blank only when its status text is empty and calendarDay is zero or
            // negative. Such a cell is made non-clickable and shows no text or background.
            if (TextUtils.isEmpty(item.statusText) && item.calendarDay <= 0) {
                root.isClickable = false
                tv.text = ""
                tv.background = null
            } else {
                // Pattern "d" shows only the day of the month. Text colour and light font are
                // reset here before the status and selection rules below change them.
                tv.text = DateUtil.formatDate(item.calendarDay, "d")
                tv.setTextColor(ColorUtils.getColor(R.color.color_031C24))
                tv.typeface = tv.resources.getFont(R.font.source_han_sans_cn_light)
                // Status 0 gives a background only to today. Status 1 gives today a stroked
                // background, accent colour and medium font, and gives other days a filled
                // background. Any other status clears the background.
                when (item.status) {
                    0 -> {
                        // Today is detected by comparing yyyy-MM-dd strings, so calendarDay and
                        // DateUtil.today must resolve to the same calendar date format.
                        if (TextUtils.equals(
                                DateUtil.formatDate(item.calendarDay, "yyyy-MM-dd"),
                                DateUtil.today()
                            )
                        ) {
                            tv.background =
                                AppHelper.loadDrawable(R.drawable.shape_1ae88c74_holo_round10)
                        } else {
                            tv.background = null
                        }
                    }
                    1 -> {
                        if (TextUtils.equals(
                                DateUtil.formatDate(item.calendarDay, "yyyy-MM-dd"),
                                DateUtil.today()
                            )
                        ) {
                            tv.background =
                                AppHelper.loadDrawable(R.drawable.shape_1ae88c74_stroke_e88c73_round10)
                            tv.setTextColor(ColorUtils.getColor(R.color.color_E88C73))
                            tv.typeface = tv.resources.getFont(R.font.source_han_sans_cn_medium)
                        } else {
                            tv.background = AppHelper.loadDrawable(R.drawable.shape_1ae88c74_round10)
                        }
                    }
                    else -> {
                        tv.background = null
                    }
                }
                // Selection is applied last so its background, white text and medium font override
                // whatever the status block chose.
                if (item.selected) {
                    tv.background = AppHelper.loadDrawable(R.drawable.shape_e88c74_round10)
                    tv.setTextColor(Color.WHITE)
                    tv.typeface = tv.resources.getFont(R.font.source_han_sans_cn_medium)
                } else {
                    // The unselected branch repeats the status block's font choice: medium only
                    // for today with status 1, light otherwise.
                    if (TextUtils.equals(
                            DateUtil.formatDate(item.calendarDay, "yyyy-MM-dd"),
                            DateUtil.today()
                        ) && item.status == 1
                    ) {
                        tv.typeface = tv.resources.getFont(R.font.source_han_sans_cn_medium)
                    } else {
                        tv.typeface = tv.resources.getFont(R.font.source_han_sans_cn_light)
                    }
                }
                // A null activityList adds no rings. Each activity adds a ring 6dp wide, coloured
                // by its colorValue with a # prepended.
                item.activityList?.forEach {
                    val ringView = SignRingView(root.context).apply {
                        setColor("#${it.colorValue}")
                        layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(6.0f), ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    llRingContainer.addView(ringView)
                }
                // The position is captured at bind time, so it stays current only if the cell is
                // rebound after items shift.
                root.setOnClickListener(SignCalendarItemClickListener(position))
            }

        }
    }
}
