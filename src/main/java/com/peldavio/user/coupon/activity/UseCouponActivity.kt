/*
 * Lists one order's coupons in a usable section and an unusable section and returns the chosen
 * coupon to the caller. initView reads the order, cipher and preselected coupon ids from the
 * intent and sets up the list; initData requests the coupons and flattens them into header rows,
 * coupon rows and a placeholder row. On confirm, selectCouponId and beforeCouponId are posted as
 * they stand at tap time on confirm_update_select_coupon, then the screen closes.
 */
package com.peldavio.user.coupon.activity

import app.net.AppHelper
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.input.pointer.FinishLoadMoreListener
import androidx.recyclerview.widget.LinearLayoutManager
import coupon.CouponApi
import com.peldavio.account.login.ui.ActionObserver
import com.peldavio.account.setting.ui.PageRouteObserver
import com.peldavio.common.adapter.GiftCouponAdapter
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.user.R
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.UseCouponBinding
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import viewutil.ViewUtils
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener

/**
 * @desc 可用优惠券
 */
class UseCouponActivity : CommonActivity<UseCouponBinding>() {

    /**
     * Created in initView; initData dereferences it, so initView must run first.
     */
    lateinit var adapter: GiftCouponAdapter

    private var orderId: String = ""
    private var cipherId: String = ""
    /**
     * Seeded from the select_coupon_id extra, empty when absent; read again when confirm is
     * tapped.
     */
    var selectCouponId: String = ""
    var beforeCouponId: String = ""

    override fun getViewBinding(): UseCouponBinding =
        UseCouponBinding.inflate(layoutInflater, baseBinding.root, true)

    override fun initView() {
        orderId = intent.getStringExtra("order_id") ?: ""
        cipherId = intent.getStringExtra("cipher_id") ?: ""
        selectCouponId = intent.getStringExtra("select_coupon_id") ?: ""
        baseBinding.titleBar.setBackgroundColor(Color.WHITE)
        baseBinding.titleBar.setTitleResource(R.string.can_use_coupon)
        // Hidden at first because the list's first row shows the same title;
        // UseCouponScrollListener shows it once that row scrolls away.
        baseBinding.titleBar.setTitleVisibility(View.GONE)
        viewBinding.refreshLayout.setEnableAutoLoadMore(false)
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnLoadMoreListener(FinishLoadMoreListener())

        val layoutManager = LinearLayoutManager(this)
        viewBinding.rv.layoutManager = layoutManager
        adapter = GiftCouponAdapter(2)
        viewBinding.rv.let {
            it.setItemViewCacheSize(100)
            it.addItemDecoration(UseCouponDecoration(this))
            it.adapter = adapter
            it.addOnScrollListener(UseCouponScrollListener(layoutManager, this))
        }
        viewBinding.tvConfirm.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                val map: HashMap<String, String> = HashMap()
                map["coupon_id"] = selectCouponId
                map["before_coupon_id"] = beforeCouponId
                LiveEventBus.get(
                    "confirm_update_select_coupon", HashMap::class.java
                ).post(map)
                // Only reached when the network check passes, so an offline tap posts nothing and
                // keeps the screen open.
                finish()
            }
        }
        // Observed with this activity as lifecycle owner, so the bus drops the observer when the
        // activity is destroyed.
        LiveEventBus.get(
            "update_select_coupon", HashMap::class.java
        ).observe(this, ActionObserver(this, 16))
    }

    override fun initData() {
        // A JSONException while building params gives null, and the null-safe observe below then
        // never registers.
        val couponList = try {
            val params = JSONObject()
            params.put("uid", LoginInfo.getInstance().uid)
            params.put("orderId", orderId)
            params.put("cipherId", cipherId)
            ApiClient.getInstance().create(CouponApi::class.java).getActivityCoupons(AppHelper.jsonObjectToBody(params))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        couponList?.observe(this, PageRouteObserver(11){
            if (it != null && it.code == 2000) {
                // Missing data, or both lists null or empty, shows the empty-state view and leaves
                // the adapter untouched.
                if ((it.data == null) || (((it.data.availableList == null || it.data.availableList.isEmpty())) && ((it.data.unavailableList == null || it.data.unavailableList.isEmpty())))) {
                    ViewUtils.setVisible(viewBinding.clNoData, true)
                } else {
                    // The confirm bar appears only when at least one usable coupon exists.
                    ViewUtils.setVisible(viewBinding.clConfirm, !(it.data.availableList == null || it.data.availableList.isEmpty()))
                    val data = arrayListOf<CouponItemData>()
                    data.add(CouponItemData(type = 1, title = getString(R.string.can_use_coupon)))
                    if (it.data.availableList != null && !it.data.availableList.isEmpty()) {
                        for ((index, couponData) in it.data.availableList.withIndex()) {
                            // Every usable coupon is selectable; if several ids match,
                            // selectedIndex ends at the last match.
                            couponData.canSelect = true
                            if (TextUtils.equals(
                                    couponData.couponId, selectCouponId
                                )
                            ) {
                                couponData.select = true
                                // The header at row 0 shifts coupons by one: the coupon at index 2
                                // sits at adapter position 3.
                                adapter.selectedIndex = index + 1
                            }
                        }
                        data.addAll(it.data.availableList)
                    }else{
                        // With no usable coupons, a type 2 row stands in for them under the
                        // header.
                        data.add(CouponItemData(type = 2))
                    }
                    if (it.data.unavailableList != null && !it.data.unavailableList.isEmpty()) {
                        data.add(CouponItemData(type = 1, title =  getString(R.string.unuse_coupon), titleType = 1))
                        data.addAll(it.data.unavailableList)
                    }
                    adapter.setData(data)
                    adapter.notifyDataSetChanged()
                }
            }else{
                // Any other code, or a null response, also shows the empty-state view.
                ViewUtils.setVisible(viewBinding.clNoData, true)
            }
        })
    }

    override fun onClick(v: View?) {}

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("174700", "eventId", "174700")
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
