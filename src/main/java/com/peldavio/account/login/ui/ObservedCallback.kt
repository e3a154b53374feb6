/*
 * Routes LiveData emissions to screen-specific handling. One generic Observer is built with a
 * target screen object and an integer type, and onChanged picks a branch by that type, casts
 * target to the screen that branch expects, and updates that screen's views, adapters and fields
 * from the emitted value. Many branches are short: they reload, reset or finish when the emitted
 * string matches an event name, or they call a refresh method directly. The large type 3 branch
 * renders a campaign result onto CampaignActivity, rebuilding its anchor and channel tab bars,
 * adapter components, share menu and comment bar. It keeps the tab listeners it registers in this
 * observer, so a later emission can remove them before adding new ones. Type 10 pages similar
 * goods into SimilarSingleSpuActivity, and type 17 hands FAB value details to a private helper.
 */
package com.peldavio.account.login.ui

import com.blankj.utilcode.util.ObjectUtils
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.click.ClickRouter
import com.peldavio.account.writeoff.ui.WriteOffAccountConditionActivity
import com.peldavio.common.R
import com.peldavio.common.bean.CampaignBean
import com.peldavio.common.bean.common.CountryCodeBean
import com.peldavio.common.bean.featured.FeaturedBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.ClassifySpuData
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.search.SizeItemVo
import com.peldavio.common.bean.user.FabValueDetailBean
import com.peldavio.common.dialog.AreaCodeSelectDialog
import com.peldavio.fabs.fragment.FabsFragment
import com.peldavio.featured.R.string
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.featured.activity.CampaignTabListener
import com.peldavio.featured.activity.DispatchRunnable
import com.peldavio.featured.activity.DispatchTask
import com.peldavio.featured.activity.FeaturedClickListener
import com.peldavio.featured.activity.FeaturedFabsListActivity
import com.peldavio.featured.activity.NewArrivalActivity
import com.peldavio.featured.activity.TabSelectedListener
import com.peldavio.featured.fragment.NewArrivalSeasonFragment
import com.peldavio.featured.fragment.TigerFeaturedFragment
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsDetailMatchBuyActivity
import com.peldavio.mall.order.activity.SimilarSingleSpuActivity
import com.peldavio.mall.order.fragment.CompletedOrdersListFragment
import com.peldavio.mall.order.fragment.PendingOrderFragment
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.search.activity.SearchFilterActivityNew
import com.peldavio.user.member.activity.MemberHomeActivity
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.user.value.activity.MyFabValueDetailActivity
import com.peldavio.view.R.style
import com.peldavio.webview.WebViewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.display.DensityUtil
import imageloader.ImageLoader
import app.binding6.LiftTabItemBinding
import log.Logger
import res.ResUtils as ResUtil
import app.ui.tasks.ViewActionRunnable
import app.click2.ToastUtils2
import ext.visible

/**
 * target and type must agree: onChanged casts target to the class its type branch expects, so a
 * mismatched pair only fails with a ClassCastException when the first value is emitted. The same
 * instance can observe repeated emissions, and the two listener fields below rely on that.
 */
