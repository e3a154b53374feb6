/*
 * Presents a bottom-sheet style screen where the user types a gift card number and redeems it
 * against an order. The order id and SKU ids arrive as intent extras and are only used to fill
 * tracking data when the user taps Enter. A tap first records a tracker event, then fetches an RSA
 * public key, encrypts the normalized card number with it and passes the ciphertext to the
 * recharge view model's redeem call. A successful redeem posts the new card balance on an event
 * bus and clears the input; a keyboard watcher moves the content panel while the keyboard is
 * shown.
 */
package com.peldavio.user.gift.activity

import com.blankj.utilcode.util.KeyboardUtils
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.lifecycle.ViewModelProvider
import api.GiftCardApi
import com.blankj.utilcode.util.ConvertUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.user.BindGiftCardBalanceBean
import com.peldavio.common.bean.user.PublicKeyBean
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.R
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.DialogOrderBindNewGiftCardBinding
import java.util.Locale
import app.base.callback.KeyboardHeightWatcher
import app.network.ApiClient
import recharge.RechargeViewModel
import app.click2.ToastUtils2
import viewutil.ViewUtils
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import app.util2.RsaEncryptor

class OrderBindNewGiftCardActivity : CommonActivity<DialogOrderBindNewGiftCardBinding>() {
    private var orderId: String = ""
    /**
     * Read from the PRODUCT_INFO extra in initView and copied into the tracker data only when
     * non-empty.
     */
    private var mSkuIds: String = ""
    /**
     * Assigned in initView, so onBindClick relies on initView having run before any tap.
     */
    private lateinit var viewModel: RechargeViewModel

    companion object {
        const val ORDER_ID_PARAMS: String = "order_id"
        const val PRODUCT_INFO: String = ""
        /**
         * Response code that both the public key response and the redeem response must carry to
         * count as success.
         */
        private const val CODE_SUCCESS: Int = 2000
    }

