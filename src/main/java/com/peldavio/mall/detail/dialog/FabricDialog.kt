/*
 * Builds a bottom dialog, 562 dp high, that shows a product's fabric and care information taken
 * from a SpuInfo. The init block inflates the layout and caches the views in lateinit fields, so
 * bindData can only run after construction. bindData fills a header card, a fabric icon grid, a
 * fabric text list and a washing grid, and shows each section only when its data is present.
 * Sizing the header and loading its background is handed to TaskRunnable kind 0, posted on the
 * content view, because that step needs the view's measured width.
 */
package com.peldavio.mall.detail.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.CommonDialog
import app.click2.SwitchClickListener
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.peldavio.common.bean.common.ClothesMaintainElement
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.event.detail.dialog.NoOpDialogListener
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.FabricIconAdapter
import com.peldavio.mall.detail.adapter.TitleAdapter
import com.peldavio.mall.detail.adapter.WashExplainAdapter
import app.grid.GridSpanDecoration
import app.display.DensityUtil
import app.common.image.GlideLoader
import config.DialogConfig
import viewutil.ViewUtils

class FabricDialog(context: Context) : CommonDialog.ActionDialog<FabricDialog>(context) {

    private val defaultSpuInfo = SpuInfo()

    /**
     * Adapter for the four-column icon grid in rvIcons.
     */
    val fabricIconAdapter = FabricIconAdapter(context)

    /**
     * Adapter for the vertical fabric text list in rvText; bindData appends to its titles.
     */
    val fabricTextAdapter = TitleAdapter()

    /**
     * Adapter for the four-column washing grid in rvWash.
     */
    val washAdapter = WashExplainAdapter()

    lateinit var tvTitle: TextView

    lateinit var tvTitle1: TextView

    lateinit var tvTitle2: TextView

    lateinit var rvIcons: RecyclerView

    lateinit var rvText: RecyclerView

    lateinit var rvWash: RecyclerView

    lateinit var ivMaintenance:ImageView


    /**
     * Header card; TaskRunnable kind 0 reads its measured width and gives it, ivBg and ivAlpha
     * that width as their height.
     */
    lateinit var clContent:ConstraintLayout
    lateinit var ivBg:AppCompatImageView
    lateinit var ivAlpha:AppCompatImageView
    lateinit var ivAvatar:AppCompatImageView
    lateinit var tvTopTitle:AppCompatTextView
    lateinit var tvContent: AppCompatTextView

    init {
        setContentView(R.layout.dialog_fabric) //要加载的布局文件
        setAnimStyle(
            DialogConfig.ANIM_BOTTOM
        )
        setHeight(DensityUtil.dp2px(562f))
        // The close button gets a SwitchClickListener built with this dialog and 8.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(SwitchClickListener(this, 8))
        tvTitle = findViewById(R.id.tv_title)
        tvTitle1 = findViewById(R.id.title1)
        tvTitle2 = findViewById(R.id.title2)
        rvIcons = findViewById(R.id.rv0)
        rvText = findViewById(R.id.rv1)
        rvWash = findViewById(R.id.rv2)
        ivMaintenance = findViewById(R.id.iv_maintance)
        clContent = findViewById(R.id.content)
        ivBg = findViewById(R.id.iv_bg)
        ivAlpha = findViewById(R.id.iv_alpha)
        val clTop: ConstraintLayout = findViewById(R.id.cl_top)
        ivAvatar = findViewById(R.id.iv_avatar)
        tvTopTitle = findViewById(R.id.tv_top_title)
        tvContent = findViewById(R.id.tv_content)
        addOnShowListener(
            NoOpDialogListener()
        )
    }

