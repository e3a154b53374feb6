/*
 * Wraps one banner page in a FrameLayout around an inflated banner layout. Its getters give
 * callers the image, designer-prompt and prompt views to fill directly. Its setters write the
 * title and prompt text, and setUid stores the uid as a tag on the designer prompt. Clicks on that
 * prompt go to a ClickActionListener created with 3.
 */
package com.peldavio.one.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bannerbinding.BannerItemLayoutBinding
import com.peldavio.common.view.ClickActionListener

class BannerItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding : BannerItemLayoutBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding below binds to
        // the inflated root view.
        val view = LayoutInflater.from(context).inflate(R.layout.banner_item_layout, this, false)
        addView(view)
        binding = BannerItemLayoutBinding.bind(view)
        binding.tvDesignerPrompt.setOnClickListener(ClickActionListener(3))
    }

    fun getImageView() : ImageView {
        return binding.ivImg
    }

    fun getDesignerLayout() : LinearLayout {
        return binding.llDesignerPrompt
    }

    fun getTvView() : TextView {
        return binding.tvPrompt
    }

    fun setUid(Uid: String) {
        // The uid is stored as the tag of the designer prompt, the same view that holds the click
        // listener, so the value travels with the clicked view.
        binding.tvDesignerPrompt.tag = Uid
    }

    fun setPosition(position: Int) {
    }

    fun setDesignerTitle(designerTitle: String) {
        binding.tvDesignerPrompt.text = designerTitle
    }

    fun setPrompt(featuredTitle: String) {
        binding.tvPrompt.text = featuredTitle
    }

    fun setOnClickUserTagListener(onClickUserTagListener: OnClickUserTagListener?) {
    }

    interface OnClickUserTagListener
}
