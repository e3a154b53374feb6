/*
 * Lets the user redeem a gift card by typing its password. A click fetches an RSA public key,
 * encrypts the cleaned password with it and passes the ciphertext to RechargeViewModel.redeemCard.
 * On a 2000 response the field is cleared and a "gift_card_list_refresh" event is posted, which
 * MyGiftCardActivity observes to reload its pages. A soft keyboard listener lifts the content
 * block so it stays above the keyboard.
 */
package com.peldavio.user.gift.activity

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import api.GiftCardApi
import app.route.WebRouter
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.constant.Constant
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.R
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.BindCardBinding
import app.network.ApiClient
import recharge.RechargeViewModel
import app.click2.ToastUtils2
import viewutil.ViewUtils
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import app.util2.RsaEncryptor
import java.util.Locale

/**
 * 绑定新礼品卡界面
 */
class BindNewCardActivity : CommonActivity<BindCardBinding>() {

    private lateinit var viewModel: RechargeViewModel

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        viewModel = ViewModelProvider(this)[RechargeViewModel::class.java]

        // Right-hand title bar icon, inset 20dp from the edge; tapping it opens the binding
        // explanation web page.
        val icon = ImageView(this).apply {
            val marginLayoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            marginLayoutParams.rightMargin = SizeUtils.dp2px(20f)
            layoutParams = marginLayoutParams
            setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.selector_point_explain))
        }
        baseBinding.titleBar.setTitleVisibility(View.GONE)
        baseBinding.titleBar.setTitleResource(R.string.my_gift_card)
        baseBinding.titleBar.addRightView(icon)
        baseBinding.titleBar.setRightViewClickListener {
            WebRouter.openWebView(Constant.BINDING_GIFT_CARD_EXPLANATION)
        }
        baseBinding.titleBar.setLeftBackClickListener {
            finish()
        }

        viewBinding.tvEnter.setOnClickListener { onEnterClick(it) }
        viewBinding.ivClose.setOnClickListener(this)

        viewBinding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any character, even a space, counts as input here and enables the button; blanks
                // are removed only later, in onEnterClick.
                val enable = !(s.isNullOrEmpty())
                viewBinding.tvEnter.isEnabled = enable
                ViewUtils.setVisible(viewBinding.ivClose, enable)
            }
        })

        viewBinding.clContent.setOnClickListener(this)
        viewBinding.tvPassword.setOnClickListener(this)

        // The soft keyboard reports its height; 0 means it is hidden.
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeightPx ->
                if (keyboardHeightPx > 0) {
                    // Lifts the content by the keyboard height minus a 110dp allowance, converted
                    // through dp. For example, an 800px keyboard at density 2 gives (800 - 220) /
                    // 2 = 290dp, so translationY becomes -580px. A keyboard no taller than 110dp
                    // gives dp <= 0 and leaves the translation unchanged.
                    val marginPx = SizeUtils.dp2px(110f)
                    val dp =
                        ((keyboardHeightPx - marginPx.toFloat()) / this@BindNewCardActivity.resources.displayMetrics.density).toInt()
                    if (dp > 0) {
                        viewBinding.clContent.translationY = -SizeUtils.dp2px(dp.toFloat()).toFloat()
                    }
                } else {
                    viewBinding.clContent.translationY = 0f
                }
        }
    }

    override fun getViewBinding(): BindCardBinding {
        // Inflates the layout into the base layout's root and attaches it there.
        return BindCardBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun onClick(v: View) {
    }

// region 埋点
    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("", "eventId", "")
    }
// endregion

    /**
     * 点击“激活”
     */
    fun onEnterClick(v: View) {
        // Rapid repeat taps and an offline state end the click before any request is made.
        if (FastClickUtil.isFastClick(v)) return
        if (!NetworkChecker.checkNetwork()) return
        if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
            val tracker = TrackerDataManager.createTrackerBean(2, "", null)
            FBTrackerUploadManager.instance.addTracker(tracker)
        }
        // Spaces are stripped and letters upper-cased, so "abcd efgh" becomes "ABCDEFGH"; this
        // normalised text is what gets encrypted.
        val cardPassword =
            viewBinding.editPassword.text?.toString()?.replace(" ", "")?.uppercase(Locale.getDefault())

        // The two requests are chained. The key is fetched fresh on each click, and redeemCard is
        // called only inside its success branch, so a failed key request never reaches the redeem
        // step.
        ApiClient.getInstance().create(GiftCardApi::class.java).getPublicKey().observe(this@BindNewCardActivity) { result ->
            if (null != result && result.code == 2000) {
                val publicKey = result.data.publicKey
                if (cardPassword != null) {
                    val encryptedCardPassword =
                        RsaEncryptor.encryptWithPublicKey(cardPassword, publicKey ?: "")

                    // For any non-null redeem result the keyboard is hidden and the server's msg
                    // is shown. Only code 2000 also broadcasts the list refresh and clears the
                    // field.
                    viewModel.redeemCard(encryptedCardPassword ?: "").observe(this@BindNewCardActivity) {
                        if (null != it) {
                            if (it.code == 2000) {
                                //刷新我的礼品卡页面
                                LiveEventBus.get("gift_card_list_refresh", Float::class.java)
                                    .post(0f)
                                viewBinding.editPassword.setText("")
                            }
                            KeyboardUtils.hideSoftInput(activity)
                            ToastUtils2.show(activity, it.msg)
                        }
                    }
                }
                // Skips the generic network toast, which is shown only when the key result is null
                // or its code is not 2000.
                return@observe
            }
            ToastUtils2.show(this@BindNewCardActivity, getString(R.string.common_network))
        }
    }
}
