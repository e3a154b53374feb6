/*
 * Shows a payment result screen: a header built from the order extras, followed by a two-column,
 * paged list of suggested goods. initView reads the intent, routes the header's three click
 * callbacks to the private actions and sets up load-more paging and the visible-item tracker;
 * initData then requests the first page. Each page response either fills or extends the adapter
 * and advances pageNum, or ends paging. The header actions open order details or customer service
 * and then finish the activity.
 */
package com.peldavio.pay.activity

import com.blankj.utilcode.util.ObjectUtils
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.ToastUtils2
import app.grid.SkipFirstGridDecoration
import network.NetworkUtils2
import app.route.OrderRouter
import ext.visible
import app.util.dp2px
import android.support.v4.media.TrackHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.TrackEventFactory
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.pay.PayResultTopHolder
import com.peldavio.pay.R
import com.peldavio.pay.adapter.PayResultLikeItemAdapter
import com.peldavio.pay.databinding.ActivityPayResult2Binding
import com.peldavio.pay.traker.PayResultLikeVisibleItemTracker
import com.peldavio.pay.viewmodel.PayResultViewModel
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.jeremyliao.liveeventbus.LiveEventBus

//底部猜你喜欢
class PayResultActivity2 : CommonActivity<ActivityPayResult2Binding>() {

  private var isPaySuccess = false
  /**
   * Assigned at the start of initView, falling back to an empty string, so the header actions
   * depend on initView having run first.
   */
  private lateinit var mOrderId: String
  private var mAcquirePoint = 0
  private val mModel: PayResultViewModel by viewModels()
  private var adapter: PayResultLikeItemAdapter? = null
  /**
   * Next page to request; it starts at 1 and grows only after a page that returned goods, so a
   * value of 1 also means the list has not yet been filled.
   */
  private var pageNum = 1
  private var tracker: PayResultLikeVisibleItemTracker? = null

  override fun getViewBinding(): ActivityPayResult2Binding =
    ActivityPayResult2Binding.inflate(layoutInflater, baseBinding.root, true)

