/*
 * Lets the user choose how many draw chances to exchange and submit that request. getViewBinding
 * inflates the layout into the base root and builds the binding, initView takes the
 * ExchangeLotteryData from the intent and wires the listeners, and initData fills the texts and
 * resets the count to 1. initData reads exchangeData, so it shows the intent's data only after
 * initView has set it. The count lives in num and is kept in step with the edit text by a
 * TextWatcher. confirmExchangeLottery sends it, and ConfirmExchangeCallback handles the reply,
 * which may replace exchangeData and call initData again.
 */
package com.peldavio.event.detail.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clicks.MultiClickListener
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.account.login.ui.ClickDispatcher
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.event.ExchangeLotteryData
import com.peldavio.common.view.CommonTitleBar
import com.peldavio.comment.activity.CallbackDispatcher
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.designer.adapter.SwitchClickListener
import com.peldavio.event.R
import com.peldavio.view.custom.CustomLinearLayout
import com.gyf.immersionbar.ImmersionBar
import app.binding5.ExchangeLotteryBinding
import app.base.callback.KeyboardHeightWatcher
import app.click.SwitchClickListener as IndexedClickListener
import app.account.LoginHelper
import viewutil.ViewUtils
import app.event.EventViewModel2
import views.ViewFinder
import app.event.api.EventApiService
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.login.LoginInfo
import org.json.JSONObject

class ExchangeLotteryActivity : CommonActivity<ExchangeLotteryBinding>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Delegated to viewModels, so it is created on first read and scoped to this activity.
     */
    val viewModel by viewModels<EventViewModel2>()

    /**
     * The count sent as "num". It starts at 1, initData resets it, and the TextWatcher updates it
     * from the edit text, greying minus at 1 and plus at 99.
     */
    var num = 1

    /**
     * Replaced from the intent in initView and from a reloaded detail in ConfirmExchangeCallback;
     * initData renders whatever it holds.
     */
    var exchangeData = ExchangeLotteryData()

    /**
     * Each lookup sets id before searching, so when a view is missing and run exits early, the
     * exception below names the id that failed.
     */
    override fun getViewBinding(): ExchangeLotteryBinding {
        // inflates the layout into the base content and looks up every required view
        val inflater: LayoutInflater = layoutInflater
        val parent: ViewGroup = baseBinding.root
        val view = inflater.inflate(R.layout.activity_exchange_lottery, parent, false)
        parent.addView(view)
        var id = R.id.cl_bottom_btn
        run {
            // cl_bottom_btn is only checked to exist; it is not passed to the binding.
            ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.cl_content
            val clContent = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            // The inflated root is passed twice, as both the binding's root and its dialogRoot.
            val dialogRoot = view as CustomLinearLayout
            id = R.id.et_num
            val etNum = ViewFinder.findChildViewById(id, view) as AppCompatEditText? ?: return@run
            id = R.id.iv_title_close
            val ivTitleClose = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.tv_enter
            val tvEnter = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_exchange
            val tvExchange = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_exchange_rule
            val tvExchangeRule = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_minus
            val tvMinus = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_plus
            val tvPlus = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_point
            val tvPoint = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_title
            val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            return ExchangeLotteryBinding(
                dialogRoot, clContent, dialogRoot, etNum, ivTitleClose,
                tvEnter, tvExchange, tvExchangeRule, tvMinus, tvPlus, tvPoint, tvTitle
            )
        }
        // This is reached only when a lookup returned null and run exited early; id then holds the
        // missing view's id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun isStatusBarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sets only the enter animation; finish sets the exit animation.
        overridePendingTransition(R.anim.activity_down_in, 0)
    }

    override fun finish() {
        // The root background is made transparent before the activity closes and the down-out
        // animation runs.
        viewBinding.dialogRoot.setBackgroundColor(LoginHelper.queryIntConfig(R.color.transparent))
        super.finish()
        // It is called after super.finish so that it applies to this activity's closing
        // transition.
        overridePendingTransition(0, R.anim.activity_down_out)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val navigationBar: CommonTitleBar = baseBinding.titleBar
        ViewUtils.setVisible(navigationBar, false)
        // Posted to run 400 ms after initView with this activity.
        postDelayed(ExchangeBackgroundRunnable(this@ExchangeLotteryActivity), 400L)

        // Precondition: the starting intent must carry an ExchangeLotteryData under
        // "exchange_data", since the non-null cast fails otherwise.
        exchangeData = intent.getSerializableExtra("exchange_data") as ExchangeLotteryData

        // Each listener receives this activity plus an index; dialogRoot and clContent both use
        // index 2.
        viewBinding.ivTitleClose.setOnClickListener(SwitchClickListener(this@ExchangeLotteryActivity, 1))
        viewBinding.dialogRoot.setOnClickListener(ActionClickListener(this@ExchangeLotteryActivity, 2))
        viewBinding.clContent.setOnClickListener(MultiClickListener(this@ExchangeLotteryActivity, 2))
        viewBinding.tvEnter.setOnClickListener(IndexedClickListener(this@ExchangeLotteryActivity, 3))

        viewBinding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text is ignored, so num keeps its last value while the field is cleared.
                // Otherwise the text is parsed and the buttons are recoloured: 1 greys minus, 99
                // greys plus, and 5 leaves both dark.
                if (!TextUtils.isEmpty(s)) {
                    num = s.toString().toInt()
                    viewBinding.tvMinus.setTextColor(LoginHelper.queryIntConfig(if (num == 1) R.color.color_999999 else R.color.color_031C24))
                    viewBinding.tvPlus.setTextColor(LoginHelper.queryIntConfig(if (num == 99) R.color.color_999999 else R.color.color_031C24))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The keyboard-height listener is given index DEFAULT_INDEX, which is 0.
        KeyboardHeightWatcher(this@ExchangeLotteryActivity).listener =
            CallbackDispatcher(this@ExchangeLotteryActivity, DEFAULT_INDEX)

        viewBinding.tvPlus.setOnClickListener(ClickDispatcher(this@ExchangeLotteryActivity, 4))
        viewBinding.tvMinus.setOnClickListener(MultiTypeClickListener(this@ExchangeLotteryActivity, 3))
    }

    override fun initData() {
        exchangeData.let {
            viewBinding.tvTitle.text = it.title
            viewBinding.tvPoint.text = it.pointAmountDesc
            viewBinding.tvExchange.text = it.exchangeTitle
            viewBinding.tvExchangeRule.text = it.exchangeDesc
            // Resetting num and then setting the text fires the TextWatcher, which parses "1"
            // again and recolours the minus and plus buttons.
            num = 1
            viewBinding.etNum.setText(num.toString())
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Sends the exchange of [num] draw chances; ConfirmExchangeCallback handles the answer.
     */
    fun confirmExchangeLottery() {
        // These are the same eventId and optional uid that the 3041 reload in
        // ConfirmExchangeCallback sends, with num added.
        val params = JSONObject()
        params.put("eventId", exchangeData.eventId)
        if (LoginInfo.getInstance().isLogin) {
            params.put("uid", LoginInfo.getInstance().uid)
        }
        params.put("num", num)
        // If the request cannot be created, the exception is printed and nothing is observed, so
        // no callback or message follows.
        val liveData = try {
            ApiClient.getInstance().create(EventApiService::class.java)
                .exchangeLottery(AppHelper.jsonObjectToBody(params))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val callback = ConfirmExchangeCallback(this)
        // The reply is observed with this activity as lifecycle owner, so LiveData stops
        // delivering once the activity is destroyed.
        liveData?.observe(this) { callback.invoke(it) }
    }
}
