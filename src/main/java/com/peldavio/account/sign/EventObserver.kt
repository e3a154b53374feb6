/*
 * Routes LiveData emissions to one of many screens. Each EventObserver pairs a screen object with
 * an integer kind. onChanged switches on that kind, casts the target to the matching screen class
 * and casts the emitted value to the payload type that branch expects. The branches then change
 * the screen's own state directly, such as adapter lists, paging counters, refresh widgets or a
 * pending tab index, and redraw the affected views. Any kind not among the companion constants
 * falls through to the user-page branch. The kind and the target must agree, and the LiveData must
 * emit the type the branch casts to, or a ClassCastException is thrown.
 */
package com.peldavio.account.sign

import com.blankj.utilcode.util.ObjectUtils
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.peldavio.account.writeoff.ui.WriteOffCheckPhoneActivity
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.CampaignBean
import com.peldavio.common.bean.CampaignComponent
import com.peldavio.common.bean.CampaignSpuBean
import com.peldavio.common.bean.CampaignSpuInfo
import com.peldavio.common.bean.comment.CommentNumData
import com.peldavio.common.bean.designer.DesignerFollowBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.designer.fragment.DesignerDynamicFragment
import com.peldavio.designer.fragment.DesignerFragment
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.activity.AbsFabsListActivity
import com.peldavio.fabs.activity.GoodsDetailFabsListActivity
import com.peldavio.fabs.fragment.FabsFragment
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.featured.activity.FeaturedFabsListActivity
import com.peldavio.featured.activity.NewArrivalActivity
import com.peldavio.mall.classify.activity.DesignerSingleSpuActivity
import com.peldavio.mall.home.fragment.MallDelayedTask
import com.peldavio.mall.home.fragment.MallFragment
import com.peldavio.mall.order.fragment.AllOrderFragment
import com.peldavio.mall.order.fragment.RefundStateObserver
import com.peldavio.mall.refund.activity.ApplyReturnsActivity
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.peldavio.message.activity.ExperienceFeedbackActivity
import com.peldavio.message.fragment.MessageFragment
import com.peldavio.message.fragment.MessageUnreadListener
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.pay.activity.PurchasePaymentPlatformActivity
import com.peldavio.search.activity.SearchFilterColorActivity
import com.peldavio.user.page.ui.UserPageActivity
import com.qiyukf.unicorn.api.Unicorn
import app.click2.ToastUtils2
import app.order.OrderViewModel
import app.route.FeedbackRouter
import app.binding3.WriteOffCheckPhoneBinding
import com.peldavio.common.dialog.MessageDialog