  override fun initView() {
    mOrderId = intent.getStringExtra("order_id") ?: ""
    mAcquirePoint = intent.getIntExtra("order_acquire_point", 0)
    val orderStatus = intent.getIntExtra("order_status", 0)
    val msg = intent.getStringExtra("back_used_cipher_msg") ?: ""
    // The toast is shown only when the extra holds non-empty text.
    if (!TextUtils.isEmpty(msg)) {
      ToastUtils2.show(activity, msg);
    }
    val layoutManager = GridLayoutManager(this, 2)
    layoutManager.orientation = GridLayoutManager.VERTICAL
    viewBinding.recyclerView.layoutManager = layoutManager
    viewBinding.recyclerView.setHasFixedSize(true)
    viewBinding.recyclerView.isNestedScrollingEnabled = false;

    val recycledPool = RecyclerView.RecycledViewPool()
    viewBinding.recyclerView.setRecycledViewPool(recycledPool)
    viewBinding.recyclerView.setItemViewCacheSize(20)
    // Item spacing of 20dp and 15dp, converted to pixels.
    val skipFirstGridDecoration =
      SkipFirstGridDecoration(dp2px(20f), dp2px(15f))
    viewBinding.recyclerView.addItemDecoration(skipFirstGridDecoration)
    // None of the three callbacks uses its orderId argument; each acts on mOrderId instead.
    adapter = PayResultLikeItemAdapter(this).apply {
      setHeaderData(orderStatus, mOrderId, mAcquirePoint,
        object : PayResultTopHolder.OnPayResultTopClickListener {

          override fun contactServer(orderId: String) {
            contactServer()
          }

          override fun payNotStatus(orderId: String) {
            notStatus()
          }

          override fun jumpOrderDetail(orderId: String) {
            jumpToOrderDetail()
          }
        })
    }
    viewBinding.recyclerView.adapter = adapter
    viewBinding.refreshLayout.run {
      // Pull-to-refresh is off, so only load-more requests pages. When offline, the load is marked
      // as failed and pageNum is left unchanged, so the next attempt asks for the same page again.
      setEnableRefresh(false)
      setOnLoadMoreListener {
        if (NetworkUtils2.isConnected()) {
          getGuessLike()
        } else {
          viewBinding.refreshLayout.finishLoadMore(false)
        }
      }
    }
    tracker = PayResultLikeVisibleItemTracker()
    tracker?.recyclerView = viewBinding.recyclerView
    tracker?.adapter = adapter
    viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The scan runs only once scrolling settles, not on every scroll frame.
        if (newState === RecyclerView.SCROLL_STATE_IDLE) {
          tracker?.find()
        }
      }
    })
  }

  /**
   * Sets the order id (only when non-empty) and type 1 on the shared tracker data, and reports
   * event 172503 only while the collection switch is 1. It then opens order details, broadcasts
   * event_order_create and closes.
   */
  private fun notStatus() {
    isPaySuccess = false
    val fBTrackerData = TrackerDataManager.getTrackerData()
    if (!TextUtils.isEmpty(mOrderId)) {
      fBTrackerData.orderId = mOrderId
    }
    fBTrackerData.type = 1

    if (EventCollectSwitch.state == 1) {
      val trackerEvent = TrackEventFactory.create("172503", "eventId", "172503")
      trackerEvent.payload = fBTrackerData
      trackerEvent.report(2)
    }

    OrderRouter.openOrderDetails(mOrderId, "");
    LiveEventBus.get("event_order_create", String::class.java)
      .post("event_order_create")
    finish()
  }

  private fun contactServer() {
    val uid = LoginInfo.getInstance().uid
    // When the call returns no LiveData, the activity closes at once. Otherwise each emission
    // needs both the bean and its data before service is opened, and a toast replaces the service
    // call when offline.
    mModel.getOrderDetails(uid, mOrderId)?.observe(this) { bean ->
      if (null != bean && null != bean.data) {
        val data = bean.data
        if (!NetworkUtils2.isConnected(activity)) {
          ToastUtils2.show(
            activity, getString(R.string.common_network)
          )
        } else {
          QiyuReportUtil.orderService(
            activity, data
          )
        }
      }
      // The activity finishes once the order details have arrived.
      finish()
    } ?: finish()
  }

  /**
   * Follows the same route as notStatus, without the tracking report.
   */
  private fun jumpToOrderDetail() {
    OrderRouter.openOrderDetails(mOrderId, "")
    LiveEventBus.get("event_order_create", String::class.java)
      .post("event_order_create")
    finish()
  }

  private fun getGuessLike() {
    // A page counts as loaded only with code 2000, non-empty data and non-empty goodsVos. For
    // example, page 1 with goods sets the title and replaces the list, and pageNum becomes 2. The
    // next load-more then appends page 2, and pageNum becomes 3.
    mModel.getGuessLike(pageNum)?.observe(this) {
      viewBinding.refreshLayout.finishLoadMore()
      if (null != it && it.code == 2000 && ObjectUtils.isNotEmpty(it.data)) {
        if (ObjectUtils.isNotEmpty(it.data?.goodsVos)) {
          viewBinding.recyclerView.visible(true)
          if (pageNum == 1) {
            it.data?.let { data ->
              adapter?.setLikeTime(data.title)
              adapter?.setData(data.goodsVos)
            }
          } else {
            it.data?.let { data ->
              adapter?.addItem(data.goodsVos)
            }
          }
          pageNum++
          LiveEventBus.get(
            "event_full_buy_dialog_close", String::class.java
          ).post("")
          return@observe
        }
      }
      // An empty or failed first page clears the list and turns load-more off. On a later page,
      // the footer shows that no more data exists. Both cases post the dialog-close event, just as
      // a successful load does.
      if (pageNum == 1) {
        adapter?.setData(ArrayList())
        viewBinding.recyclerView.visible(true)
        viewBinding.refreshLayout.setEnableLoadMore(false)
      } else {
        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        viewBinding.refreshLayout.setNoMoreData(true)
      }
      LiveEventBus.get("event_full_buy_dialog_close", String::class.java)
        .post("")
    }
  }

  override fun getActivityNumber(): String = ""

  override fun initData() {
    getGuessLike()
  }

  override fun onClick(v: View) {
  }

  override fun tracker() {
    TrackHelper.reportPageView("172500", "eventId", "172500")
  }

  /**
   * Pay result codes 0 to 4; the order_status extra defaults to 0, which matches PAY_NOT_STATUS.
   */
  companion object {
    const val PAY_NOT_STATUS = 0
    const val PAY_SUCCESS_STATUS = 1
    const val PAY_FAILED_STATUS = 2
    const val ORDER_ERROR_STATUS = 3
    const val PAY_OUT_TIME_STATUS = 4
  }
}
