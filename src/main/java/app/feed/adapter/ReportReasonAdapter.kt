/*
 * Binds report reasons as rows of text plus a selected or unselected circle icon, using one layout
 * for every item. Each row's click goes to an ItemClickActionListener built from this adapter, the
 * row's position and 2.
 */
package app.feed.adapter

import app.binding3.ConditionDataBinding as LayoutWirteOffConditionViewBinding
import com.peldavio.common.adapter.ItemClickActionListener
import com.peldavio.common.bean.user.ReportReasonBean
import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.user.R

class ReportReasonAdapter: BaseBindingAdapter<Any?>() {

    /**
     * Must be set through one of the setters before it is read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: ReportItemClickListener
    override fun getLayoutId(): Int = R.layout.layout_wirte_off_condition_view

    var selectedPosition = -1

    override fun bindItem(
        holder: BindingViewHolder?,
        item: Any?,
        position: Int
    ) {
        // A null item leaves the row unbound, but the holder must not be null, because casting a
        // null binding to the non-null binding type throws.
        val itemBean = item as ReportReasonBean?
        val binding = holder?.binding as LayoutWirteOffConditionViewBinding

        itemBean?.let { it ->
            binding.tvCondition.text = it.dictName

            val ivIcon = binding.ivConditionStat

            // The icon depends only on the bean's hasSelect flag, so changing a selection means
            // updating the beans and rebinding the rows.
            if (it.hasSelect) {
                ivIcon.setImageResource(R.mipmap.img_circle_select)
            } else {
                ivIcon.setImageResource(R.mipmap.img_circle_normal)
            }

            binding.root.setOnClickListener(
                ItemClickActionListener(
                    this,
                    position,
                    2
                )
            )
        }
    }

    interface ReportItemClickListener {
        fun onItemClick(position:Int)
    }

    fun setMOnItemClickListener(listener: ReportItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Forwards to setMOnItemClickListener; both setters assign the same field.
     */
    fun setOnItemClickListener(onItemClickListener: ReportItemClickListener) {
        setMOnItemClickListener(onItemClickListener)
    }
}
