/*
 * Shows the goods just added to the cart together with recommendations fetched from the goods API,
 * as a bottom action dialog. The constructor inflates and sizes the layout, looks up each view
 * into the lateinit fields, and wires the close button and a debounced click on the root layout.
 * The dialog's context must be an AppCompatActivity, because both the ViewModel lookup and the
 * request observer cast it to one. loadRecommend records the spu id, may upload a tracking event,
 * posts the request, and hands the parsed result together with this dialog to
 * CartRecommendDataBinder.
 */
package com.peldavio.mall.detail.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.api2.GoodsApi
import app.click2.CommonDialog
import app.click.DispatchingClickListener
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.login.ui.DispatchObserver
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.CartRecommendBean
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import com.peldavio.mall.detail.model.MallDetailViewModel
import config.DialogConfig
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import mall.detail.exposure.CartRecommendHelper
import app.util2.setDebounceClickListener
import app.util.toInt

class CartRecommendDialog(val dialogContext: Context) :
    CommonDialog.ActionDialog<CartRecommendDialog>(dialogContext) {

    /**
     * Obtained from the hosting activity's ViewModelProvider, so it is the same instance that
     * other components of that activity receive.
     */
    private lateinit var viewModel: MallDetailViewModel
    lateinit var rootLayout: ConstraintLayout

    lateinit var recyclerView: RecyclerView

    lateinit var goodsImage: ImageView
    lateinit var brandNameText: TextView
    lateinit var brandNameSuffixText: TextView
    lateinit var goodsNameText: TextView
    lateinit var goodsSpecsText: TextView
    lateinit var goodsCountText: TextView
    lateinit var logisticsTipText: TextView
    lateinit var newTagText: TextView
    lateinit var goodsPriceText: AppCompatTextView
    lateinit var activityPriceText: AppCompatTextView

    /**
     * Stays empty until loadRecommend stores the id it was given.
     */
    var spuId = ""
    var recommendListener: CartRecommendHelper? = null

    init {
        setContentView(R.layout.dialog_add_cart_recomend)
        setAnimStyle(DialogConfig.ANIM_STYLE)
        setHeight(toInt(562f))
        // If the context is not an AppCompatActivity, this cast throws while the dialog is being
        // constructed.
        viewModel = ViewModelProvider(dialogContext as AppCompatActivity).get(MallDetailViewModel::class.java)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(
            DispatchingClickListener(
                this,
                12
            )
        )

        // Every lateinit view is assigned in this block, so all of them are ready once the
        // constructor returns.
        recyclerView = findViewById(R.id.recyclerView)

        goodsImage = findViewById(R.id.goods_img)
        brandNameText = findViewById(R.id.brand_name_text)
        brandNameSuffixText = findViewById(R.id.brand_name_suffix_text)
        goodsNameText = findViewById(R.id.goods_name_text)
        goodsSpecsText = findViewById(R.id.goods_specs_text)
        goodsCountText = findViewById(R.id.goods_count_text)
        logisticsTipText = findViewById(R.id.tv_logistics_tip)
        newTagText = findViewById(R.id.tv_new)
        goodsPriceText = findViewById(R.id.goods_price_text)
        activityPriceText = findViewById(R.id.tv_activity_price)

        val tvGoCart = findViewById<AppCompatTextView>(R.id.tv_go_cart)
        rootLayout = findViewById(R.id.cl_parent)

        // Clicks on the root layout are debounced and handled by CartRecommendLayoutClickListener.
        rootLayout.setDebounceClickListener(CartRecommendLayoutClickListener(this))
    }

    fun loadRecommend(spuId: String, skuId: String) {

        this.spuId = spuId
        // When spuId is empty, no tracker data is built and the event below is uploaded with null
        // data.
        var trackData: FBTrackerData? = null
        if (spuId.isNotEmpty()) {
            trackData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(spuId)) {
                trackData.spuId = spuId
            }
        }
        // The event is uploaded only while the switch state equals 1; any other value skips
        // tracking, but the request below still runs.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val event = RouteUtils.createEvent("150681", "eventId", "150681")
            event.data = trackData
            event.upload(1)
        }
        // Request body example: spuId "A1" and skuId "B2" produce
        // {"spuId":"A1","skuId":"B2","num":1,"uid":<current uid>}. The quantity is always sent as
        // 1.
        val jsonParams = JSONObject()
        jsonParams.put("spuId", spuId)
        jsonParams.put("skuId", skuId)
        jsonParams.put("num", 1)
        // The uid is read from the LoginInfo singleton at call time, so it reflects whoever is
        // logged in when the request starts.
        jsonParams.put("uid", LoginInfo.getInstance().uid)
        // The result is observed against the activity's lifecycle. Only callback code 10 passes it
        // on to CartRecommendDataBinder.
        ApiClient.getInstance().create(GoodsApi::class.java).addCartRecommend(
            AppHelper.jsonObjectToBody(jsonParams)
        ).observe(
            dialogContext as AppCompatActivity,
            DispatchObserver(10) { CartRecommendDataBinder(this)(it as CartRecommendBean?) }
        )
    }
}
