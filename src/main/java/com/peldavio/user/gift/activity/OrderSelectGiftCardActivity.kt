/*
 * Presents a sheet for choosing whether an order uses gift card balance, filled from intent
 * extras, and returns the choice to the caller. initView reads the extras into the fields, shows
 * the empty, used/unused and balance-detail layouts depending on whether the balance is zero and
 * whether an unavailable amount exists, and sets the click handlers; onNewIntent runs it again
 * with the new intent. setResultAndFinish puts the balance, the used flag and a refresh flag into
 * a RESULT_OK result, and finish sets the slide-down exit animation after super.finish.
 */
package com.peldavio.user.gift.activity

import com.blankj.utilcode.util.StringUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.click.ViewClickListener
import app.click2.ToastUtils2
import app.clicks.MultiClickListener
import app.ui.tasks.ViewActionRunnable
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.account.login.ui.ClickDispatcher
import com.peldavio.comment.activity.DispatchClickListener
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.designer.adapter.SwitchClickListener
import com.peldavio.mall.detail.activity.OrderClickListener
import com.peldavio.user.R
import com.gyf.immersionbar.ImmersionBar
import databinding.OrderSelectGiftCardBinding
import recharge.RechargeViewModel

class OrderSelectGiftCardActivity : CommonActivity<OrderSelectGiftCardBinding>() {
    /**
     * Zero means there is no gift card balance: initView then shows only the empty view, and the
     * displayed balance becomes "0".
     */
    var giftCardBalance: Float = 0f
    var balanceStr: String = ""
    var cardBalanceAvailable: String = ""
    var cardBalanceUnavailable: String = ""
    var unavailableToast: String = ""
    /**
     * Returned to the caller as gift_card_used; in this class it is set only from the intent,
     * while usedTabSelected follows taps on the used tab.
     */
    var giftCardUsed: Boolean = true
    var usedTabSelected: Boolean = true
    var orderId: String = ""
    var unusedExtra: String = ""

