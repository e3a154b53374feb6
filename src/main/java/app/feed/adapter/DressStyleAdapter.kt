/*
 * Shows style names as toggle chips, and the background reflects the selected flag. Tapping a chip
 * flips the bean's selected flag, rebinds that row and notifies the style listener. The listener
 * is lateinit, so setOnStyleChangeListener must run before the first tap or the click throws.
 */
package app.feed.adapter

import com.peldavio.common.bean.login.StyleBean
import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.common.view.BaseBindingAdapter.BindingViewHolder
import com.peldavio.user.R
import databinding.TextBindingBase as ItemDressStyleViewBinding

class DressStyleAdapter: BaseBindingAdapter<Any?>() {

    override fun getLayoutId(): Int {
        return R.layout.item_dress_style_view
    }

    lateinit var mOnStyleChangeListener: OnStyleChangeListener

    fun setOnStyleChangeListener(onStyleChangeListener: OnStyleChangeListener) {
        mOnStyleChangeListener = onStyleChangeListener
    }

    override fun bindItem(holder: BindingViewHolder?, item: Any?, position: Int) {
        // A null item leaves the text and background as the recycled view had them.
        val itemBean = item as StyleBean?
        val binding = holder?.binding as ItemDressStyleViewBinding
        itemBean?.run {
            binding.textView.text = itemBean.styleName
            if (itemBean.selected) {
                binding.textView.setBackgroundResource(R.drawable.shape_stroke_031c24_solid_white_corner_2_bg)
            } else {
                binding.textView.setBackgroundResource(R.drawable.shape_stroke_e6e6e6_corner_2_bg)
            }
        }
        binding.textView.setOnClickListener {
            itemBean?.run {
                itemBean.selected = !itemBean.selected
                notifyItemChanged(position)
            }
            // Called on every tap, even when the item is null and nothing toggled.
            mOnStyleChangeListener.onStyleChanged()
        }
    }

    interface OnStyleChangeListener {
        fun onStyleChanged()
    }
}
