/*
 * Shows the designer card on a goods detail page, filled from the designer inside a SpuInfo. Every
 * constructor inflates the same binding and runs initView, which sizes the card and routes its
 * clicks to trackClick. setData stores the SpuInfo. It then either hides the card when the
 * designer has no uid, or fills it through setDesignerInfo and either hides understandText or
 * fills it with browse and follow counts. trackClick reads the stored spuInfo, so clicks are
 * tracked only after setData has been given a non-null value.
 */
package com.peldavio.mall.detail.view

import com.peldavio.common.view.AvatarImageView
import android.widget.TextView
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding6.DesignerSignatureBinding
import viewutil.ViewUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.R
import com.peldavio.common.bean.designer.DesignerInfo
import com.peldavio.common.bean.mall.SpuInfo
import track.TrackEventBuilder
import ui.binding.GoodsItemBinding

class GoodsDetailDesignerView : FrameLayout {

    val binding: GoodsItemBinding

    var mContext: Context? = null

    var spuInfo: SpuInfo? = null

    companion object {
        const val NONE = 0
    }

    constructor(context: Context) : super(context) {
        binding = GoodsItemBinding.inflateDesigner(LayoutInflater.from(context), this, true)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = GoodsItemBinding.inflateDesigner(LayoutInflater.from(context), this, true)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = GoodsItemBinding.inflateDesigner(LayoutInflater.from(context), this, true)
        initView(context)
    }

    /**
     * Called only from setData once the designer uid is non-empty, so the designer is non-null
     * here; a null argument would throw at the !!.
     */
    private fun setDesignerInfo(designerInfo: DesignerInfo?) {
        (binding.imageView as AvatarImageView).loadAvatar(designerInfo!!.avatar)
        (binding.imageView as AvatarImageView).setAuthMarkVisible(true)
        binding.nameText.text = designerInfo.brandName
        var text = TextUtils.concat(
            designerInfo.spuCount.toString(),
            StringUtils.getString(R.string.style_in_sale)
        ).toString()
        binding.titleText.apply {
            setText(text)
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }
        // Commas in labels become separators, so "a,b" shows as "a | b"; empty labels clear the
        // text.
        if (!TextUtils.isEmpty(designerInfo.labels)) {
            text = designerInfo.labels.replace(",", " | ")
            binding.sellNumText.text = text
        } else {
            binding.sellNumText.text = ("")
        }

        val spuList = designerInfo.spuLabels
        if (spuList == null || spuList.size <= 0) {
            ViewUtils.setVisible(binding.container, false)
        } else {
            ViewUtils.setVisible(binding.container, true)
            // Old chips are removed before new ones are added, so calling setData again does not
            // pile up labels from an earlier product.
            binding.container.removeAllViews()
            for (i in spuList.indices) {
                val signatureBinding = DesignerSignatureBinding.inflate(
                    LayoutInflater.from(mContext!!),
                    this
                )
                signatureBinding.textView.text = spuList[i]
                binding.container.addView(signatureBinding.root)
            }
        }

    }

    fun initView(context: Context) {
        mContext = context
        val params = binding.itemView.layoutParams as FrameLayout.LayoutParams
        // The card width is the screen width less 40dp: on a 1080px screen at 3x density, 1080
        // minus 120 gives 960px.
        params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
        binding.itemView.setOnClickListener { trackClick(0) }
        binding.understandText.setOnClickListener { trackClick(0) }
        binding.titleText.setOnClickListener { trackClick(0) }
        binding.imageView.setOnClickListener { trackClick(0) }

    }

    /**
     * Every listener passes 0; nothing is sent while spuInfo is null.
     */
    fun trackClick(position: Int) {
        spuInfo?.let {
            val builder = TrackEventBuilder("150608")
            builder.setSpuId(spuInfo?.spuId)
            builder.setDesignerUid(spuInfo?.designer?.uid)
            builder.setPosition(position)
            builder.sendClick()
        }
    }

    fun setData(spuInfo: SpuInfo?) {
        // A null SpuInfo is ignored, and the view keeps showing its previous data.
        if (spuInfo == null) {
            return
        }
        this.spuInfo = spuInfo
        if (!TextUtils.isEmpty(spuInfo.designer?.uid)) {
            binding.itemView.visibility = VISIBLE
            setDesignerInfo(spuInfo.designer)
            if (ObjectUtils.isNotEmpty(spuInfo.designer?.spuDesc)) {
                binding.understandText.visibility = GONE
            } else {
                binding.understandText.visibility = VISIBLE
                val browseCount: Int = spuInfo.designer.browseCount
                val followCount: Int = spuInfo.designer.followCount
                var scanPoint: String
                // Large counts are shown in ten-thousands, so 253000 gives "25" plus the
                // ten_thousand_add text. Counts from 100 to 100000 round down to tens, so 1234
                // gives "1230+".
                if (browseCount > 100000) {
                    scanPoint = (browseCount / 10000).toString()
                    scanPoint += StringUtils.getString(R.string.ten_thousand_add)
                } else if (browseCount < 100) {
                    scanPoint = "99+"
                } else {
                    scanPoint = ((browseCount / 10) * 10).toString()
                    scanPoint += "+"
                }
                (binding.understandText as TextView).text = (TextUtils.concat(
                    scanPoint,
                    " ",
                    StringUtils.getString(R.string.scan_point),
                    followCount.toString(),
                    " ",
                    StringUtils.getString(R.string.follow_understand)
                ).toString())
            }
        } else {
            binding.itemView.setOnClickListener { trackClick(0) }
            binding.itemView.visibility = GONE
        }
    }
}