class EventObserver<T>(val target: Any, val kind: Int) : Observer<T> {
    /**
     * Each emission runs exactly one branch. kind is fixed at construction, so one observer always
     * drives the same kind of screen.
     */
    override fun onChanged(value: T) {
        when (kind)  {
            TARGET_SIGN_CALENDAR -> {
                (target as SignCalendarActivityNew).apply {
                    // Only the login-success event reloads the calendar; any other string, or
                    // null, is ignored.
                    val signCalendarEvent = value as String?
                    if (TextUtils.equals(signCalendarEvent, EVENT_LOGIN_SUCCESS)) loadCalendar()
                }
            }
            TARGET_WRITE_OFF -> {
                (target as WriteOffCheckPhoneActivity).apply {
                    // A null response is ignored entirely, so neither the countdown nor any
                    // message appears.
                    val checkSendStatus = value as CommonBaseBean?
                    if (checkSendStatus != null) {
                        if (checkSendStatus.code == CODE_SUCCESS) {
                            // On success the countdown starts and focus moves to the code field.
                            countDownHelper.start()
                            (viewBinding as WriteOffCheckPhoneBinding).etCode.requestFocus()
                        } else if (checkSendStatus.code == 2031) {
                            // Code 2031 shows the server message in a dialog with the cancel
                            // button hidden. Any other failure code shows a toast instead.
                            MessageDialog(this).apply {
                                messageView.text = checkSendStatus.msg
                                hideView(com.peldavio.account.R.id.tv_ui_cancel)
                            }.showDialog()
                        } else {
                            ToastUtils2.show(checkSendStatus.msg, false)
                        }
                    }
                }
            }
            TARGET_DESIGNER_DYNAMIC_FRAGMENT -> {
                (target as DesignerDynamicFragment).apply {
                    // The cast is to a non-null type, so a null emission throws here.
                    val dynamicInfo = value as DesignerItemInfo
                    val contId = dynamicInfo.contId
                    adapter?.items?.run {
                        // The loop stops at the first matching contId, so only one entry is
                        // removed even if several share the id. notifyDataSetChanged is used
                        // because the positions after the removed entry shift.
                        for ((i, dynamic) in this.withIndex()) {
                            if (contId == dynamic.contId) {
                                removeAt(i)
                                adapter?.notifyDataSetChanged()
                                break
                            }
                        }
                    }
                }
            }
            TARGET_DESIGNER_FRAGMENT -> {
                (target as DesignerFragment).apply {
                    val designInfo = value as DesignerFollowBean?
                    stopRefreshing()
                    // The safe call makes a null response fail the check. A success whose
                    // designers list is empty also leaves the adapter untouched.
                    if (designInfo?.code == CODE_SUCCESS && designInfo.data.designers.size > 0) {
                        adapter?.run {
                            // With at least one module, the follow data goes into the first module
                            // and only position 0 is redrawn.
                            if (modules.size > 0) {
                                modules[0].followData = designInfo.data
                                adapter?.notifyItemChanged(0)
                            } else {
                                DesignerItemInfo().designerFollowData = designInfo.data
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            TARGET_MAIN_ACTIVITY -> {
                (target as MainActivity).apply {
                    val index = value as Int?
                    if (currentTab <= 0 && index != null) {
                        // The index is stored only while currentTab is zero or negative. Once a
                        // tab is set, emissions are dropped.
                        pendingTab = index
                    }
                }
            }
            TARGET_ABS_FABS_LIST_ACTIVITY -> {
                (target as AbsFabsListActivity).apply {
                    // Every fabs list screen closes on any emission except the goods-detail
                    // variant, which stays open. The value is never read.
                    if (this !is GoodsDetailFabsListActivity ) {
                        finish()
                    }
                }
            }
            TARGET_FABS_FRAGMENT -> {
                (target as FabsFragment).apply {
                    // A null value returns from onChanged itself, because apply is inline.
                    val info = value as DesignerItemInfo? ?: return
                    adapter?.let { adapter ->
                        for (item in adapter.designerList) {
                            item ?: continue
                            item.run {
                                // Items that have a targetUid are matched on it, and items without
                                // one fall back to uid. Every matching item takes the new follow
                                // state, and the adapter is notified once per match.
                                if (TextUtils.isEmpty(targetUid)) {
                                    if (TextUtils.equals(uid, info.uid)) {
                                        isFollow = info.isFollow
                                        // Rows hold several items, so the whole grid is redrawn.
                                        adapter.notifyDataSetChanged()
                                    }
                                } else {
                                    if (TextUtils.equals(targetUid, info.uid)) {
                                        isFollow = info.isFollow
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            TARGET_CAMPAIGN_ACTIVITY -> {
                (target as CampaignActivity).apply {
                    val campaignInfo = value as CampaignBean?
                    viewBinding.refreshLayout.finishLoadMore()
                    // Load-more is finished before the result is checked, so the spinner stops
                    // whether the page succeeded or not. A null or failed response takes the else
                    // branch and ends paging the same way an empty page does.
                    if (campaignInfo?.code == CODE_SUCCESS) {
                        // An empty page ends paging: the footer shows, load-more is turned off and
                        // page stays where it is.
                        if (campaignInfo.data.spuList.isNullOrEmpty()) {
                            mAdapter.showFooter = true
                            viewBinding.refreshLayout.setEnableLoadMore(false)
                        } else {
                            // page advances only after a non-empty page, so the next request asks
                            // for the following one.
                            page++
                            val campaignComponent = CampaignComponent(
                                type = 109,
                                spuInfo = CampaignSpuBean(
                                    spuList = campaignInfo.data.spuList
                                )
                            )
                            mAdapter.apply {
                                // When the last component has no spu list, an empty list is used
                                // and nothing moves up.
                                val chosenSpuInfo: ArrayList<CampaignSpuInfo> = components[components.size - 1]?.spuInfo?.spuList ?: ArrayList()
                                if (chosenSpuInfo.isNotEmpty()) {
                                    // 上一组商品为奇数个时，把新一页的第一个商品补到上一组末尾
                                    if (chosenSpuInfo.size % 2 != 0) {
                                        // Example: the previous group holds 5 items and the new
                                        // page 4. One item moves up, leaving 6 and 3. A one-item
                                        // page moves its only item up and adds a component with an
                                        // empty list.
                                        val wfMoveUpItem = campaignComponent.spuInfo.spuList.removeAt(0)
                                        chosenSpuInfo.add(wfMoveUpItem)
                                    }
                                }
                                components.add(campaignComponent)
                                notifyDataSetChanged()
                            }
                        }
                    } else {
                        mAdapter.showFooter = true
                        viewBinding.refreshLayout.setEnableLoadMore(false)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
            TARGET_FEATURED_ACTIVITY -> {
                (target as FeaturedFabsListActivity).apply {
                    // The cast is to a non-null type. The first and second components of
                    // CommentNumData are used as the new count and as the id to match.
                    val commentInfo = value as CommentNumData
                    val num = commentInfo.component1()
                    val commentId = commentInfo.component2()
                    if (adapter?.items != null) {
                        // There is no break, so every item whose contId matches gets the count and
                        // is redrawn at its own position. Each item is cast to DesignerItemInfo,
                        // so the list must hold only that type.
                        for (i in 0 until adapter?.items!!.size) {
                            if (commentId == (adapter?.items!![i] as DesignerItemInfo).contId) {
                                (adapter?.items!![i] as DesignerItemInfo).cntComment = num
                                adapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
            }
            TARGET_NEW_ARRIVAL_ACTIVITY -> {
                (target as NewArrivalActivity).apply {
                    // Any emission redraws the top list; the value is ignored.
                    viewBinding.topRecycler.adapter?.notifyDataSetChanged()
                }
            }

            TARGET_DESIGNER_SINGLE_SPU_ACTIVITY -> {
                (target as DesignerSingleSpuActivity).apply {
                    // Login success reloads the list; anything else is ignored.
                    val isNeedRefresh = value as String?
                    if (TextUtils.equals(isNeedRefresh, EVENT_LOGIN_SUCCESS)) {
                        refreshList()
                    }
                }
            }

            TARGET_MALL_FRAGMENT -> {
                (target as MallFragment).apply {
                    val channelId = value as String?
                    if (!channelList.isNullOrEmpty()) {
                        channelList?.apply {
                            var i = 0
                            for (item in this) {
                                if (TextUtils.equals(channelId, item.channelId)){
                                    postDelayed(MallDelayedTask(i, 0, target), 200)
                                }
                                i++
                            }
                        }
                    }
                }
            }
            TARGET_ALL_ORDER_FRAGMENT -> {
                (target as AllOrderFragment).apply {
                    // The emitted order ids go to a stock check whose result a RefundStateObserver
                    // watches, with the fragment as lifecycle owner. Each emission registers
                    // another observer.
                    val orderIds = value as String?
                    OrderViewModel.checkItemsStock(orderIds).observe(target, RefundStateObserver(target))
                }
            }
            TARGET_APPLY_RETURNS_ACTIVITY -> {
                (target as ApplyReturnsActivity).apply {
                    val refundWay = value as String?
                    refundWay.run {
                        // Only the exact confirm-return-way string closes the screen.
                        if (TextUtils.equals("event_confirm_return_way", this)) {
                            finish()
                        }
                    }
                }
            }
            TARGET_SHOPPING_CART_ACTIVITY -> {
                (target as ShoppingCartActivity).apply {
                    val shoppingCartEvent = value as String?
                    shoppingCartEvent.run {
                        // The list reloads on every emission, null included; the string is not
                        // inspected.
                        loadShoppingCartList()
                    }
                }
            }
            TARGET_EXPERIENCE_FEEDBACK_ACTIVITY -> {
                (target as ExperienceFeedbackActivity).apply {
                    // The submit button is re-enabled and the dialog hidden before the result is
                    // checked, so a null result still restores the form.
                    val submitResult = value as CommonBaseBean?
                    viewBinding.tvSure.isEnabled = true
                    hideDialog()
                    submitResult?.let {
                        // On success the feedback list opens and this screen closes. Otherwise the
                        // server message is shown as a toast.
                        if (it.code == CODE_SUCCESS) {
                            FeedbackRouter.openFeedbackList()
                            finish()
                        } else {
                            ToastUtils2.show(it.msg, false)
                        }
                    }
                }
            }
            TARGET_MESSAGE_FRAGMENT -> {
                (target as MessageFragment).apply {
                    val isReset = value as String?
                    if (TextUtils.equals(isReset, EVENT_LOGIN_SUCCESS)) {
                        // The unread listener is added only after login success and only when
                        // Unicorn is initialised. Each such event adds a new listener instance.
                        if (Unicorn.isInit()) {
                            Unicorn.addUnreadCountChangeListener(MessageUnreadListener(this), true)
                        }
                    }
                }
            }
            TARGET_PAYMENT_PLATFORM -> {
                (target as PaymentPlatformActivity).apply {
                    // The message is handed unchanged, possibly null, to the screen's own handler.
                    val message = value as String?
                    onPayCancelEvent(message)
                }
            }
            TARGET_PURCHASE_PAYMENT_PLATFORM -> {
                (target as PurchasePaymentPlatformActivity).apply {
                    val message = value as String?
                    onPaySuccessEvent(message)
                }
            }
            TARGET_SEARCH_FILTER_COLOR_ACTIVITY -> {
                (target as SearchFilterColorActivity).apply {
                    // The value is an index into colorList. That color is deselected, removed from
                    // the selected-color adapter and its id dropped from colorIdList. An index
                    // outside colorList throws.
                    val colorInfo = value as Int
                    colorList[colorInfo].isSelect = false
                    adapterColorSelect.colorList.remove(colorList[colorInfo])
                    adapterColorSelect.notifyDataSetChanged()
                    colorIdList.remove(colorList[colorInfo].colorId)
                    // The selected-color row hides once selectedColors is empty.
                    viewBinding.rvColorSelect.isVisible = ObjectUtils.isNotEmpty(selectedColors)
                    updateConfirmText()
                }
            }
            else -> {
                (target as UserPageActivity).apply {
                    // The position is removed only when it is below itemCount; otherwise the
                    // emission is ignored. The whole list is redrawn because later positions
                    // shift.
                    val position = value as Int
                    findUserAdapter?.apply {
                        if (position < itemCount) {
                            items.removeAt(position)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * These constants are private, so code outside this class passes the matching raw integer as
     * kind.
     */
    companion object {
        private const val TARGET_SIGN_CALENDAR = 0
        private const val TARGET_WRITE_OFF = 1
        private const val TARGET_DESIGNER_DYNAMIC_FRAGMENT = 2
        private const val TARGET_DESIGNER_FRAGMENT = 3
        private const val TARGET_MAIN_ACTIVITY = 4
        private const val TARGET_ABS_FABS_LIST_ACTIVITY = 5
        private const val TARGET_FABS_FRAGMENT = 6
        private const val TARGET_CAMPAIGN_ACTIVITY = 7
        private const val TARGET_FEATURED_ACTIVITY = 8
        private const val TARGET_NEW_ARRIVAL_ACTIVITY = 9
        private const val TARGET_DESIGNER_SINGLE_SPU_ACTIVITY = 10
        private const val TARGET_MALL_FRAGMENT = 11
        private const val TARGET_ALL_ORDER_FRAGMENT = 12
        private const val TARGET_APPLY_RETURNS_ACTIVITY = 13
        private const val TARGET_SHOPPING_CART_ACTIVITY = 14
        private const val TARGET_EXPERIENCE_FEEDBACK_ACTIVITY = 15
        private const val TARGET_MESSAGE_FRAGMENT = 16
        private const val TARGET_PAYMENT_PLATFORM = 17
        private const val TARGET_PURCHASE_PAYMENT_PLATFORM = 18
        private const val TARGET_SEARCH_FILTER_COLOR_ACTIVITY = 19

        /**
         * This is compared with TextUtils.equals, so a null event never matches.
         */
        private const val EVENT_LOGIN_SUCCESS = "event_login_success"
        /**
         * Branches compare the response code with this value to tell success from failure.
         */
        private const val CODE_SUCCESS = 2000
    }
}
