/*
 * Holds the "more" card at the end of a horizontal list. bindContId sizes the root view from the
 * screen width. It also sets a debounced click on floatContainer that calls onItemClick only when
 * NetworkChecker.checkNetwork() passes.
 */
package com.peldavio.common.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import app.binding6.ContainerBinding
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener

/**
 *  更多的卡片容器ViewHolder
 */
class CommonItemHorizentalMoreHolder(val binding: ContainerBinding) :
    RecyclerView.ViewHolder(binding.rootView) {
    /**
     * Set by the owner. While it is null, clicks still run the network check but do nothing after
     * it.
     */
    var onItemClick: ((View) -> Unit)? = null

    fun bindContId(contId: String) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val layoutParams = binding.rootView.layoutParams
        // Width is 42% of screenWidth and height is width / 0.67; for 1080 that gives width 453 and
        // height 676.
        layoutParams.width = (screenWidth * 0.42).toInt()
        layoutParams.height = (layoutParams.width / 0.67).toInt()
        binding.rootView.layoutParams = layoutParams
        // The lambda reads onItemClick at click time, so a value assigned after binding still
        // takes effect.
        binding.floatContainer.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                onItemClick?.invoke(it)
            }
        }
    }
}
