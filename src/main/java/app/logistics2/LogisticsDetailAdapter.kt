/*
 * Shows the logistics detail rows from items. Each row carries a type and the one sub-item for
 * that type. getItemViewType passes the type through, onCreateViewHolder picks one of three
 * holders by it, and onBindViewHolder fills each holder from its sub-item. The header's copy
 * button and the contact button get click handlers that hold this adapter. Callers fill items and
 * the id fields.
 */
package app.logistics2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.peldavio.common.bean.logistics.LogisticsDetailTrans4Info
import com.peldavio.common.bean.logistics.LogisticsDetailsBean
import com.peldavio.designer.holder.OrderActionClickListener
import com.peldavio.mall.R
import ui.binding.MultiRootBinding2
import viewutil.ViewUtils

/**
 * The rows of the logistics detail page, as LogisticsDetailObserver builds them: one header
 * (type 100: state, courier and tracking number with a copy button), one timeline row per
 * logistics detail (101), then one contact row (102: order, goods count and the customer service
 * button). sourceFrom, logisticsId and skuId go with the customer service request.
 */
class LogisticsDetailAdapter(val context: Context, @JvmField val sourceFrom: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var logisticsId: String? = null

    @JvmField
    var skuId: String? = null

    @JvmField
    var logisticsDetailInfo: LogisticsDetailsBean.LogisticsDetailInfo? = null

    /**
     * The list object is fixed but its content is not. Callers change rows in place and must then
     * call a notify method, or RecyclerView keeps showing the old rows.
     */
    @JvmField
    val items = ArrayList<LogisticsDetailTrans4Info>()

    override fun getItemCount(): Int = items.size

    /**
     * Returns the row's own type, so a row's holder is decided entirely by the type its builder
     * gave it.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    /** The rows are rebuilt as a whole on every answer, so a row's place is its id. */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Type 100 gets the header holder and 101 the timeline holder. Any other value, 102
        // included, falls to the contact holder.
        return when (viewType) {
            TYPE_HEADER -> {
                val root = inflater.inflate(R.layout.item_logistics_detail_header, parent, false)
                // The header reuses MultiRootBinding2. The bind step reads firstView as the state,
                // secondView as the courier, label as the tracking number and footer as the copy
                // button. requireViewById throws IllegalArgumentException if an id is missing, so
                // a broken layout fails here rather than on bind.
                HeaderHolder(
                    MultiRootBinding2(
                        root as ConstraintLayout,
                        root.requireViewById(R.id.tv_logistics_state),
                        root.requireViewById(R.id.tv_logistics_company),
                        root.requireViewById(R.id.tv_logistics_number),
                        root.requireViewById(R.id.tv_logistics_copy),
                        2
                    )
                )
            }
            // The timeline and contact holders look their views up in their own constructors.
            TYPE_TIMELINE -> TimeLineHolder(inflater.inflate(R.layout.item_logistics_detail_timeline, parent, false))
            else -> ContactHolder(inflater.inflate(R.layout.item_logistics_detail_contact, parent, false))
        }
    }

    /**
     * Each branch first takes the sub-item for its kind. If that is null, the branch returns and
     * the holder keeps what it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = items[position]
        when (holder) {
            is HeaderHolder -> {
                val header = info.headerItem ?: return
                val binding = holder.binding
                (binding.firstView as AppCompatTextView).text = header.stateName
                (binding.secondView as AppCompatTextView).text = header.company
                // setOnClickListener below replaces any earlier listener, so a recycled header
                // gets a handler for its current binding.
                binding.label.text = header.num
                // The copy button copies the tracking number shown beside it.
                binding.footer.setOnClickListener(OrderActionClickListener(1, this, binding))
            }
            is TimeLineHolder -> {
                val line = info.timeLineItem ?: return
                val detail = line.item
                holder.contextText.text = detail?.context
                // ftime is used unless it is null or empty. For example, ftime "" with time
                // "12:00" shows "12:00". A null detail leaves both texts empty.
                holder.timeText.text = if (detail?.ftime.isNullOrEmpty()) detail?.time else detail?.ftime
                // The newest step (first row) stands out; the line runs from the first dot to the
                // last one.
                val color = if (line.isFirst) Color.parseColor("#031C24") else Color.parseColor("#999999")
                // Colour, dot and both line visibilities are set on every bind for both cases, so
                // a recycled holder never keeps the first row's look.
                holder.contextText.setTextColor(color)
                holder.dot.setBackgroundColor(if (line.isFirst) color else Color.parseColor("#CCCCCC"))
                // INVISIBLE rather than GONE keeps the line's space, so the dot does not shift
                // within the row.
                holder.topLine.visibility = if (line.isFirst) View.INVISIBLE else View.VISIBLE
                // A row flagged isOnly hides its bottom line even when isLast is false.
                holder.bottomLine.visibility = if (line.isLast || line.isOnly) View.INVISIBLE else View.VISIBLE
            }
            is ContactHolder -> {
                val contact = info.contactItem ?: return
                // Only the visibility depends on orderId. The formatted text is set either way.
                ViewUtils.setVisible(holder.orderIdText, !contact.orderId.isNullOrEmpty())
                holder.orderIdText.text = context.getString(R.string.logistics_order_id, contact.orderId)
                // The total joins the a_total_of string, the count and the common_jian string with
                // no spaces between them.
                holder.totalText.text = context.getString(R.string.a_total_of) + contact.totalNum +
                    context.getString(R.string.common_jian)
                // A new dispatcher is made on every bind, with the adapter itself and the code 23.
                // Because each bind replaces the listener, a recycled button never keeps an old
                // one.
                holder.contactButton.setOnClickListener(ClickDispatcher(this, 23))
            }
        }
    }

    class HeaderHolder(val binding: MultiRootBinding2) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each view is found once when the holder is made; binding only writes to the views.
     */
    class TimeLineHolder(view: View) : RecyclerView.ViewHolder(view) {
        val topLine: View = view.requireViewById(R.id.view_line_top)
        val dot: View = view.requireViewById(R.id.view_dot)
        val bottomLine: View = view.requireViewById(R.id.view_line_bottom)
        val contextText: AppCompatTextView = view.requireViewById(R.id.tv_logistics_context)
        val timeText: AppCompatTextView = view.requireViewById(R.id.tv_logistics_time)
    }

    class ContactHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderIdText: AppCompatTextView = view.requireViewById(R.id.tv_logistics_order_id)
        val totalText: AppCompatTextView = view.requireViewById(R.id.tv_logistics_total)
        val contactButton: AppCompatTextView = view.requireViewById(R.id.tv_logistics_contact)
    }

    /**
     * These are the row types items may carry. onCreateViewHolder never names TYPE_CONTACT; its
     * else branch takes that type.
     */
    companion object {
        const val TYPE_HEADER = 100
        const val TYPE_TIMELINE = 101
        const val TYPE_CONTACT = 102
    }
}
