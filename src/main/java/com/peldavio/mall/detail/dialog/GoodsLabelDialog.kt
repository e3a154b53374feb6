/*
 * Shows a designer-label recommendation in a dialog with the default animation. Construction
 * inflates the layout, makes the close icon dismiss, looks up the title, avatar, name, label,
 * content and jump views, and installs a NoOpDialogListener. Because those views are bound in
 * init, setData can be called any time after construction. It fills them from a
 * GoodsLabelRecommendVo and gives the jump button a debounced LabelRecommendClickListener built
 * from the keyword, this dialog and that data.
 */
package com.peldavio.mall.detail.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.click2.CommonDialog
import com.peldavio.common.bean.mall.GoodsLabelRecommendVo
import com.peldavio.common.view.CommonDesignerAvatarImageView
import com.peldavio.event.detail.dialog.NoOpDialogListener
import com.peldavio.mall.R
import config.DialogConfig
import app.common.image.GlideLoader
import app.util2.setDebounceClickListener

class GoodsLabelDialog(context: Context) : CommonDialog.ActionDialog<GoodsLabelDialog>(context) {
    val placeholder = ""

    lateinit var title: TextView
    lateinit var avatar: CommonDesignerAvatarImageView
    lateinit var designerName: TextView
    lateinit var label: TextView
    lateinit var content: TextView
    lateinit var jumpButton: TextView

    private var data: GoodsLabelRecommendVo = GoodsLabelRecommendVo()

    init {
        setContentLayout(R.layout.dialog_goods_label)
        setConfig(DialogConfig.ANIM_DEFAULT)

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
        title = findViewById(R.id.tv_title)
        avatar = findViewById(R.id.iv_avatar)
        designerName = findViewById(R.id.tv_designer_name)
        label = findViewById(R.id.tv_label)
        content = findViewById(R.id.tv_content)
        jumpButton = findViewById(R.id.tv_jump)

        setListener(NoOpDialogListener())
    }

    fun setData(data: GoodsLabelRecommendVo, keyword: String, spuId: String) {
        title.text = data.title
        // The avatar URL is loaded into the image view held by the avatar widget's binding, cast
        // to AppCompatImageView; the cast throws if that view is of another type.
        GlideLoader.loadImage(avatar.context, avatar.binding.dividerView as AppCompatImageView, data.designerAvatar)
        designerName.text = data.designerName
        // Both ASCII and full-width commas become separators, e.g. "a,b，c" is shown as "a | b |
        // c".
        label.text = data.designerLabels
            .replace(",", " | ")
            .replace("，", " | ")
        content.text = data.text
        jumpButton.text = data.buttonText

        // The handler is built from the arguments of this call, not from the private data field.
        jumpButton.setDebounceClickListener(LabelRecommendClickListener(keyword, this, data))
    }
}
