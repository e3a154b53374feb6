/*
 * A floating cart badge view that inflates its layout into itself and sends clicks through
 * ClickDispatcher(this, 20). refreshCartNum queries the logged-in user's cart count through
 * GoodsDetailApi. It observes the returned LiveData with the view's context as lifecycle owner,
 * showing the count when it is above DEFAULT and hiding the badge otherwise. Only setFbEvent
 * stores its argument; the other setters keep nothing.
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
import app.click.ClickDispatcher
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.account.setting.ui.PageRouteObserver
import com.peldavio.common.bean.cart.ShopCartNumData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.mall.R
import org.json.JSONException
import org.json.JSONObject

class ShoppingCartFloatingView : RelativeLayout {
    /**
     * Nullable copy of the context, set by initView; refreshCartNum casts it to LifecycleOwner.
     */
    private var context: Context? = null
    var tvGoodnNum: TextView? = null
    var ivCartIcon: ImageView? = null
    var fbEvent: String = ""
        private set

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // All three constructors call initView, so the layout and click listener exist whichever
        // constructor the inflater picks.
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * Sends the uid as a JSON body. It returns null only when building the JSONObject throws
     * JSONException, and refreshCartNum then skips observing.
     */
    private fun getCartNum(): LiveData<ShopCartNumData>? {
        return try {
            ApiClient.getInstance().create(GoodsDetailApi::class.java).queryCartNum(
                AppHelper.jsonObjectToBody(
                    JSONObject().put("uid", LoginInfo.getInstance().uid)
                )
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
        // attachToRoot is true, so the layout is added to this view and inflate returns this view;
        // the findViewById calls search that tree.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_shopping_cart_floating, this, true)
        tvGoodnNum = inflate.findViewById<TextView>(R.id.tv_goods_num)
        ivCartIcon = inflate.findViewById<ImageView>(R.id.iv_cart_icon)
        this.setOnClickListener(ClickDispatcher(this, 20));
    }

    fun refreshCartNum() {
        // A logged-out user gets a hidden badge and no request.
        if (!LoginInfo.getInstance().isLogin) {
            if (tvGoodnNum != null) {
                tvGoodnNum!!.visibility = INVISIBLE
            }
            return
        }
        val cartNum = getCartNum()
        if (cartNum != null) {
            // The cast throws unless the view's context is a LifecycleOwner, such as an AppCompat
            // activity.
            cartNum.observe(
                context as LifecycleOwner,
                PageRouteObserver(5) { data: ShopCartNumData? ->
                    if (data != null
                        && data.data != null
                        && data.data!!.count > DEFAULT
                    ) {
                        // A count of 3 shows the badge with the text "3". A count of 0, missing
                        // data or a null response hides it with INVISIBLE, which keeps its layout
                        // space.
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

    /**
     * These setters take the same calls as ShoppingCartView's setters but store nothing here.
     */
    fun setBrandId(brandId: String) {}
    fun setCategoryId(categoryId: String) {}
    fun setFbEvent(eventId: String) {
        this.fbEvent = eventId
    }

    fun setActivityId(activityId: String) {}
    fun setDesignerId(designerId: String?) {}

    companion object {
        /**
         * The cart count must be greater than this value before the badge is shown.
         */
        const val DEFAULT = 0
    }
}
