/*
 * Handles two campaign screen clicks, chosen by kind. Kind 0 builds a share image from the
 * activity's cropped screenshot and an inflated bottom bar, renders it, trims it to its content,
 * saves it to the gallery, then hides the screenshot layout and releases the bitmaps. Any other
 * kind sends the typed comment. Kind 0 reads and then recycles the activity's screenshot fields.
 */
package com.peldavio.featured.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CampaignBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.view.AvatarImageView
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import com.peldavio.featured.R
import app.util2.FastClickUtil
import app.util2.ImageSaver
import app.click2.ToastUtils2

class CampaignClickListener2(
    val activity: CampaignActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Compose the screenshot with the bottom bar and save it to the gallery
                val bottomView = LayoutInflater.from(activity.getActivity())
                    .inflate(R.layout.layout_screen_shot_bottom_view, null, false)
                // cl_bottom's height becomes the navigation bar height plus 64 dp. For example,
                // 130 + 192 = 322 px at density 3, and this bar height is reused by the clamp and
                // the final crop.
                val params = bottomView.findViewById<View>(R.id.cl_bottom)!!.layoutParams as ConstraintLayout.LayoutParams
                params.height = CampaignActivity.NavigationBarHelper.getNavigationBarHeight(
                    activity.getActivity()
                ) + SizeUtils.dp2px(64.0f)
                bottomView.findViewById<View>(R.id.cl_bottom)!!.layoutParams = params
                val ivScreenShot = bottomView.findViewById<View>(R.id.iv_screen_shot) as AppCompatImageView
                val tvName = bottomView.findViewById<View>(R.id.tv_name) as AppCompatTextView
                val tvDesc = bottomView.findViewById<View>(R.id.tv_desc) as AppCompatTextView
                val llCampaign = bottomView.findViewById<View>(R.id.ll_campaign) as LinearLayout
                val ivAvatar = bottomView.findViewById<View>(R.id.iv_avatar) as AvatarImageView
                tvName.setVisibility(View.GONE)
                ivAvatar.setVisibility(View.GONE)
                tvDesc.setVisibility(View.GONE)
                llCampaign.setVisibility(View.VISIBLE)
                val params1 = ivScreenShot.layoutParams as ConstraintLayout.LayoutParams
                params1.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0f)
                // The image keeps the screenshot's aspect ratio at screen width less 20 dp. A
                // 1000×3000 bitmap on a 1080 px screen at density 3 gives 3000 / 1000 × 1020 =
                // 3060 px. With no cropped screenshot the expression is 0f / 0, which is NaN, and
                // NaN.toInt() is 0.
                var height =
                    ((if (activity.screenshotCropped != null) activity.screenshotCropped!!.height.toFloat() else 0f) / (if (activity.screenshotCropped != null) activity.screenshotCropped!!.width else 0) * params1.width.toFloat()).toInt()
                // If image, bar and margin together exceed ScreenUtils.getScreenHeight(), the image height is clamped so
                // that they fit exactly.
                if (height + params.height + SizeUtils.dp2px(20.0f) > ScreenUtils.getScreenHeight()
                ) {
                    height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(20.0f) - params.height
                    // offset turns the clamped display height back into bitmap pixels. On a 2340
                    // px tall screen the example clamps to 2340 − 60 − 322 = 1958, and 1958 / 1020
                    // × 1000 ≈ 1919.
                    val offset: Number =
                        height.toFloat() / params1.width * (activity.screenshotCropped?.width ?: 0)
                    activity.screenshotCropped = BitmapUtils.cropBitmapRect(
                        activity.screenshotCropped,
                        offset.toInt(),
                        activity.screenshotCropped?.width ?: 0
                    )
                }
                params1.height = height
                ivScreenShot.layoutParams = params1
                ivScreenShot.setImageBitmap(activity.screenshotCropped)
                // Renders the whole view at ScreenUtils.getScreenWidth() by ScreenUtils.getScreenHeight(), then keeps only margin + image +
                // bar, the part that holds content.
                val bitmap = BitmapUtils.createBitmap3(bottomView, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                val finalBitmap = BitmapUtils.cropBitmapRect(
                    bitmap,
                    SizeUtils.dp2px(20.0f) + (params1.height + params.height), ScreenUtils.getScreenWidth()
                )
                ImageSaver.saveImageToGallery(activity.getActivity(), finalBitmap, "Fabrique")
                ToastUtils2.show(activity.getActivity(), activity.getString(R.string.picture_already_save_photos))
                (activity.viewBinding as CampaignBinding).screenShotLayout.setVisibility(View.GONE)
                if (activity.screenshot != null) {
                    activity.screenshot!!.recycle()
                }
                if (activity.screenshotCropped != null) {
                    activity.screenshotCropped!!.recycle()
                    activity.screenshotCropped = null
                }
                finalBitmap?.recycle()
            }
            else -> if (!FastClickUtil.isFastClick(v)) {
                val comment = (activity.viewBinding as CampaignBinding).etInput.text.toString()
                // The trim predicate drops every character at or below a space, control characters
                // included. Blank input sends nothing and leaves the keyboard open, and
                // sendComment gets only the page index, not the text read here.
                if (comment.trim { it <= ' ' }.isNotEmpty()) {
                    activity.sendComment(activity.pageIndex)
                    KeyboardUtils.hideSoftInput(v!!)
                }
            }
        }
    }
}
