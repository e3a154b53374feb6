/*
 * Two-tab title bar that highlights the chosen tab and reports taps on it. Initialisation inflates
 * the layout, resolves six views into a binding, loads a light and a medium font, and wires each
 * tab's container to setClickUI with index 0 or 1. setClickUI restyles through setIndex and then
 * calls that tab's callback. setIndex alone restyles without calling back.
 */
package com.peldavio.view.fabs

import app.util.convertToInt
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.peldavio.view.R
import app.goods.FabsTitleBinding
import viewutil.ViewUtils
import app.ui.callback.FontUtil
import views.ViewFinder

class MyFabsTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object {

        const val DEFAULT_SELECT_INDEX = 0           //选择下标 0: fabs收藏  1: praise收藏
    }

    /**
     * Assigned once in init; holds the inflated root and the views looked up there.
     */
    var binding: FabsTitleBinding

    var typefaceLight: Typeface? = null

    var typefaceMedium: Typeface? = null

    /**
     * Called with the first tab's text view after setClickUI is given index 0.
     */
    var onFabsClick: ((View) -> Unit)? = null

    /**
     * Called with the second tab's text view after setClickUI is given any index other than 0.
     */
    var onHasFabsClick: ((View) -> Unit)? = null

    /**
     * Only updated by setIndex; init does not apply any tab styling itself.
     */
    var selectIndex: Int = DEFAULT_SELECT_INDEX

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_personal_fabs, this, false)
        addView(view)
        // 缺少子视图时抛出带资源名的异常
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each lookup must succeed, so a missing view fails construction with that view's resource
        // name instead of a later null access.
        val fabsPraiseTitle = ViewFinder.findChildViewById(R.id.fabs_praise_title, view) as AppCompatTextView?
            ?: throw missingView(R.id.fabs_praise_title)
        val fabsTextTitle = ViewFinder.findChildViewById(R.id.fabs_text_title, view) as AppCompatTextView?
            ?: throw missingView(R.id.fabs_text_title)
        val ivLeft = ViewFinder.findChildViewById(R.id.iv_left, view) as ImageView?
            ?: throw missingView(R.id.iv_left)
        val ivRight = ViewFinder.findChildViewById(R.id.iv_right, view) as ImageView?
            ?: throw missingView(R.id.iv_right)
        val llFabsTitle = ViewFinder.findChildViewById(R.id.ll_fabs_title, view) as LinearLayout?
            ?: throw missingView(R.id.ll_fabs_title)
        val llPraiseTitle = ViewFinder.findChildViewById(R.id.ll_praise_title, view) as LinearLayout?
            ?: throw missingView(R.id.ll_praise_title)
        binding = FabsTitleBinding(
            view as LinearLayout,
            fabsPraiseTitle,
            fabsTextTitle,
            ivLeft,
            ivRight,
            llFabsTitle,
            llPraiseTitle
        )
        typefaceLight = FontUtil.loadFont(com.peldavio.view.R.font.source_han_sans_cn_light, context)
        typefaceMedium = FontUtil.loadFont(com.peldavio.view.R.font.source_han_sans_cn_medium, context)
        // Container clicks map to fixed indices: the first tab is 0 and the second tab is 1.
        binding.llFabsTitle.setOnClickListener { setClickUI(0) }
        binding.llPraiseTitle.setOnClickListener { setClickUI(1) }
    }

    fun setClickUI(clickIndex: Int) {
        setIndex(clickIndex)
        if (clickIndex == DEFAULT_SELECT_INDEX) {
            onFabsClick?.invoke(binding.fabsTextTitle)
        } else {
            onHasFabsClick?.invoke(binding.fabsPraiseTitle)
        }
    }

    /**
     * Any index other than 0 counts as the second tab. The chosen tab gets the medium typeface and
     * its indicator image. The other tab gets the light typeface and its image hidden.
     */
    fun setIndex(clickIndex: Int) {
        selectIndex = clickIndex
        if (clickIndex == DEFAULT_SELECT_INDEX) {
            binding.fabsTextTitle.typeface = typefaceMedium
            ViewUtils.setVisible(binding.ivLeft, true)
            binding.fabsPraiseTitle.typeface = typefaceLight
            ViewUtils.setVisible(binding.ivRight, false)
            // Index 0 undoes the second tab's extras: ivRight's margin shift and the lock icon on
            // its title.
            val mDefaultRightParams = binding.ivRight.layoutParams as LayoutParams
            mDefaultRightParams.leftMargin = 0
            binding.fabsPraiseTitle.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        } else {
            binding.fabsPraiseTitle.typeface = typefaceMedium
            ViewUtils.setVisible(binding.ivRight, true)
            binding.fabsTextTitle.typeface = typefaceLight
            ViewUtils.setVisible(binding.ivLeft, false)
            val mDefaultRightParams = binding.ivRight.layoutParams as LayoutParams
            // Selecting the second tab shifts ivRight by the converted -8 value and shows a lock
            // icon to the right of its title.
            mDefaultRightParams.leftMargin = (-8.0f).convertToInt()
            binding.fabsPraiseTitle.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.mipmap.icon_lock),
                null
            )
        }
    }
}
