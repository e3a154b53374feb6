/*
 * Runs deferred UI work chosen by kind, casting target and arg to the types that kind expects.
 * Kind 0, posted by FabricDialog.bindData, makes the fabric header square and loads its
 * background; kind 1 reloads the fabs fragment with a search hint and resets the other
 * SearchActivity fragments; any other kind passes target and arg as two views to an external call.
 */
package com.peldavio.mall.detail.dialog

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.search.activity.SearchActivity

class TaskRunnable(val kind: Int, val target: Any, val arg: Any) : Runnable {
    override fun run() {

        when(kind){
            0 -> {
                //内容区域与背景按宽度设为正方形后加载背景图
                val dialog:FabricDialog = target as FabricDialog
                val spuInfo:SpuInfo = arg as SpuInfo
                // clContent must sit in a LinearLayout and ivBg and ivAlpha in a ConstraintLayout,
                // or these casts throw ClassCastException.
                val clContentParam = dialog.clContent.layoutParams as LinearLayout.LayoutParams
                val ivBgParam = dialog.ivBg.layoutParams as ConstraintLayout.LayoutParams
                val ivAlpha = dialog.ivAlpha.layoutParams as ConstraintLayout.LayoutParams
                // Each height becomes the measured width, so a card 1080 px wide turns into 1080 x
                // 1080, and Glide then center-crops the image to that size.
                clContentParam.height = dialog.clContent.measuredWidth
                ivBgParam.height = dialog.clContent.measuredWidth
                ivAlpha.height = dialog.clContent.measuredWidth
                Glide.with(dialog.context).load(spuInfo.fabricMaintenance.goodsFabricAnalysisVo.bgImage).override(clContentParam.width,clContentParam.height).centerCrop().into(dialog.ivBg)
            }
            1 -> {
                val activity:SearchActivity = target as SearchActivity
                val hint:String = arg as String
                // Each fragment call is skipped when that fragment is null.
                activity.fabsFragment?.loadData(1, hint)
                val single = activity.singleFragment
                single?.resetFilters()
                single?.resetSort()
                single?.clearResults()
                activity.designerFragment?.resetList()
                activity.userFragment?.clearList()
            }
            else->{
                com.qiyukf.unicorn.n.g_2.b(target as View, arg as View)
            }
        }

    }
}
