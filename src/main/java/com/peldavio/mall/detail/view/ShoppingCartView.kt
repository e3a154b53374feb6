/*
 * A cart icon view with an item-count badge that inflates its layout into itself and sends clicks
 * through ClickRouter(this, 14). It holds tracking fields (spuId, brandId, fbEvent, categoryId,
 * activityId) filled by its setters. refreshCartNum asks GoodsDetailApi for the logged-in user's
 * cart count and observes the LiveData on the view's context. It shows the count when it is above
 * zero and hides the badge otherwise.
 */
package com.peldavio.mall.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.api2.GoodsDetailApi
import app.click.ClickRouter
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.cart.ShopCartNumData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.fabs.fragment.ObserverDispatcher
import com.peldavio.mall.R
import org.json.JSONException
import org.json.JSONObject

class ShoppingCartView : RelativeLayout {
    /**
     * Nullable copy of the context, set by initView; refreshCartNum casts it to LifecycleOwner.
     */
    private var context: Context? = null
    var tvGoodnNum: TextView? = null
    var ivCartIcon: ImageView? = null
    /**
     * Unlike the other tracking fields, its setter is public; setTrackingParams also writes it.
     */
    var spuId: String = ""
    var brandId: String = ""
        private set
    var fbEvent: String = ""
        private set
    var categoryId: String = ""
        private set
    val emptyValue: String = ""
    var activityId: String = ""
        private set

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Every constructor runs initView, so inflation and the click listener do not depend on
        // how the view is created.
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * Posts the uid as a JSON body and returns null only on JSONException, in which case
     * refreshCartNum observes nothing.
     */
    private fun getCartNum(): LiveData<ShopCartNumData>? {
        return try {
            ApiClient.getInstance().create(GoodsDetailApi::class.java).queryCartNum(
                AppHelper.jsonObjectToBody(JSONObject()
                    .put("uid", LoginInfo.getInstance().uid))
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 初始化
     * @param context
     */
    fun initView(context: Context?) {
        this.context = context
        // attachToRoot is true, so inflate returns this view with the layout attached, and the
        // lookups search it.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_shopping_cart, this, true)
        tvGoodnNum = inflate.findViewById<TextView>(R.id.tv_goods_num)
        ivCartIcon = inflate.findViewById<ImageView>(R.id.iv_shopping_cart_icon)
        this.setOnClickListener(ClickRouter(this, 14));
    }

    /**
     * Only spuId is stored; eventName and eventId are not kept.
     */
    fun setTrackingParams(eventName: String, eventId: String, spuId: String) {
        //埋点固定字段
        this.spuId = spuId
    }

    fun refreshCartNum() {
        // A logged-out user gets a hidden badge and no network request.
        if (!LoginInfo.getInstance().isLogin) {
            if (tvGoodnNum != null) {
                tvGoodnNum!!.visibility = INVISIBLE
            }
            return
        }
        val cartNum = getCartNum()
        if (cartNum != null) {
            // The cast throws unless the view's context is a LifecycleOwner.
            cartNum.observe(
                context as LifecycleOwner,
                ObserverDispatcher(3) { data: ShopCartNumData? ->
                    if (data != null && data.data != null && data.data!!.count > 0) {
                        // A count of 5 shows "5". A count of 0, missing data or a null response
                        // sets INVISIBLE, so the badge keeps its space in the layout.
                        if (tvGoodnNum != null) {
                            tvGoodnNum!!.visibility = VISIBLE
                        }
                        if (tvGoodnNum != null) {
                            tvGoodnNum!!.text =
                                data.data!!.count.toString()
                        }
                    } else {
                        if (tvGoodnNum != null) {
                            tvGoodnNum!!.visibility = INVISIBLE
                        }
                    }
                }
            )
        }
    }
    fun setActivityId(activityId: String) {
        this.activityId = activityId
    }
    fun setBrandId(brandId: String) {
        this.brandId = brandId
    }
    fun setCategoryId(categoryId: String) {
        this.categoryId = categoryId
    }
    fun setFbEvent(eventId: String) {
        this.fbEvent = eventId
    }
    fun setDesignerId(designerId: String?) {
        this.categoryId = categoryId
    }

    companion object {
        const val DEFAULT = 0
    }
}
