/*
 * Screen where the user types a purchase code and binds it through the server. initView reads the
 * PurchaseMainData and source from the intent, wires the back, confirm and agreement controls, and
 * enables confirm by code length. Confirm with the box ticked reports a tracking event and calls
 * bindCode; unticked, it shows a dialog whose confirm ticks the box and binds. A successful bind
 * stores the returned channel code and activity id in AgreementConfig, posts the new data and
 * closes the screen.
 */
package com.peldavio.purchase.activity

import com.peldavio.common.dialog.MessageDialogListener
import app.click2.CommonDialog
import android.content.Context
import android.support.v4.media.TrackHelper
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.compose.foundation.layout.EventCollectSwitch

import app.purchase.api.PurchaseApi
import app.base.callback.ClickableSpanTouchListener

import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.purchase.PurchaseMainData
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.pay.R
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import app.purchase.binding.PurchaseCodeBinding

import app.util4.StatusBarUtils

import app.net.AppHelper

import app.network.ApiClient

import org.json.JSONObject

import product.ProductViewModel

import app.route.WebRouter

import app.router.Router

import app.click2.ToastUtils2

import app.util2.AgreementConfig
import app.util2.FastClickUtil
import app.util2.setDebounceClickListener

class PurchaseCodeActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    private val viewModel:ProductViewModel by viewModels()

    private var purchaseMainData: PurchaseMainData? = null

    /**
     * Only DEFAULT_FROM makes a successful bind open the purchase main screen before closing.
     */
    private var fromSource: Int = DEFAULT_FROM
    override fun getViewBinding(): PurchaseCodeBinding {
        val inflate = PurchaseCodeBinding.inflate(layoutInflater, baseBinding.root, true)
        return inflate
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun initView() {
        // The intent must carry a PurchaseMainData under this key; the non-null cast throws if it
        // is absent.
        purchaseMainData = intent.getSerializableExtra("purchase_code_data") as PurchaseMainData
        fromSource = intent.getIntExtra("from", DEFAULT_FROM)
        val viewBinding = viewBinding as PurchaseCodeBinding
        viewBinding.tvTitle.text = purchaseMainData?.activitySubject

        // Before any typing the button needs only some text; the watcher below then requires at
        // least eight characters.
        viewBinding.btnConfirm.isEnabled = !TextUtils.isEmpty(viewBinding.etCode.text)

        ImmersionBar.with(this).statusBarDarkFont(true)
            .init();
        baseBinding.titleBar.visibility = View.GONE
        try {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
            val layoutParams = viewBinding.ivBack.layoutParams as ViewGroup.MarginLayoutParams
            // With the title bar hidden, the back icon is padded by the status bar height so it
            // sits below the status bar; a failure only skips the padding.
            viewBinding.ivBack.setPadding(0, statusBarHeight, 0, 0)
            viewBinding.ivBack.layoutParams = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewBinding.ivBack.setDebounceClickListener {
            finish()
        }
        viewBinding.btnConfirm.setDebounceClickListener {
            val checkButton = viewBinding.cbButton.isChecked
            // The tick box stands for accepting the agreement: ticked binds at once, unticked asks
            // for acceptance in a dialog first.
            if (checkButton) {
                val lastUrl = AgreementConfig.lastUrl
                val data = TrackerDataManager.getTrackerData()
                // AgreementConfig.lastUrl holds the channel code saved by the last successful
                // bind, so the event carries it as the channel id when there is one.
                if (!TextUtils.isEmpty(lastUrl))data.setChannelId(lastUrl)
                // Only report when tracking is switched on
                if (EventCollectSwitch.state == 1) {
                    val tracker = RouteUtils.createRouter("610101", "eventId", "610101")
                    tracker.payload = data
                    tracker.upload(2)
                }
                bindCode(this)
            } else {
                val prefix = getString(R.string.purchase_agreement_prefix)
                val noticeTitle = purchaseMainData?.activityNoticeTitle ?: ""
                val end = getString(R.string.purchase_agreement_end)
                // The span covers only the title: a five-character prefix and a four-character
                // title give offsets 5 to 9, and an empty title gives an empty span.
                val agreementText = SpannableString(prefix + noticeTitle + end)
                val url = purchaseMainData?.agreementUrl ?: ""
                // Makes the notice title inside the text clickable
                agreementText.setSpan(
                    AgreementSpan(this, url),
                    prefix.length,
                    prefix.length + noticeTitle.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val dialog = MessageDialog(this)
                dialog.titleView.text = purchaseMainData?.activityNoticeTitle
                dialog.messageView.text = agreementText
                dialog.messageView.setOnTouchListener(ClickableSpanTouchListener())
                dialog.listener = AgreementConfirmListener(this)
                dialog.setConfirmRes(R.string.common_argee)
                dialog.setCancelRes(R.string.common_cancel)
                dialog.showDialog()
            }
        }
        // A null notice title appears as the text null inside the brackets, since string templates
        // print null as is.
        viewBinding.bottomTip.text = "点击确定代表你已同意《${purchaseMainData?.activityNoticeTitle}》"
        viewBinding.bottomTip.setDebounceClickListener {
            val url = purchaseMainData?.agreementUrl ?: ""
            WebRouter.openWebView(url)
        }
        viewBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Codes shorter than eight characters, including a cleared field, keep the confirm
                // button disabled.
                viewBinding.btnConfirm.isEnabled = (charSequence?.length ?: 0) >= 8
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    companion object {
        private const val  DEFAULT_FROM = 0
    }

    override fun onClick(view: View?) {

    }

    override fun tracker() {
        TrackHelper.reportPageView("610100", "eventId", "610100")
    }

    /**
     * Sends the typed code and handles the reply on this activity's lifecycle; both the confirm
     * button and the agreement dialog call it with the activity itself.
     */
    fun bindCode(purchaseCodeActivity: PurchaseCodeActivity) {
        // Makes sure the view model is created before the code is bound
        purchaseCodeActivity.viewModel
        val etCode = (purchaseCodeActivity.viewBinding as PurchaseCodeBinding).etCode
        val channelCode = etCode.text.toString()
        val paramsObj = JSONObject()
        // An empty code leaves channelCode out, so the request body is an empty JSON object.
        if (!TextUtils.isEmpty(channelCode)){
            paramsObj.put("channelCode",channelCode)
        }
        ApiClient.getInstance().create(PurchaseApi::class.java).getActivityBindCode(
            AppHelper.jsonObjectToBody(paramsObj)
        ).observe(purchaseCodeActivity) {
            // Only code 2000 counts as success; a null reply or any other code shows its message,
            // or an empty toast when there is none.
            if (it!=null && it.code == 2000){
                val lastUrl = it.data.channelCode
                // These values are read back on the next confirm, where lastUrl becomes the
                // tracker's channel id.
                AgreementConfig.lastUrl = lastUrl
                val lastTitle = it.data.activityId
                AgreementConfig.lastTitle = lastTitle
                // Posted on the purchase_code_changed bus for its observers before this screen
                // closes.
                LiveEventBus.get("purchase_code_changed", PurchaseMainData::class.java).post(it.data)
                if (fromSource == DEFAULT_FROM) Router.route("/purchase/PurchaseMainActivity").navigate(true)
                finish()
            }else{
                ToastUtils2.show(it?.msg?:"", false)
            }
        }
    }


    /**
     * The agreement dialog's confirm: the agreement counts as accepted (the box is ticked) and
     * the code is bound, as a confirm with the box ticked does.
     */
    class AgreementConfirmListener(private val activity: PurchaseCodeActivity) : MessageDialogListener {
        override fun onConfirm(dialog: CommonDialog) {
            (activity.viewBinding as PurchaseCodeBinding).cbButton.isChecked = true
            activity.bindCode(activity)
        }
    }

    /**
     * Clickable notice title inside the dialog text; it opens the agreement URL and draws the
     * title in its own colour.
     */
    class AgreementSpan(
        context: PurchaseCodeActivity,
        private val url: String
    ) : ClickableSpan() {
        private val context: Context = context

        override fun onClick(view: View) {
            // Taps that FastClickUtil counts as too quick are dropped, so one tap does not open
            // the page twice.
            if (FastClickUtil.isFastClick(view)) {
                return
            }
            WebRouter.openWebView(url)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Only the colour is set, so the span skips the underline that ClickableSpan draws by
            // default.
            ds.color = context.resources.getColor((com.peldavio.pay.R.color.color_E88C73))
        }
    }
}