    override fun finish() {
        // The slide-down exit animation pairs with the slide-in entry started in onCreate, so
        // every close path animates the same way.
        super.finish()
        this.overridePendingTransition(0, R.anim.activity_down_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 底部入场
        this.overridePendingTransition(R.anim.activity_down_in, 0)
    }

    /**
     * 是否为沉浸式
     */
    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun getViewBinding(): DialogOrderBindNewGiftCardBinding {
        // Inflated straight into the base activity's root, so this layout sits inside the common
        // base frame.
        return DialogOrderBindNewGiftCardBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initView() {

        viewModel = ViewModelProvider(this).get(RechargeViewModel::class.java)

        // 状态栏黑色字体
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The common title bar is hidden because this sheet draws its own close icon.
        ViewUtils.setVisible(baseBinding.titleBar, false)
        orderId = intent.getStringExtra(ORDER_ID_PARAMS) ?: ""
        mSkuIds = intent.getStringExtra(PRODUCT_INFO) ?: ""
        viewBinding.run {
            ivTitleClose.setOnClickListener {
                finish()
            }
            // Tapping the area outside the content panel closes the screen; the empty clContent
            // listener below consumes taps so they never reach this one.
            root.setOnClickListener {
                finish()
            }
            // 拦截内容区域的点击，避免关闭页面
            clContent.setOnClickListener {
            }
            tvEnter.setOnClickListener {
                this@OrderBindNewGiftCardActivity.onBindClick(it)
            }
            ivClose.setOnClickListener {
                editPassword.setText("")
            }
            editPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // Enter stays disabled and the clear icon hidden while the field is empty, so
                    // a tap cannot send an empty card number.
                    viewBinding.tvEnter.isEnabled = !s.isNullOrEmpty()
                    ViewUtils.setVisible(viewBinding.ivClose, !s.isNullOrEmpty())
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            tvPassword.setOnClickListener {
                editPassword.requestFocus()
            }
            // With the keyboard up the content sits on it; once it goes down the content gets its
            // 64dp bottom margin back and the input loses focus.
            val keyboardHeightWatcher = KeyboardHeightWatcher(this@OrderBindNewGiftCardActivity)
            keyboardHeightWatcher.listener = KeyboardHeightWatcher.KeyboardListener { keyboardVisible ->
                if (keyboardVisible) {
                    val lp = viewBinding.clContent.layoutParams as ViewGroup.MarginLayoutParams
                    // Skips reassigning layout params when the margin is already zero, avoiding a
                    // needless relayout on repeated keyboard callbacks.
                    if (lp.bottomMargin != 0) {
                        lp.bottomMargin = 0
                        viewBinding.clContent.layoutParams = lp
                    }
                } else {
                    val lp = viewBinding.clContent.layoutParams as ViewGroup.MarginLayoutParams
                    // The 64dp is converted to pixels on each hide, so the margin follows the
                    // device density.
                    lp.bottomMargin = ConvertUtils.dp2px(64f)
                    viewBinding.clContent.layoutParams = lp
                    editPassword.clearFocus()
                }
            }
        }
    }

    override fun onClick(v: View) {
    }

    fun onBindClick(v: View) {
        // With no network or a repeated quick tap, nothing is tracked or sent.
        if (!NetworkChecker.checkNetwork()) {
            return
        }
        if (FastClickUtil.isFastClick(v)) {
            return
        }

        val eventId = ""
        val skuIds = mSkuIds
        // Tracker data only gains skuIds and orderId when they are non-empty, so missing extras
        // leave those fields untouched.
        val paramInfo = TrackerDataManager.createTrackerData()
        if (!TextUtils.isEmpty(skuIds)) {
            paramInfo.skuIds = skuIds
        }
        if (!TextUtils.isEmpty(orderId)) {
            paramInfo.orderId = orderId
        }

        // The tracker bean is saved only when the collect switch state is 1 and the event id is
        // not "0".
        if (EventCollectSwitch.state == 1 && eventId != "0") {
            // 保存埋点
            FBTrackerUploadManager.addTracker(
                TrackerDataManager.createTrackerBean(
                    2,
                    eventId,
                    paramInfo
                )
            )
        }

        // 充值绑定事件
        val tmpCardNumber = viewBinding.editPassword.text?.toString()?.replace(" ", "")
            ?.uppercase(Locale.getDefault())
        // The key must be fetched before redeeming because the card number is never sent
        // unencrypted; each tap starts a new fetch and a new observer.
        ApiClient.getInstance().create(GiftCardApi::class.java).getPublicKey()
            .observe(this) { publicKeyBean: PublicKeyBean? ->
                if (publicKeyBean != null && publicKeyBean.code == CODE_SUCCESS) {
                    val publicKey = publicKeyBean.data.publicKey

                    //Encrypt with the public key...
                    if (tmpCardNumber != null) {
                        val encryptedCardNumber: String? =
                            RsaEncryptor.encryptWithPublicKey(tmpCardNumber, publicKey ?: "")

                        // 绑定
                        viewModel.redeemCard(encryptedCardNumber ?: "")
                            .observe(this) { bindGiftCardBalanceBean: BindGiftCardBalanceBean? ->
                                if (bindGiftCardBalanceBean != null) {
                                    // Only on success is the balance posted as a Float to
                                    // "gift_card_list_refresh" and the field cleared; in either
                                    // case the keyboard is hidden and the server message is shown.
                                    if (bindGiftCardBalanceBean.code == CODE_SUCCESS) {
                                        LiveEventBus.get(
                                            "gift_card_list_refresh",
                                            Float::class.java
                                        )
                                            .post(bindGiftCardBalanceBean.data.cardBalance)
                                        viewBinding.editPassword.setText("")
                                    }
                                    KeyboardUtils.hideSoftInput(getActivity())
                                    ToastUtils2.show(
                                        getActivity(),
                                        bindGiftCardBalanceBean.msg
                                    )
                                }
                            }
                    }
                } else {
                    // A null key response or a non-success code shows the generic network message,
                    // and redeem is never called.
                    ToastUtils2.show(this, getString(R.string.common_network))
                }
            }
    }
}
