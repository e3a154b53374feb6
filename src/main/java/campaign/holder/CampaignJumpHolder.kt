/*
 * Binds a campaign jump entry. bindJump sizes the cover from the entry's width and height, then
 * loads the cover through GlideLoader. It shows the jump logo only when logoShow is 1, and
 * attaches a ClickListener that carries this holder, the data, the position and the constant 3.
 */
package campaign.holder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.DpSizeHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.SubjectTitleImageBinding
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.CampaignJumpInfo
import com.peldavio.common.holder.ClickListener
import app.common.image.GlideLoader
import app.util.toInt
import ext.setVisible
import viewutil.ViewUtils.setVisible

class CampaignJumpHolder(val binding: SubjectTitleImageBinding, val subjectId: String, val trackerId: String):
    RecyclerView.ViewHolder(binding.rootView) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    fun bindJump(data: CampaignJumpInfo, position: Int) {
        val image = binding.coverImage as AppCompatImageView
        val imageLayoutParams = image.layoutParams as ConstraintLayout.LayoutParams
        // Height keeps the cover's aspect ratio: showType 1 fits the width from DpSizeHelper.minusDp(40f,
        // ScreenUtils.getAppScreenWidth()) with margins on all sides; other types span ScreenUtils.getAppScreenWidth() with none.
        if (data.showType == 1) {
            // The ratio is computed in Float, so a cover 1000 wide and 500 high keeps 0.5 instead
            // of the integer 0.
            imageLayoutParams.height = ((data.height.toFloat() / data.width) * (
                    DpSizeHelper.minusDp(40f, ScreenUtils.getAppScreenWidth()))).toInt()
            imageLayoutParams.setMarginStart(toInt(20f))
            imageLayoutParams.topMargin = toInt(15f)
            imageLayoutParams.bottomMargin = toInt(15)
            imageLayoutParams.setMarginEnd(toInt(20f))
        } else {
            // A 1000×500 cover with ScreenUtils.getAppScreenWidth() at 1080 gets height 540.
            imageLayoutParams.height = (ScreenUtils.getAppScreenWidth() * (data.height.toFloat() / data.width)).toInt()
            // Margins are reset to zero on every bind, because a recycled holder can still carry
            // the showType 1 margins from an earlier bind.
            imageLayoutParams.setMarginStart(toInt(0))
            imageLayoutParams.topMargin = toInt(0)
            imageLayoutParams.bottomMargin = toInt(0)
            imageLayoutParams.setMarginEnd(toInt(0))
        }
        // Assigning the params back requests a new layout, so the changed height and margins take
        // effect.
        image.layoutParams = imageLayoutParams
        GlideLoader.loadCroppedWithColorPlaceholder(
            image.context,
            image,
            data.coverImage
        )
        setVisible(binding.jumpImage, data.logoShow == 1)
        // The listener gets this holder, the data, the adapter position and the constant 3.
        binding.rootLayout.setOnClickListener(ClickListener(this, data, position, 3))
    }
}
