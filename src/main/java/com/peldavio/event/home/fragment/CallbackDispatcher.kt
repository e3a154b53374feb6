/*
 * Routes callbacks from several listener interfaces to the screens that own them. Each instance
 * holds a target object and an integer kind, and every override casts target to the class that its
 * kind, or the interface alone, implies before calling into it. onRefresh and onResult branch on
 * kind; the other methods ignore kind and assume a single target type. A kind that does not match
 * its target fails with ClassCastException at the cast. The instance keeps no state beyond those
 * two values.
 */
package com.peldavio.event.home.fragment

import app.net.AppHelper
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import androidx.core.app.PickerDateUtils
import app.api.ContentApi
import app.binding.NewArrivalSeasonBinding
import app.cache.CacheStore
import com.peldavio.account.sign.EventObserver
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.event.detail.activity.ConfirmDialogListener
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.featured.fragment.CampaignPagerFragment
import com.peldavio.featured.fragment.NewArrivalSeasonFragment
import com.peldavio.indexablerv.DesignerCooperationValue
import com.peldavio.indexablerv.IndexableAdapter
import com.peldavio.mall.classify.activity.MallClassifySearchActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.footprint.MyFootprintActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.user.R
import com.peldavio.user.member.activity.BirthdayGiftActivity
import com.peldavio.user.mine.MineFragment
import com.peldavio.user.page.ui.UserFansActivity
import com.peldavio.user.page.ui.UserPageActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qiyukf.nimlib.r.d_2
import growth.GrowthFragment
import account.login.OneKeyLoginHelper
import network.NetworkUtils2
import app.network.ApiClient
import app.click.DispatchingObserver
import app.listeners.DateCallback
import app.listeners.DateReceiver
import app.refresh.OnRefreshInitListener
import app.refresh.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.route.ClassifyRouter
import app.click2.ToastUtils2
import app.util2.DateUtil
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import java.util.Date
import org.json.JSONObject

/**
 * Shared callback object; [kind] selects which owner in [target] handles the call.
 */
