/*
 * Shows the channel code of a PurchaseMainData passed in by intent and routes to
 * "/purchase/PurchaseCodeActivity" when tv_unbind is clicked. getViewBinding inflates the layout
 * into the base root and builds the binding. initView reads the intent extra, stores it in
 * purchaseData and wires the click. initData then keeps the name text in step with
 * "purchase_code_changed" bus events.
 */
package com.peldavio.purchase.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.purchase.binding.PurchaseMyInvitorBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.purchase.PurchaseMainData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.purchase.R
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.compose.foundation.layout.EventCollectSwitch
import product.ProductViewModel
import app.router.Router
import app.tracker.TrackerEvent
import app.util2.AgreementConfig
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import views.ViewFinder

class PurchaseMyInvitorActivity : CommonActivity<PurchaseMyInvitorBinding>() {

    private val viewModel: ProductViewModel by viewModels()

    /**
     * Set from the intent in initView and forwarded when routing; bus events change only the text,
     * never this field.
     */
    var purchaseData = PurchaseMainData()

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun getViewBinding(): PurchaseMyInvitorBinding {
        val parent = baseBinding.root
        // Inflating with attachToRoot false returns the layout itself, so the ConstraintLayout
        // cast below holds even after addView.
        val root = layoutInflater.inflate(R.layout.purchase_my_invitor_activity, parent, false)
        parent.addView(root)
        // The id of the first required child view that is missing gets reported
        var missingId = R.id.tv_name
        val tvName = ViewFinder.findChildViewById(missingId, root) as AppCompatTextView?
        if (tvName != null) {
            // tv_title is only checked for presence; the binding never receives it.
            missingId = R.id.tv_title
            if ((ViewFinder.findChildViewById(missingId, root) as AppCompatTextView?) != null) {
                missingId = R.id.tv_unbind
                val tvUnbind = ViewFinder.findChildViewById(missingId, root) as AppCompatTextView?
                if (tvUnbind != null) {
                    return PurchaseMyInvitorBinding(root as ConstraintLayout, tvName, tvUnbind)
                }
            }
        }
        // E.g. if tv_name and tv_title exist but tv_unbind does not, missingId still holds
        // tv_unbind, so its resource name goes into the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun tracker() {
        TrackerEvent("610700").upload(2)
    }

    override fun initView() {
        (intent.getSerializableExtra("purchase_code_data") as PurchaseMainData).apply {
            purchaseData = this
            viewBinding.tvName.text = channelCode
            viewBinding.tvUnbind.setDebounceClickListener {
                if (NetworkChecker.checkNetwork()) {
                    val lastChannelCode = AgreementConfig.lastUrl
                    val trackerData = TrackerDataManager.getTrackerData()
                    // When lastUrl is empty, trackerData keeps whatever channelCode it already
                    // had.
                    if (!TextUtils.isEmpty(lastChannelCode)) {
                        trackerData.channelCode = lastChannelCode
                    }
                    // The 610701 event uploads only when the switch state is exactly 1; the route
                    // below runs either way.
                    if (EventCollectSwitch.state == 1) {
                        val tracker = TrackerEvent("610701")
                        tracker.trackerData = trackerData
                        tracker.upload(2)
                    }
                    val navigator = Router.route("/purchase/PurchaseCodeActivity")
                    navigator.withInt(1, "from")
                    navigator.withObject("purchase_code_data", purchaseData)
                    navigator.navigate(true)
                }
            }
        }

    }

    override fun initData() {
        // observe(this) ties the subscription to this activity's lifecycle.
        LiveEventBus.get("purchase_code_changed", PurchaseMainData::class.java)
            .observe(this) { data ->
                viewBinding.tvName.text = data.channelCode
            }
    }

    override fun onClick(view: View?) {
    }
}
