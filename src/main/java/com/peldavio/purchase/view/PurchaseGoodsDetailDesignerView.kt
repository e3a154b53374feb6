/*
 * Shows the designer behind a product in the detail page. setData stores the SpuInfo and, when it
 * carries a designer uid, shows the section and fills in the avatar, name, title and one row per
 * signature label; otherwise it hides the section. Every constructor ends in initView, which
 * records the context that later inflates the label rows and sizes the section from the screen
 * width. The binding is inflated by its property initializer, so it already exists when initView
 * runs.
 */
package com.peldavio.purchase.view

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.peldavio.common.bean.designer.DesignerInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.view.AvatarImageView
import com.peldavio.fabs.activity.ActivityClickListener
import app.binding6.DesignerSignatureBinding
import ui.binding.DesignerViewBinding
import viewutil.ViewUtils

class PurchaseGoodsDetailDesignerView : FrameLayout {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    val binding: DesignerViewBinding = DesignerViewBinding.inflate(LayoutInflater.from(getContext()), this)
    private var context: Context? = null
    var spuInfo: SpuInfo? = null
    constructor(context: Context) : super(context) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun setDesignerInfo(designerInfo: DesignerInfo) {
        (binding.designerAvatarImg as AvatarImageView).loadAvatar(designerInfo.avatar)
        (binding.designerAvatarImg as AvatarImageView).setAuthMarkVisible(true)
        binding.designerNameText.text = designerInfo.brandName
        // Comma-separated labels are shown with " | " between them, so "Minimalist,Linen" becomes
        // "Minimalist | Linen". Empty or null labels clear the title.
        if (!TextUtils.isEmpty(designerInfo.labels)) {
            binding.designerTitleText.text = designerInfo.labels.replace(",", " | ")
        } else {
            binding.designerTitleText.text = ""
        }

        // 个人签名
        val spuLabels = designerInfo.spuLabels
        // With at least one label, the container is emptied before rows are added, so repeated
        // calls replace rows instead of piling them up. One row is inflated per label, in list
        // order.
        if (spuLabels != null && designerInfo.spuLabels.size > 0) {
            ViewUtils.setVisible(binding.designerSignatureLayout as LinearLayout, true)
            (binding.designerSignatureLayout as LinearLayout).removeAllViews()
            for (label in designerInfo.spuLabels) {
                val signatureBinding = DesignerSignatureBinding.inflate(LayoutInflater.from(context), this)
                signatureBinding.signatureText.text = label
                (binding.designerSignatureLayout as LinearLayout).addView(signatureBinding.root)
            }
        } else {
            ViewUtils.setVisible(binding.designerSignatureLayout as LinearLayout, false)
        }
    }

    fun initView(context: Context) {
        this.context = context
        val screenWidth = ScreenUtils.getScreenWidth()
        // The cast holds only if the section's parent uses FrameLayout.LayoutParams. For example,
        // a 1080 px screen with dp2px(40f) = 120 px at density 3 gives a width of 960 px.
        val layoutParam: LayoutParams = binding.designerViewLayout.layoutParams as LayoutParams
        // The section width is the screen width minus SizeUtils.dp2px(40f).
        layoutParam.width = screenWidth - SizeUtils.dp2px(40f)
    }


    fun setData(spuInfo: SpuInfo?) {
        // A null SpuInfo is ignored, and both the stored spuInfo and the current view state stay
        // as they were.
        if (spuInfo == null) {
            return
        }
        this.spuInfo = spuInfo
        // Visibility depends only on whether the designer uid is non-empty, not on any other
        // designer field.
        if (!TextUtils.isEmpty(spuInfo.designer?.uid)) {
            binding.designerViewLayout.visibility = VISIBLE
            setDesignerInfo(spuInfo.designer)
        } else {
            binding.designerViewLayout.setOnClickListener(ActivityClickListener(7, spuInfo, this))
            binding.designerViewLayout.visibility = GONE
        }
    }


}