    fun bindData(data: SpuInfo) {
        // The header card is shown only when background image, icon, main title and description
        // are all non-empty; a null fabricMaintenance or analysis object makes the safe calls
        // yield null, which hides the card.
        if (ObjectUtils.isNotEmpty(data.fabricMaintenance?.goodsFabricAnalysisVo?.bgImage) && ObjectUtils.isNotEmpty(data.fabricMaintenance?.goodsFabricAnalysisVo?.icon)
            && ObjectUtils.isNotEmpty(data.fabricMaintenance?.goodsFabricAnalysisVo?.mainTitle) && ObjectUtils.isNotEmpty(data.fabricMaintenance?.goodsFabricAnalysisVo?.desc)){
            ViewUtils.setVisible(clContent, true)
            // The check above has ruled out nulls on this path, so plain member access is used.
            GlideLoader.loadCroppedWithColorPlaceholder(context, ivAvatar, data.fabricMaintenance.goodsFabricAnalysisVo.icon)
            tvTopTitle.text = data.fabricMaintenance.goodsFabricAnalysisVo.mainTitle
            tvContent.text = data.fabricMaintenance.goodsFabricAnalysisVo.desc
            // Posting defers the square sizing and background load until the view has been laid
            // out; before its first measure, measuredWidth is still 0.
            clContent.post(TaskRunnable(0, this, data))
        }else{
            ViewUtils.setVisible(clContent, false)
        }
        // Runs even when fabricMaintenance is null, in which case the title is set to null text.
        tvTitle.text = data.fabricMaintenance?.title
        if (ObjectUtils.isNotEmpty(data.fabricMaintenance)) {
            val fabric = data.fabricMaintenance.fabric
            val gridLayoutManager0 = GridLayoutManager(rvIcons.context, 4)
            rvIcons.layoutManager = gridLayoutManager0
            rvIcons.addItemDecoration(GridSpanDecoration())
            rvIcons.adapter = fabricIconAdapter
            // The grid is hidden for a null or empty iconVos list, but the adapter still receives
            // that list below.
            ViewUtils.setVisible(rvIcons, !(data.fabricMaintenance.iconVos == null || data.fabricMaintenance.iconVos.isEmpty()))
            fabricIconAdapter.icons = data.fabricMaintenance.iconVos
            fabricIconAdapter.notifyDataSetChanged()
            // The fabric label and list are only switched to visible, and only when fabric has
            // non-empty text.
            if (ObjectUtils.isNotEmpty(fabric) && ObjectUtils.isNotEmpty(fabric.text)) {
                tvTitle1.visibility = View.VISIBLE
                rvText.visibility = View.VISIBLE
                tvTitle1.text = fabric.title
                rvText.layoutManager = LinearLayoutManager(rvText.context)
                rvText.adapter = fabricTextAdapter
                // addAll appends to whatever titles the adapter already holds.
                fabricTextAdapter.titles.addAll(fabric.text)
                fabricTextAdapter.notifyDataSetChanged()
            }
            val maintenance = data.fabricMaintenance.maintenance
            // The washing section needs both a maintenance object and a non-empty washList.
            if (ObjectUtils.isNotEmpty(maintenance) && ObjectUtils.isNotEmpty(maintenance.washList)) {
                tvTitle2.visibility = View.VISIBLE
                rvWash.visibility = View.VISIBLE
                tvTitle2.text = maintenance.title
                val gridLayoutManager2 = GridLayoutManager(rvWash.context, 4)
                rvWash.layoutManager = gridLayoutManager2
                rvWash.addItemDecoration(GridSpanDecoration())
                rvWash.adapter = washAdapter
                washAdapter.setData(maintenance.washList as List<Any?>, false)
                val clothesMaintain: ClothesMaintainElement? = data.fabricMaintenance.maintenance.clothesMaintain
                // The care image shows only when clothesMaintain exists with both an image URL and
                // an app URL; clicks go through a debounced FabricMaintainClickListener given the
                // data, that element and this dialog.
                if (clothesMaintain != null && !TextUtils.isEmpty(clothesMaintain.imageUrl) && !TextUtils.isEmpty(clothesMaintain.appUrl)) {
                    ViewUtils.setVisible(ivMaintenance, true)
                    Glide.with(context).load(clothesMaintain.imageUrl).centerCrop().into(ivMaintenance)
                    ivMaintenance.setDebounceClickListener(FabricMaintainClickListener(data, clothesMaintain, this))
                }
            }
        }
    }
}
