/*
 * Shows a measurement guide image in a dialog with the default animation and a close button that
 * dismisses it. Its width is fixed at 335 dp, converted to pixels. All setup runs in init.
 */
package com.peldavio.mall.detail.dialog

import androidx.appcompat.widget.AppCompatImageView
import app.click2.CommonDialog
import com.peldavio.common.base.CommonActivity
import com.peldavio.mall.R
import config.DialogConfig

class MeasureGuideDialog(activity: CommonActivity<*>?) :
    CommonDialog.ActionDialog<SizeSelectDialog>(activity) {

    lateinit var closeButton: AppCompatImageView
    lateinit var guideImage: AppCompatImageView

    init {
        setContentLayout(R.layout.dialog_measure_guide)
        setConfig(DialogConfig.ANIM_DEFAULT)
        setWidth(com.blankj.utilcode.util.SizeUtils.dp2px(335f))

        // These lookups come after setContentLayout, so they resolve against the inflated guide
        // layout.
        closeButton = findViewById(R.id.iv_close)
        guideImage = findViewById(R.id.iv_guide)

        closeButton.setOnClickListener { dismiss() }
    }
}