    companion object {
        /**
         * Used as the fallback for a missing balance extra and as the text shown when the balance
         * is zero.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun getViewBinding(): OrderSelectGiftCardBinding {
        return OrderSelectGiftCardBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun isStatusBarEnabled() = false

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val rechargeViewModel = ViewModelProvider(this)[RechargeViewModel::class.java]
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
        baseBinding.titleBar.apply {
            ViewUtils.setVisible(this, false)
        }
        // Every string extra falls back to an empty string, so later code never sees null.
        giftCardBalance = intent.getFloatExtra("gift_card_balance", DEFAULT_VALUE.toFloat())
        balanceStr = intent.getStringExtra("gift_card_balance_str") ?: ""
        cardBalanceAvailable = intent.getStringExtra("card_balance_available") ?: ""
        cardBalanceUnavailable = intent.getStringExtra("card_balance_unavailable") ?: ""
        unavailableToast = intent.getStringExtra("CARD_BALANCE_UNAVAILABLE_TOAST") ?: ""
        // Defaults to true, so without the extra the used tab starts out selected.
        usedTabSelected = intent.getBooleanExtra("gift_card_used", true)
        giftCardUsed = usedTabSelected
        orderId = intent.getStringExtra("order_id") ?: ""
        unusedExtra = intent.getStringExtra("") ?: ""
        // The empty view never shows together with the used/unused rows and their divider lines:
        // for example, a balance of 0f shows only tvEmpty, and 12.5f shows the other four.
        viewBinding.tvEmpty.apply {
            ViewUtils.setVisible(this, giftCardBalance == 0f)
        }
        viewBinding.clUsed.apply {
            ViewUtils.setVisible(this, giftCardBalance != 0f)
        }
        viewBinding.clUnused.apply {
            ViewUtils.setVisible(this, giftCardBalance != 0f)
        }
        viewBinding.viewLine.apply {
            ViewUtils.setVisible(this, giftCardBalance != 0f)
        }
        viewBinding.viewLine1.apply {
            ViewUtils.setVisible(this, giftCardBalance != 0f)
        }
        // Status 2 marks the selected switch and status 1 the other one.
        if (usedTabSelected) {
            viewBinding.usedSwitchButton.setStatus(2)
            viewBinding.unusedSwitchButton.setStatus(1)
        } else {
            viewBinding.unusedSwitchButton.setStatus(2)
            viewBinding.usedSwitchButton.setStatus(1)
        }
        viewBinding.tvBalance.text = "${if (giftCardBalance == 0f) DEFAULT_VALUE.toString() else balanceStr}"
        // Assigning flags replaces every paint flag with the underline flag, so anti-aliasing has
        // to be turned on again afterwards.
        viewBinding.tvBind.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBinding.tvBind.paint.isAntiAlias = true
        viewBinding.tvBindHas.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBinding.tvBindHas.paint.isAntiAlias = true
        // With a positive balance, an unavailable amount that is empty or "0" gives the plain
        // layout and title; any other value, for example "5", shows the available/unavailable
        // split and appends the balance to the title.
        if (giftCardBalance > 0) {
            // 设置有余额时的布局
            if (StringUtils.isEmpty(cardBalanceUnavailable) || "0" == cardBalanceUnavailable) {
                viewBinding.clSub.apply {
                    ViewUtils.setVisible(this, true)
                }
                viewBinding.clSubHas.apply {
                    ViewUtils.setVisible(this, false)
                }
                viewBinding.tvTitle.text = getString(R.string.gift_card)
            } else {
                viewBinding.clSub.apply {
                    ViewUtils.setVisible(this, false)
                }
                viewBinding.clSubHas.apply {
                    ViewUtils.setVisible(this, true)
                }
                viewBinding.tvBalanceHas.text = "本单可用余额：$cardBalanceAvailable"
                viewBinding.tvAvailable.text = "本单不可用余额：$cardBalanceUnavailable"
                // Tapping the unavailable line shows the toast text from the intent, debounced
                // against repeated taps.
                viewBinding.tvAvailable.setDebounceClickListener {
                    ToastUtils2.show(unavailableToast, false)
                }
                viewBinding.tvTitle.text = "${getString(R.string.gift_card)}${if (giftCardBalance == 0f) DEFAULT_VALUE else balanceStr}"
            }
        }
        // The mirror of the unused tab's handler: it acts only while the unused tab is selected,
        // and gives the used tab status 2 and the unused tab 1.
        viewBinding.clUsed.setOnClickListener {
            if (!usedTabSelected) {
                usedTabSelected = true
                viewBinding.usedSwitchButton.setStatus(2)
                viewBinding.unusedSwitchButton.setStatus(1)
            }
        }
        viewBinding.clUnused.setOnClickListener(ViewClickListener(this, 23))
        viewBinding.ivClose.setOnClickListener(SwitchClickListener(this, 27))
        viewBinding.tvEnter.setOnClickListener(ActionClickListener(this, 25))
        viewBinding.clRoot.setOnClickListener(MultiClickListener(this, 26))
        viewBinding.tvEmpty.setOnClickListener(OrderClickListener(2))
        viewBinding.clContent.setOnClickListener(DispatchClickListener(this, 0))
        viewBinding.tvBind.setOnClickListener(ClickDispatcher(this, 25))
        viewBinding.tvBindHas.setOnClickListener(MultiTypeClickListener(this, 20))
        postDelayed(ViewActionRunnable(this, 11), 400L)
    }

    override fun onClick(v: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a slide-down-in animation for entering; 0 gives the screen underneath no exit
        // animation.
        overridePendingTransition(R.anim.activity_down_in, 0)
    }

    /**
     * setIntent has to come before initView, because initView reads every value through intent;
     * the click handlers are registered again and the delayed runnable is posted again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 改变礼品卡状态
     * isRefresh 是否刷新页面
     */
    fun setResultAndFinish(isRefresh: Boolean) {
        val intent = Intent()
        // The caller reads gift_card_balance, gift_card_used and gift_card_is_refresh from this
        // result.
        intent.putExtra("gift_card_balance", giftCardBalance)
        intent.putExtra("gift_card_used", giftCardUsed)
        intent.putExtra("gift_card_is_refresh", isRefresh)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun finish() {
        // The root background is cleared before super.finish, and the exit animation is set after
        // it so that it replaces the default one.
        viewBinding.clRoot.setBackgroundColor(Color.TRANSPARENT)
        super.finish()
        overridePendingTransition(0, R.anim.activity_down_out)
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called: back always ends with RESULT_OK and isRefresh set
        // to false.
        setResultAndFinish(false)
    }
}
