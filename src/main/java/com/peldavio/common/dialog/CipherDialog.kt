/*
 * Shows a title, a total text and a SKU list fetched for one order. The caller sets ids through
 * setOrderSkus or setIds, and may set payments, then calls requestCipher. requestCipher posts the
 * ids as JSON and hands the reply to CipherDialogCallback. That callback writes into tv_title,
 * tv_all_money, rv, skuAdapter and cipherInfo, so these fields are state shared by the two
 * classes. A type-0 DialogActionHandler is registered at construction and reports a tracking event
 * built from skuIds, orderId and source.
 */
package com.peldavio.common.dialog

import android.graphics.Paint
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiService
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.R
import com.peldavio.common.adapter.CipherSkuAdapter
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.order.CipherRequestData
import com.peldavio.common.bean.order.CipherDialogInfo
import com.peldavio.common.bean.order.OrderDetailsBean
import config.DialogConfig
import app.util4.GsonUtils
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import app.click2.CommonDialog
import app.display.DensityUtil
class CipherDialog(activity: CommonActivity<*>?) : CommonDialog.ActionDialog<CipherDialog>(activity) {

    /**
     * Holds a default instance until a successful reply replaces it as a whole.
     */
    var cipherInfo = CipherDialogInfo()
    /**
     * Sent in the request only when ObjectUtils finds it non-empty.
     */
    var payments: ArrayList<OrderDetailsBean.Payment>? = null
    val skuAdapter = CipherSkuAdapter()
    /**
     * skuIds and source are not sent in the request. DialogActionHandler reads them for tracking.
     */
    var skuIds = ""
    var source = 0
    var orderId = ""
    var cipherId = ""
    var receiveId = ""
    /**
     * These view fields are bound in init and written by CipherDialogCallback when a reply
     * arrives.
     */
    lateinit var tv_all_money: TextView
    lateinit var tv_title: TextView
    lateinit var rv: RecyclerView

    init {
        setContentView(R.layout.dialog_cipher)
        setDialogBackground(DialogConfig.BG_DRAWABLE)
        setHeight(DensityUtil.dp2px(562.0f))
        findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener { dismiss() }
        tv_title = findViewById(R.id.tv_title)
        tv_all_money = findViewById(R.id.tv_all_money)
        findViewById<TextView>(R.id.tv_deduction_explain).run {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            setOnClickListener { }
        }
        rv = findViewById(R.id.rv)
        // Type 0 selects the tracking branch, which casts its target back to CipherDialog.
        addDialogListener(DialogActionHandler(this, 0))
    }

    fun requestCipher() {
        // With an empty orderId nothing is sent, and the dialog keeps the views it had from init.
        if (!TextUtils.isEmpty(orderId)) {
            try {
                val data = CipherRequestData().apply {
                    this.orderId = this@CipherDialog.orderId
                    // cipherId and receiveId are copied only when non-empty, and payments only
                    // when ObjectUtils.isNotEmpty passes. Otherwise the request keeps its own defaults.
                    if (!TextUtils.isEmpty(this@CipherDialog.cipherId)) {
                        cipherId = this@CipherDialog.cipherId
                    }
                    if (!TextUtils.isEmpty(this@CipherDialog.receiveId)) {
                        receiveId = this@CipherDialog.receiveId
                    }
                    if (ObjectUtils.isNotEmpty(this@CipherDialog.payments)) {
                        payment = this@CipherDialog.payments
                    }
                }
                val dataStr = GsonUtils.toJson(data)
                ApiClient.getInstance().create(ApiService::class.java)
                    .cipherItemForOrder(AppHelper.stringToJsonBody(dataStr))
                    ?.enqueue(CipherDialogCallback(this))

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This leaves cipherId and receiveId unchanged, so values from an earlier setIds call are
     * still sent.
     */
    fun setOrderSkus(source: Int, orderId: String, skuIds: String) {
        this.orderId = orderId
        this.skuIds = skuIds
        this.source = source
    }

    /**
     * This leaves skuIds and source unchanged, so the tracking event keeps their earlier values.
     */
    fun setIds(orderId: String, cipherId: String, receiveId: String) {
        this.orderId = orderId
        this.cipherId = cipherId
        this.receiveId = receiveId
    }

}