class CallbackDispatcher(val target: Any, val kind: Int) :
    OnRefreshListener,
    OneKeyLoginHelper.AuthListener,
    IndexableAdapter.OnItemContentClickListener,
    OneKeyLoginHelper.LoginStateListener,
    OnRefreshInitListener,
    DateReceiver,
    DateCallback,
    d_2.a_2 {

    /**
     * Kinds 0, 1 and 2 are listed explicitly; any other kind treats target as UserFansActivity and
     * loads fans with false.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                val b = target as EventFragment
                // Without network no request is made, and only the loading indicator is finished
                // so the refresh does not hang.
                if (NetworkChecker.checkNetwork()) {
                    // A cached page is replaced by a full refresh; otherwise the next page is
                    // fetched using the fragment's current pageIndex.
                    if (b.isCache) {
                        b.refreshData()
                    } else {
                        b.viewModel.getMoreData(b.pageIndex)
                    }
                } else {
                    b.finishLoading()
                }
            }

            1 -> {
                val b = target as CampaignActivity
                // While isKeyboardShown is set, paging is handed to the CampaignPagerFragment at
                // the pager's current index, and the return skips the activity-level requests
                // below.
                if (b.isKeyboardShown) {
                    if (b.mAdapter.vpHolder != null) {
                        val campaignPagerFragment =
                            b.mAdapter.vpHolder.fragments[b.mAdapter.vpHolder.currentIndex] as CampaignPagerFragment
                        campaignPagerFragment.loadNextPage()
                    }
                    return
                }
                // isLoadingMore picks which list is paged: true requests the campaign product
                // list, false the comment list. Both send b.page as pageNum and do nothing when
                // viewModel is null.
                if (b.isLoadingMore) {
                    if (b.viewModel != null) {
                        val cid = b.campaignId
                        val offset = b.page
                        // need_personal defaults to true when never stored, so personalize is sent
                        // as 0 unless the flag has been set to false.
                        val needPersonal =
                            CacheStore.getBoolean("need_personal", true)
                        // personalize is 0 while personal recommendation is enabled
                        ApiClient.getInstance().create(ContentApi::class.java).getCampaignSpuList(
                            AppHelper.jsonObjectToBody(
                                JSONObject()
                                    .put("subjectId", cid)
                                    .put("personalize", if (needPersonal) 0 else 1)
                                    .put("pageNum", offset)
                            )
                        )?.observe(b, EventObserver(b, 7))
                    }
                } else {
                    if (b.viewModel != null) {
                        val cid = b.campaignId
                        val sourceFrom = b.sourceFrom
                        val title = b.lastCommentTime
                        val offset = b.page
                        // lastCommentTime is sent as createTime alongside pageNum. Results go to
                        // DispatchingObserver with code 5, whereas product results use
                        // EventObserver with code 7.
                        ApiClient.getInstance().create(ContentApi::class.java).getCommentList(
                            AppHelper.jsonObjectToBody(
                                JSONObject()
                                    .put("uid", LoginInfo.getInstance().uid)
                                    .put("contId", cid)
                                    .put("createTime", title)
                                    .put("type", sourceFrom)
                                    .put("pageNum", offset)
                            )
                        )?.observe(b, DispatchingObserver(b, 5))
                    }
                }
            }

            2 -> {
                val b = target as NewArrivalSeasonFragment
                if (NetworkChecker.checkNetwork()) {
                    // Offline, only the refresh layout is finished, so the pull gesture ends
                    // without a request.
                    b.loadNewArrivalList()
                } else {
                    (b.viewBinding as NewArrivalSeasonBinding).refreshLayout.finishRefresh()
                }
            }

            else -> {
                val b = target as UserFansActivity
                b.loadFans(false)
            }
        }
    }

    /**
     * Each branch starts the login flow only when z is false; true does nothing. Kinds not listed,
     * such as 2, 5 to 8 or any other value, fall to the UserPageActivity branch.
     */
    override fun onResult(z: Boolean) {
        when (kind) {
            0 -> {
                val b = target as MainActivity
                if (!z) {
                    OneKeyLoginHelper.startLogin(b)
                }
            }

            1 -> {
                val b = target as CampaignActivity
                if (!z) {
                    // Activity targets pass their activity property here, MainActivity and
                    // UserPageActivity pass themselves, and MineFragment passes its
                    // attachActivity.
                    OneKeyLoginHelper.startLogin(b.activity)
                }
            }

            3 -> {
                val b = target as GoodsMeasureActivity
                if (!z) {
                    OneKeyLoginHelper.startLogin(b.activity)
                }
            }

            4 -> {
                val b = target as GoodsSizeTileActivity
                if (!z) {
                    OneKeyLoginHelper.startLogin(b.activity)
                }
            }

            9 -> {
                val b = target as MineFragment
                if (!z) {
                    OneKeyLoginHelper.startLogin(b.attachActivity)
                }
            }

            else -> {
                val b = target as UserPageActivity
                if (!z) {
                    OneKeyLoginHelper.startLogin(b)
                }
            }
        }
    }

    /**
     * Ignores kind: target must be MallClassifySearchActivity, and obj must be a
     * DesignerCooperationValue or null. Null items and rapid repeat clicks are dropped before the
     * network check.
     */
    override fun onItemClick(view: View?, originalPosition: Int, currentPosition: Int, obj: Any?) {
        val b = target as MallClassifySearchActivity
        val value = obj as DesignerCooperationValue?
        if (value != null) {
            if (FastClickUtil.isFastClick(view)) {
                return
            }
            // Offline, only a toast is shown; no tracking event is sent and no navigation happens.
            if (!NetworkUtils2.isConnected(b)) {
                ToastUtils2.show(b, b.getString(com.peldavio.mall.R.string.common_network))
            } else {
                // The event is reported before navigation, with currentPosition as the index;
                // originalPosition is not used.
                val setEvent = TrackHelper.startEvent("150303", "eventId", "150303")
                setEvent.setType(b.type)
                setEvent.setUid(value.uid)
                setEvent.setIndex(currentPosition)
                setEvent.report()
                // Navigation uses the item's uid, the same value set on the reported event.
                ClassifyRouter.openDesignerSpu(value.uid)
            }
        }
    }

    /**
     * Ignores kind. The picker is moved only when the formatted year differs from currentYear and
     * currentYear is non-empty, so a call made while currentYear is empty only records the year.
     */
    override fun onDateChanged(date: Date) {
        val b = target as GrowthFragment
        val fStr = PickerDateUtils.formatYear(date)
        if (fStr != b.currentYear && !TextUtils.isEmpty(b.currentYear)) {
            val picker = b.timePicker
            if (picker != null) {
                // The text is the new year string followed by month 1, parsed with the matching
                // pattern, which resets the picker to the first month of that year. A null picker
                // skips this, but currentYear is still updated below.
                picker.setDate(PickerDateUtils.parseCalendar(
                    fStr + "年" + "1" + "月",
                    "yyyy年MM月"
                ))
            }
        }
        // Stored on every call, even when unchanged, so the next call compares against this value.
        b.currentYear = fStr
    }

    /**
     * Ignores kind and clears all footprints on MyFootprintActivity whenever the refresh layout
     * initializes.
     */
    override fun onInitialize(layout: SmartRefreshLayout) {
        val b = target as MyFootprintActivity
        b.clearAllFootprints()
    }

    /**
     * birthDay is set to the yyyy-MM-dd form before the dialog is built, so the title shows that
     * formatted value. The confirm action is handled by ConfirmDialogListener with code 1.
     */
    override fun onDateSelected(date: Date) {
        val b = target as BirthdayGiftActivity
        b.birthDay = DateUtil.formatDate(date.time, "yyyy-MM-dd")
        val cancelableCenterDialog = MessageDialog(b.activity)
        cancelableCenterDialog.titleView.setText(b.getString(R.string.your_birthday_is) + b.birthDay)
        cancelableCenterDialog.messageView.setText(b.getString(R.string.birth_can_not_modify_content))
        cancelableCenterDialog.setCancelText(b.getString(R.string.let_me_see))
        cancelableCenterDialog.confirmView.setText(b.getString(R.string.common_confirm2))
        cancelableCenterDialog.listener = ConfirmDialogListener(b, 1)
        cancelableCenterDialog.showDialog()
    }

    /**
     * Acts only when z is true: it posts the update event on LiveEventBus first, then opens the
     * size guide, and finally dismisses the dialog. False is ignored.
     */
    override fun onStateChanged(z: Boolean) {
        val b = target as SizeSelectDialog
        if (z) {
            LiveEventBus.get(
                "event_update_size_dialog",
                String::class.java
            ).post("event_update_size_dialog")
            b.openSizeGuide()
            b.dismissDialog()
        }
    }

    /**
     * Returns a Boolean that tells whether target, treated as a Set, contains key. key must be a
     * String or null, or the cast throws.
     */
    override fun transform(key: Any?): Any? {
        return (target as Set<*>).contains(key as String?)
    }
}