class ObservedCallback<T>(
    @JvmField val target: Any,
    @JvmField val type: Int
) : Observer<T> {

    /**
     * Holds the anchor TabSelectedListener added by the last type 3 emission, so the next emission
     * can remove it from tabAnchorShadow before adding a replacement; without this, listeners
     * would pile up and each tab selection would be handled once per past emission.
     */
    private var anchorTabListener: TabSelectedListener? = null

    /**
     * Holds the CampaignTabListener added by the last type 3 emission, so it can be removed from
     * tabLayout before a new one is added, for the same reason as anchorTabListener.
     */
    private var campaignTabListener: CampaignTabListener? = null

    // 获取FAB数量
    private fun onFabValueDetailChanged(t: Any?) {
        // Smart-casts target for the rest of the method; any other target type throws here before
        // the dialog is hidden.
        target as MyFabValueDetailActivity
        // A null value is accepted and ends in the error view, but a value of another type throws
        // a ClassCastException.
        val bean = t as FabValueDetailBean?
        target.hideDialog()
        // Content is shown first and then replaced by the error view if the result fails, so both
        // outcomes leave the no-data view in a defined state.
        target.baseBinding.noDataView.showContent()

        // Only code 2000 with non-null data counts as success; a null bean, null data or any other
        // code all reach showError.
        if (null != bean?.data && bean.code == 2000) {
            val data = bean.data
            target.viewBinding.tvPoint.text = "${data.fab}"
            target.fabValue = data.fab
            target.adapter.apply {
                // A response with fewer than 20 items turns the footer on. For example, 12 items
                // set hasFooter, while exactly 20 leave it unchanged. This method only ever sets
                // the flag to true and never clears it.
                if (data.items.size < 20) {
                    hasFooter = true
                }
                // The adapter list is replaced, not appended, so each successful emission shows
                // only that response's items.
                items.run {
                    clear()
                    addAll(data.items)
                }
                notifyDataSetChanged()
            }
            // The same fewer-than-20 test turns off load-more in the refresh layout, so 12 items
            // stop further paging, while 20 or more leave load-more as it was.
            if (data.items.size < 20) {
                target.viewBinding.refreshLayout.setEnableLoadMore(false)
            }
        } else {
            target.baseBinding.noDataView.showError()
        }
    }

    override fun onChanged(t: T) {
        // Each type value selects one screen's handling; a type with no branch of its own falls to
        // the else branch at the end.
        when(type) {
            0 -> {
                target as BindPhoneNumActivity
                // The safe cast turns a value of another type into null, and a null value shows no
                // toast at all, because the final else only toasts a non-null bean.
                val countryCodeBean = t as? CountryCodeBean
                if (countryCodeBean != null && countryCodeBean.code == 2000) {
                    val countryCodeData = countryCodeBean.data

                    // The area-code dialog opens only when the list has entries; a successful
                    // response with an empty list shows the server message instead.
                    if (countryCodeData.countryCodeList.size > 0) {
                        // The data is stored on the activity before the builder reads it back from
                        // target.countryCodeData.
                        target.countryCodeData = countryCodeData
                        AreaCodeSelectDialog.Builder(target, AreaCodeSelectListener(target)).run {
                            setCountryData(target.countryCodeData)
                            show()
                        }
                    } else {
                        ToastUtils2.show(target, countryCodeBean.msg)
                    }
                } else {
                    countryCodeBean?.let { ToastUtils2.show(target, it.msg) }
                }
            }
            1 -> {
                target as WriteOffAccountConditionActivity
                // TextUtils.equals accepts a null value and treats it as a non-match, so only the
                // exact event string finishes the activity.
                if (TextUtils.equals(t as String?, "event_apply_writeoff_success")) {
                    target.finish()
                }
            }
            2 -> {
                target as FabsFragment
                // On the "login_out" event the list is reset and the designer list is scrolled
                // back to its first position.
                if (TextUtils.equals(t as String?, "login_out")) {
                    target.resetList()
                    target.viewBinding.recyclerViewDesigner.scrollToPosition(0)
                }
            }
            // 活动详情加载结果
            3 -> {
                // Both hideDialog here and the one after the branches run for every result, so the
                // loading dialog is gone whatever code arrives.
                target as CampaignActivity
                val campaignBean = t as? CampaignBean
                target.hideDialog()
                // Codes 2000, 4002 and 4004 all render the page; 4002 and 4004 also trigger the
                // extra comment handling further down. Code 4001 and every other code or a null
                // bean take the two no-data branches below.
                if (campaignBean != null && (campaignBean.code == 2000 || campaignBean.code == 4002 || campaignBean.code == 4004)) {
                    val data = campaignBean.data
                    // An empty title falls back to the fixed "Campaign" text.
                    if (data.title.isNotEmpty()) {
                        target.viewBinding.titleBar.setTitle(data.title)
                    } else {
                        target.viewBinding.titleBar.setTitle("Campaign")
                    }
                    target.initVideoBuilder(data.targetPageType)

                    // The anchor tab bar is rebuilt only for fresh results; a cached emission
                    // leaves the tabs, the lift lists and isRefreshing as the previous emission
                    // set them.
                    if (!campaignBean.cache) {
                        var hasLift = false
                        // Every component is scanned; if more than one is of type 21, the last one
                        // wins, because each pass clears and rebuilds the same tab bar.
                        data.components?.forEachIndexed { index, component ->
                            when (component.type) {
                                // 锚点Tab
                                21 -> {
                                    // Records the index of the anchor component in the component
                                    // list.
                                    target.lastVisiblePosition = index
                                    val liftData = component.lift
                                    val liftItems = (liftData?.liftList) ?: arrayListOf()
                                    // The tab bar, liftTabViews and visibleItemIds are cleared
                                    // together, because the loop below adds one entry to each per
                                    // lift item, keeping index i of both lists aligned with tab i.
                                    target.viewBinding.tabAnchorShadow.removeAllTabs()
                                    target.liftTabViews.clear()
                                    target.visibleItemIds.clear()
                                    // The !! cannot throw: liftItems falls back to an empty list
                                    // when liftData is null, so a non-empty list implies liftData
                                    // is set. Type 0 is skipped because text tabs keep the bar's
                                    // existing height.
                                    if (liftItems.isNotEmpty() && liftData!!.type != 0) {
                                        // The first item's image sets the bar height: onImage for
                                        // type 1, image for the other image type.
                                        val itemSize = if (liftData.type == 1) {
                                            liftItems[0].onImage
                                        } else {
                                            liftItems[0].image
                                        }
                                        Logger.d(
                                            "xyzxyzxyz",
                                            "shadow heightItem = ${itemSize?.height}"
                                        )
                                        // The image height is divided by 3 with integer division
                                        // before 40 is added. For example, a height of 300 gives
                                        // 100 + 40 = 140 dp, and a missing height gives 150 / 3 +
                                        // 40 = 90 dp.
                                        target.viewBinding.tabAnchorShadow.layoutParams.height =
                                            DensityUtil.dp2px((itemSize?.height ?: 150) / 3 + 40.0f)
                                        Logger.d(
                                            "xyzxyzxyz",
                                            "shadow viewBinding.tabAnchorShadow.layoutParams.height = ${target.viewBinding.tabAnchorShadow.layoutParams.height}"
                                        )
                                    }

                                    // The label form of return skips only this component and
                                    // continues the scan; hasLift stays false unless a later type
                                    // 21 component builds its tabs.
                                    if (liftData == null) return@forEachIndexed
                                    // Only text tabs (type 0) show a colored indicator; image tabs
                                    // hide it by making it transparent.
                                    if (liftData.type == 0) {
                                        target.viewBinding.tabAnchorShadow.setSelectedTabIndicatorColor(
                                            ResUtil.getColor(R.color.color_E88C73)
                                        )
                                    } else {
                                        target.viewBinding.tabAnchorShadow.setSelectedTabIndicatorColor(
                                            Color.TRANSPARENT
                                        )
                                    }

                                    // Each lift item gets one custom tab view, and its binding and
                                    // appIndex are stored at the same index as the tab.
                                    for (i in liftItems.indices) {
                                        val tab = target.viewBinding.tabAnchorShadow.newTab()
                                        val tabBinding = LiftTabItemBinding.inflate(
                                            LayoutInflater.from(
                                                target
                                            )
                                        )
                                        target.liftTabViews.add(tabBinding)
                                        target.visibleItemIds.add(liftItems[i].appIndex)
                                        when (liftData.type) {
                                            0 -> {
                                                // Type 0 tabs show only the title text.
                                                tabBinding.iv.visible(false)
                                                tabBinding.tv.visible(true)
                                                tabBinding.tv.text = liftItems[i].title
                                            }

                                            1 -> {
                                                // Type 1 tabs are sized and drawn from offImage, the
                                                // unselected image, while the bar height above came
                                                // from onImage.
                                                val itemImage = liftItems[i].offImage
                                                (tabBinding.iv.layoutParams as LinearLayout.LayoutParams).apply {
                                                    // Width and height are each a third of the image
                                                    // size, with integer division. For example, a 200 px
                                                    // wide image gives 66 dp, and a missing size gives
                                                    // 50 dp.
                                                    width = DensityUtil.dp2px(((itemImage?.width ?: 150) / 3).toFloat())
                                                    height = DensityUtil.dp2px(((itemImage?.height ?: 150) / 3).toFloat())
                                                }
                                                tabBinding.iv.visible(true)
                                                tabBinding.tv.visible(false)
                                                ImageLoader.load(target, tabBinding.iv, liftItems[i].offImage?.src)
                                            }

                                            2 -> {
                                                // Type 2 tabs show both the image and the title.
                                                val itemImage = liftItems[i].image
                                                (tabBinding.iv.layoutParams as LinearLayout.LayoutParams).apply {
                                                    width = DensityUtil.dp2px(((itemImage?.width ?: 150) / 3).toFloat())
                                                    height = DensityUtil.dp2px(((itemImage?.height ?: 150) / 3).toFloat())
                                                }
                                                tabBinding.iv.visible(true)
                                                tabBinding.tv.visible(true)
                                                ImageLoader.load(target, tabBinding.iv, liftItems[i].image?.src)
                                                tabBinding.tv.text = liftItems[i].title
                                                // The title is given the image's computed width, so
                                                // the text stays in line with the icon above it.
                                                tabBinding.tv.layoutParams.width = tabBinding.iv.layoutParams.width
                                            }
                                        }
                                        // The listener receives the tab's index i together with
                                        // the activity.
                                        tabBinding.root.setOnClickListener(
                                            FeaturedClickListener(
                                                i,
                                                0,
                                                target
                                            )
                                        )
                                        tab.customView = tabBinding.root
                                        Logger.d(
                                            "xyzxyzxyz",
                                            "shadow customView height = ${(tab.customView as LinearLayout).height}"
                                        )
                                        target.viewBinding.tabAnchorShadow.addTab(tab)
                                        Logger.d(
                                            "xyzxyzxyz",
                                            "shadow viewBinding.tabAnchorShadow.addTab(tab) height = ${target.viewBinding.tabAnchorShadow.height}"
                                        )
                                    }

                                    // Removes the ripple drawn on tab touch.
                                    target.viewBinding.tabAnchorShadow.setTabRippleColor(null)
                                    // The previous emission's listener is removed before a new one
                                    // is added, so only one TabSelectedListener is ever registered
                                    // from here.
                                    anchorTabListener?.let {
                                        target.viewBinding.tabAnchorShadow.removeOnTabSelectedListener(it)
                                    }
                                    // The listener keeps this emission's liftItems and liftData,
                                    // so it must be replaced whenever the tabs are rebuilt.
                                    val anchorListener = TabSelectedListener(
                                        liftItems,
                                        target,
                                        liftData
                                    )
                                    anchorTabListener = anchorListener
                                    target.viewBinding.tabAnchorShadow.addOnTabSelectedListener(
                                        anchorListener
                                    )

                                    // Runs once every tab has been added. The tab at position 0
                                    // gets the selected look and the others get the unselected
                                    // look. The size check keeps the `liftItems` lookup in range.
                                    for (i in 0 until target.viewBinding.tabAnchorShadow.tabCount) {
                                        val tab = target.viewBinding.tabAnchorShadow.getTabAt(i)
                                        if (tab == null) {
                                            continue
                                        } else {
                                            if (tab.position == 0) {
                                                if (liftItems.size > tab.position) {
                                                    target.setLiftTabSelected(
                                                        liftData.type,
                                                        tab.position,
                                                        liftItems[tab.position]
                                                    )
                                                }
                                            } else {
                                                if (liftItems.size > tab.position) {
                                                    target.setLiftTabUnselected(
                                                        liftData.type,
                                                        tab.position,
                                                        liftItems[tab.position]
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when a type 21 component had lift data, after
                                    // its tabs were built.
                                    hasLift = true
                                }
                                else -> {

                                }
                            }
                        }
                        // isRefreshing ends up true only when a fresh result contained an anchor
                        // component with lift data.
                        target.isRefreshing = hasLift
                    }
                    // Unlike the anchor tabs, the channel tabs below are rebuilt for cached and
                    // fresh results alike.
                    var hasChannelTabs = false
                    data.components?.forEachIndexed { index, component ->
                        when (component.type) {
                            13 -> {
                                // The index of the type 13 component is stored both on the
                                // activity and as the adapter's parentIndex.
                                target.lastClickedPosition = index
                                target.mAdapter.parentIndex = target.lastClickedPosition
                                val detailChannels = component.detailChannels
                                // Tabs are added in detailChannels order, so tab position i names
                                // channel i.
                                target.viewBinding.tabLayout.removeAllTabs()
                                for (i in detailChannels.indices) {
                                    val tabLayout = target.viewBinding.tabLayout
                                    val tab = tabLayout.newTab()
                                    tab.setText(detailChannels[i].channelName)
                                    tabLayout.addTab(tab)
                                }
                                // Removes the ripple drawn on tab touch.
                                target.viewBinding.tabLayout.setTabRippleColor(null)
                                // The old CampaignTabListener is removed before the new one is
                                // added, so channel selection is handled only once.
                                campaignTabListener?.let {
                                    target.viewBinding.tabLayout.removeOnTabSelectedListener(it)
                                }
                                val channelListener = CampaignTabListener(
                                    target
                                )
                                campaignTabListener = channelListener
                                // The listener is added before the styling loop, so selecting tab
                                // 0 inside the loop is reported to this new listener.
                                target.viewBinding.tabLayout.addOnTabSelectedListener(
                                    channelListener
                                )
                                // Each tab's TextView is reached through the tab bar's view
                                // children: child 0 of the bar is taken as the tab strip, the
                                // child at the tab's position as its tab view, and child 1 of that
                                // as the text. If that layout differed, these casts would throw.
                                for (i in 0 until target.viewBinding.tabLayout.tabCount) {
                                    val tab = target.viewBinding.tabLayout.getTabAt(i)
                                    if (tab == null) {
                                        continue
                                    } else {
                                        if (tab.position == 0) {
                                            ((target.viewBinding.tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                                                tab.position
                                            ) as LinearLayout).getChildAt(1).run {
                                                (this as TextView).setTextAppearance(
                                                    target,
                                                    style.font_medium_style
                                                )
                                            }
                                            // Only the first tab gets the medium text style and is
                                            // selected; every other tab gets the light style.
                                            target.viewBinding.tabLayout.selectTab(tab, true)
                                        } else {
                                            ((target.viewBinding.tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                                                tab.position
                                            ) as LinearLayout).getChildAt(1).run {
                                                (this as TextView).setTextAppearance(
                                                    target,
                                                    style.font_light_style
                                                )
                                            }
                                        }
                                    }
                                }
                                // Reached only after a type 13 component's tabs were built.
                                hasChannelTabs = true
                            }

                            else -> {}
                        }
                    }
                    // isKeyboardShown records whether a channel tab bar was built in this
                    // emission.
                    target.isKeyboardShown = hasChannelTabs

                    // Goods show only when spuType is 2 and spuList has entries. A null spuInfo or
                    // spuList makes the comparison null == false, which is false, so no goods
                    // show.
                    var isShowGoods =
                        data.spuType == 2 && data.spuInfo?.spuList?.isNullOrEmpty() == false
                    if (isShowGoods) {
                        // When goods show, paging restarts at 2, and goodsStyle takes the index of
                        // the last component, for example 4 for 5 components.
                        target.page = 2
                        target.mAdapter.goodsStyle = data.components.size - 1
                    }
                    // The flags pass on as follows: target.isLoadingMore takes the goods result,
                    // the adapter's isLoadingMore takes the channel-tab result, and the adapter's
                    // isEndReached takes the goods result.
                    target.isLoadingMore = isShowGoods
                    target.mAdapter.isLoadingMore = target.isKeyboardShown
                    target.mAdapter.isEndReached = target.isLoadingMore
                    // The adapter's components are replaced with this result's list, and
                    // currentIndex points at its last entry.
                    target.mAdapter.components.run {
                        clear()
                        addAll(data.components)
                    }
                    target.mAdapter.currentIndex = target.mAdapter.components.size - 1
                    target.mAdapter.notifyDataSetChanged()
                    target.shareBean = data.shareModel
                    // The share menu and share button show only for a non-empty miniId; an empty
                    // miniId or a null shareModel or miniId hides both.
                    data.shareModel?.miniId?.let {
                        if (it.isNotEmpty()) {
                            target.viewBinding.titleBar.setMenuVisibility(View.VISIBLE)
                            target.viewBinding.tvShare.visible(true)
                        } else {
                            target.viewBinding.tvShare.visible(false)
                            target.viewBinding.titleBar.setMenuVisibility(View.INVISIBLE)
                        }
                    } ?: run {
                        (target as CampaignActivity).viewBinding.tvShare.visible(false)
                        (target as CampaignActivity).viewBinding.titleBar.setMenuVisibility(View.INVISIBLE)
                    }
                    // The server message becomes the adapter's empty-state text.
                    target.mAdapter.emptyText = campaignBean.msg
                    //是否开启留言
                    if (data.contCommentVo.openStatus == 0) {
                        //关闭
                        target.viewBinding.clBottom.visible(false)
                        // The DispatchRunnable is posted to the root view, so it runs on a later
                        // main-thread pass with this result.
                        target.viewBinding.root.post((DispatchRunnable(0, campaignBean, target)))
                        target.viewBinding.llInputLogin.visible(false)
                        (target.viewBinding.recyclerview.layoutParams as ViewGroup.MarginLayoutParams).run {
                            bottomMargin = DensityUtil.dp2px(0.0f)
                            target.viewBinding.recyclerview.layoutParams = this
                        }
                        // Load-more stays on only when channel tabs or goods exist; otherwise the
                        // footer is shown and paging ends.
                        if (target.isKeyboardShown || target.isLoadingMore) {
                            target.viewBinding.refreshLayout.setEnableLoadMore(true)
                        } else {
                            target.mAdapter.showFooter = true
                            target.viewBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        (target.viewBinding.recyclerview.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            bottomMargin = DensityUtil.dp2px(50.0f)
                            target.viewBinding.recyclerview.layoutParams = this
                        }
                        target.viewBinding.clBottom.visible(true)
                        target.viewBinding.clBottom
                            .post((DispatchTask(0, campaignBean, target)))
                        // The login prompt shows only to users who are not logged in.
                        if (LoginInfo.getInstance().isLogin) {
                            target.viewBinding.llInputLogin.visible(false)
                        } else {
                            target.viewBinding.llInputLogin.visible(true)
                        }
                        target.viewBinding.likeView.setContComment(data.contCommentVo)
                        target.viewBinding.commentView.setCommentCount(data.contCommentVo.commentCount)
                        target.contComment = data.contCommentVo
                        // Comment paging data is read from the last component in the list.
                        val commentData = data.components[data.components.size - 1].commentData
                        if (commentData.commentIndexVos.size > 0) {
                            // Only fresh results set `lastCommentTime` from the last comment's
                            // `createTime` and advance `page`. A cached emission followed by a
                            // fresh one therefore moves the page only once.
                            if (!campaignBean.cache) {
                                target.lastCommentTime =
                                    commentData.commentIndexVos[commentData.commentIndexVos.size - 1].createTime
                                target.page++
                            }
                            if (!campaignBean.cache) {
                                // Posted 300 ms later, and only for fresh results.
                                target.viewBinding.recyclerview.postDelayed(
                                    androidx.compose.ui.platform.ScheduledScreenStep(target, 6), 300
                                )
                            }
                            // A last comment page shows the footer and stops load-more, even after
                            // a fresh page advanced page.
                            if (commentData.isLast) {
                                target.mAdapter.showFooter = true
                                target.viewBinding.refreshLayout.setEnableLoadMore(false)
                            }
                        } else {
                            // With no comments, a different task is posted after 300 ms and
                            // load-more is turned off for both cached and fresh results.
                            target.viewBinding.recyclerview.postDelayed(ViewActionRunnable(target, 2), 300)
                            target.viewBinding.refreshLayout.setEnableLoadMore(false)
                        }
                        // Code 4002 shows the "comment already deleted" toast once for fresh
                        // results and clears focusCommentId.
                        if (campaignBean.code == 4002 && !campaignBean.cache) {
                            ToastUtils2.show(
                                target.activity,
                                target.getString(string.this_comment_already_delete)
                            )
                            target.focusCommentId = ""
                        }
                        // Code 4004 stores the "conversation already deleted" text in
                        // focusCommentId, and only for fresh results.
                        if (campaignBean.code == 4004 && !campaignBean.cache) {
                            target.focusCommentId =
                                target.getString(string.this_conversation_already_delete)
                        }
                    }
                    // Posted 500 ms later for every rendered result, cached or fresh, and whether
                    // comments are open or closed.
                    target.viewBinding.recyclerview.postDelayed(
                        androidx.compose.ui.platform.PostedReplayStep(target, 2), 500
                    )
                } else if (campaignBean != null && campaignBean.code == 4001) {
                    // Code 4001 replaces the page with the no-data layout, showing the server
                    // message, hides the back and menu buttons, and loads the guess-like content.
                    target.initVideoBuilder(target.sourceFrom)
                    target.viewBinding.refreshLayout.visibility = View.GONE
                    target.viewBinding.titleBar.setBackVisibility(View.GONE)
                    target.viewBinding.titleBar.setMenuVisibility(View.GONE)
                    target.viewBinding.llNoData.visibility = View.VISIBLE
                    target.getGuessLike()
                    target.viewBinding.noDataView.text = campaignBean.msg
                    // 隐藏底部栏
                    target.viewBinding.clBottom.visible(false)
                    target.viewBinding.llInputLogin.visible(false)
                    FeaturedBean.FeaturedInfo().subjectId = target.campaignId
                    // Posts an empty string on the "campaign_close" LiveEventBus channel, so other
                    // observers of that channel are told about this result.
                    LiveEventBus.get("campaign_close", String::class.java).post("")
                } else {
                    // For a null bean or any unhandled code, the title bar is hidden, the no-data
                    // text is blank and tapping the no-data area is routed through ClickRouter
                    // with 5. The toast appears only when a bean exists.
                    target.initVideoBuilder(target.sourceFrom)
                    target.viewBinding.titleBar.visibility = View.GONE
                    // 隐藏底部栏
                    target.viewBinding.clBottom.visible(false)
                    target.viewBinding.llInputLogin.visible(false)
                    target.viewBinding.refreshLayout.visibility = View.GONE
                    target.viewBinding.llNoData.visibility = View.VISIBLE
                    target.getGuessLike()
                    target.viewBinding.noDataView.text = ""
                    target.viewBinding.llNoData.setOnClickListener(ClickRouter(target, 5))
                    campaignBean?.let { ToastUtils2.show(it.msg, false) }
                }
                target.hideDialog()
            }

            4 -> {
                (target as FeaturedFabsListActivity).getLoginFabsList(t as String? ?: "")
            }

            5 -> {
                target as NewArrivalActivity
                // Any emission shows the error view; the value itself is ignored.
                target.baseBinding.noDataView.showError()
            }

            6 -> {
                target as NewArrivalSeasonFragment
                // Any emission resets the list; the value is ignored.
                target.resetList()
            }

            7-> {
                target as TigerFeaturedFragment
                // Any emission reloads the data; the value is ignored.
                target.reloadData()
            }

            8 -> {
                target as GoodsDetailActivity
                // Any emission stops the time task and dismisses the popups.
                target.stopTimeTask()
                target.dismissPopups()
            }

            9 -> {
                target as GoodsDetailMatchBuyActivity
                // Nothing is recomputed while the select-all toggle itself is being applied.
                if (target.goodsViewModel.isEditing) {
                    return
                }
                // A cart item counts as selectable when it is not sold out (`isSaleOut` is not 1)
                // and has stock above 0. For example, 5 items with 1 sold out and 1 at zero stock
                // give 3. Select-all is then true only if the cart list also has exactly 3 entries
                // and passes the `ObjectUtils.isNotEmpty` check.
                var selectableCount = 0
                // Each cart item is checked against both the sold-out flag and the stock count.
                for (i in target.cartAdapter.items.indices) {
                    if (target.cartAdapter.items[i].isSaleOut != 1 && target.cartAdapter.items[i].stockNum > 0) {
                        selectableCount++
                    }
                }
                // ObjectUtils.isNotEmpty keeps an empty or null list from matching a count of 0,
                // so a cart with nothing selectable never reads as all checked.
                target.goodsViewModel
                    .allCheckedData.value = ObjectUtils.isNotEmpty(target.goodsViewModel.guessLikeGoodsData.value) &&
                        target.goodsViewModel.guessLikeGoodsData.value?.size == selectableCount
            }

            10 -> {
                target as SimilarSingleSpuActivity
                // A null value is accepted and falls through to the final else, where page 1
                // disables load-more; a value of another type throws.
                val bean = t as ClassifySpuData?
                target.hideDialog()
                // The load-more spinner is stopped before the result is examined, so it stops for
                // failures as well as successes.
                target.viewBinding.refreshLayout.finishLoadMore()
                if (bean?.code == 2000) {
                    val classBean = bean.data
                    target.viewBinding.sortView.visible(true)
                    // The sort view is refreshed with the activity's current filter state on every
                    // successful page.
                    target.viewBinding.sortView.updateFilterParams(
                        target.searchFilter,
                        target.specsvalIdList,
                        target.colorIdList,
                        target.designerUidList,
                        target.spotStatus,
                        target.categoryId,
                        target.designerUid,
                        target.keyword,
                        spuId = target.spuId,
                        categoryIdList = target.categoryIdList,
                        fabricList = target.fabricList,
                        activityIdList = target.activityIdList
                    )

                    // The category name sets both the title bar and the page title, but only when
                    // it is non-empty.
                    if (!TextUtils.isEmpty(classBean.categoryName)) {
                        target.viewBinding.tvPageTitle.visibility = View.VISIBLE
                        target.baseBinding.titleBar.setTitle(classBean.categoryName)
                        target.viewBinding.tvPageTitle.text = classBean.categoryName
                    }
                    if (classBean.spuInfos.size > 0) {
                        target.baseBinding.titleBar.setMenuVisibility(View.VISIBLE)

                        // 过滤已加载过的商品
                        val spuInfos = classBean.spuInfos
                        // `selectedIdList` collects spu ids across pages, so an item that was already
                        // loaded is dropped. For example, page 1 holds A and page 2 returns A and
                        // B: only B is added.
                        val list = ArrayList<MallSpuInfo>()
                        // Null entries are dropped along with duplicates.
                        if (spuInfos != null) {
                            for (i in 0 until spuInfos.size) {
                                if (spuInfos[i] != null && !target.selectedIdList.contains(spuInfos[i].spuId)) {
                                    list.add(spuInfos[i])
                                    target.selectedIdList.add(spuInfos[i].spuId)
                                }
                            }
                        }
                        // The filtered list replaces spuInfos, so the code below sees only new
                        // items.
                        classBean.spuInfos = list
                        // Page 1 replaces the adapter's list; later pages append. If every item on
                        // a later page was already loaded, nothing is appended and the adapter is
                        // not notified.
                        if (target.pageNum == 1) {
                            target.adapter.selectedPosition = target.sortCode
                            target.adapter.setSpuList(classBean.spuInfos)
                            // A fresh first page starts the exposure record over.
                            target.exposureHelper?.exposedList?.clear()
                        } else {
                            if (!classBean.spuInfos.isNullOrEmpty()) {
                                target.adapter.spuList.addAll(classBean.spuInfos)
                                target.adapter.notifyDataSetChanged()
                            }
                        }
                        // pageNum advances for every non-empty response, even when filtering left
                        // no new items.
                        target.pageNum++
                        target.exposureHelper?.reportVisibleItems()
                    } else {
                        // An empty first page shows the "no similar goods" text in place of the
                        // list, while an empty later page marks the refresh layout as having no
                        // more data.
                        if (target.pageNum == 1) {
                            target.viewBinding.sortView.setContentVisible(true)
                            // 第一页数据为空，显示空View
                            target.viewBinding.recyclerview.visible(false)
                            target.viewBinding.tvShelves.visible(true)
                            target.viewBinding.tvShelves.text =
                                target.getString(com.peldavio.mall.R.string.sorry_no_similar_goods)
                            target.baseBinding.titleBar.setBackVisibility(View.GONE)
                        } else {
                            target.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            target.viewBinding.refreshLayout.setNoMoreData(true)
                        }
                    }
                } else if (bean?.code == 4001) {
                    // Code 4001 hides the list and sort view and shows the server message.
                    target.viewBinding.recyclerview.visible(false)
                    target.viewBinding.sortView.visible(false)
                    target.viewBinding.tvShelves.visible(true)
                    target.viewBinding.tvShelves.text = bean.msg
                    target.baseBinding.titleBar.setBackVisibility(View.GONE)
                } else {
                    // Any other code, or a null bean, turns off load-more, but only on the first
                    // page; a failed later page keeps paging enabled.
                    if (target.pageNum == 1) {
                        target.viewBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }

            11 -> {
                target as CompletedOrdersListFragment
                // Any emission reloads the orders with true.
                target.getOrdersData(true)
            }

            12 -> {
                target as PendingOrderFragment
                // Any emission reloads the orders with true.
                target.loadOrders(true)
            }

            // 登录状态改变
            13 -> {
                target as PurchaseGoodsDetailActivity
                val event = t as String?
                if (TextUtils.equals(event, "event_login_success")) {
                    // Only "event_login_success" reloads the goods data; other strings and null
                    // are ignored.
                    target.requestGoodsData()
                }
            }

            // 尺码选中变化
            14 -> {
                target as SearchFilterActivityNew
                // This cast does not accept null, so a null emission throws.
                val sizeBean = t as SizeItemVo
                // Selecting a size adds its specsvalId and deselecting removes it; the filter
                // count is then reloaded either way.
                if (sizeBean.isSelect) {
                    target.specsvalIdList.add(sizeBean.specsvalId)
                } else {
                    target.specsvalIdList.remove(sizeBean.specsvalId)
                }
                target.loadFilterCount()
            }

            15 -> {
                target as MemberHomeActivity
                val event = t as String?
                if (TextUtils.equals(event, "event_login_success")) {
                    // The page index and spuIds are reset before the reload, so the member data
                    // starts again from page 1.
                    target.pageIndex = 1
                    target.spuIds.clear()
                    target.showDialog()
                    target.viewModel?.loadMemberData()
                }
            }

            //刷新用户信息
            16 -> {
                target as UserInfoActivity
                // Any emission refetches the user info with false.
                target.fetchUserInfo(false)
            }

            // All FAB value handling happens in onFabValueDetailChanged, which does its own casts.
            17 -> onFabValueDetailChanged(t)

            else -> {
                // This catch-all receives every type not listed above, so those observers must
                // target a WebViewActivity. The birthday result itself is applied by the
                // activity's own "birthday_success" observer.
                target as WebViewActivity
            }
        }
    }
}
