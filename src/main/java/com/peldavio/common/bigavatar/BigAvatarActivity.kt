/*
 * Shows a user's avatar as a square image the width of the screen. initData reads the "url" and
 * "uid" extras and has Glide load the image center-cropped. initView adds a title-bar action for
 * one source value, widens the back button's tap area, and closes the page when the image is
 * tapped. tracker reports a page view with the uid that initData stored, and every finish fades
 * out.
 */
package com.peldavio.common.bigavatar

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.peldavio.common.R
import com.peldavio.common.base.CommonActivity
import app.binding6.ActivityContentBinding
import track.TrackEventBuilder

/**
 * 头像放大展示
 */
class BigAvatarActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    /**
     * Null when the intent has no "uid" extra. It is set in initData and read by tracker.
     */
    var uid: String? = ""

    override fun getViewBinding(): ViewBinding {
        return ActivityContentBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initData() {
        val avatar = intent.getStringExtra("url") ?: ""
        uid = intent.getStringExtra("uid")
        // The request size is square, so on a 1080 px wide screen the image is loaded at 1080×1080
        // before centerCrop fills the view.
        val size = ScreenUtils.getScreenWidth()
        Glide.with(this)
            .load(avatar)
            .override(size, size)
            .centerCrop()
            .into((viewBinding as ActivityContentBinding).avatar)
    }

    override fun initView() {
        // A missing extra defaults to 1, so the "modify portrait" action shows unless the caller
        // passes some other value.
        if (intent.getIntExtra("home_page_source", 1) == 1) {
            baseBinding.titleBar.showDefaultRightText()
            baseBinding.titleBar.binding.tvTitle.setText(R.string.modify_portrait)
            baseBinding.titleBar.setRightViewClickListener {
                onClick(it)
            }
        }
        // Posting waits until the title bar has been laid out, so the back view has its bounds
        // when addItemFrame runs.
        baseBinding.titleBar.post {
            //设置下头像后退点击区域
            baseBinding.titleBar.addItemFrame(R.id.iv_left_back, 15)
        }
        (viewBinding as ActivityContentBinding).avatar.setOnClickListener {
            finish()
        }
    }

    override fun onClick(v: View?) {

    }

    override fun getActivityNumber(): String = "1404"

    override fun finish() {
        super.finish()
        // Runs after super.finish on every close path, including the avatar tap, so the exit
        // always uses the fade animations.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun tracker() {
        val builder = TrackEventBuilder("172600")
        builder.setUid(uid)
        builder.reportPageView()
    }

    companion object {
        const val DEFAULT_SOURCE = 0
    }
}
