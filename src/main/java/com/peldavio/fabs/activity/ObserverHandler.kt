/*
 * Applies LiveData results to one of two screens, chosen by type: type 0 renders pages of a talk
 * list into TalkListActivity, and any other type fills the profile form of UserInfoActivity. For
 * the talk list it stops the refresh and load-more indicators, shows a no-data or closed state on
 * a failed response, builds the header once, drops items whose contId was already listed, and
 * advances pageNum after a non-empty page. For the profile it copies the user data into activity
 * fields and views, and builds a birthday picker only when no birth date is set. The show flag
 * means different things per type: on the talk list it blocks scrolling to contId, and on the
 * profile it controls whether nickname and signature are overwritten.
 */
package com.peldavio.fabs.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.app.PickerDateUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PickerChangeListener
import com.peldavio.account.login.ui.ClickActionListener
import com.peldavio.comment.activity.ActionListener2
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.TalkContBean
import com.peldavio.common.bean.login.StyleBean
import com.peldavio.common.bean.login.UserData
import com.peldavio.fabs.view.TalkContView
import com.peldavio.user.R
import com.peldavio.user.page.ui.UserInfoActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.ActivityUserInfoBinding
import app.display.DensityUtil
import fabs.ui.TalkListBinding
import app.common.image.GlideLoader
import tasks.ImpressionTask
import picker.TimePickerOptions
import pickerview.TimePickerView
import res.ResUtils
import app.util2.DateUtil
import viewutil.ViewUtils

/**
 * fragment is cast to TalkListActivity for type 0 and to UserInfoActivity otherwise, so a
 * mismatched pair fails with a ClassCastException in onChanged.
 */
class ObserverHandler(
    val fragment: CommonActivity<*>,
    val show: Boolean,
    val type: Int
) : Observer<Any?> {

    override fun onChanged(`object`: Any?) {
        when (type) {
            0 -> {
                val activity = fragment as TalkListActivity
                val bean = `object` as TalkContBean?
                (activity.viewBinding as TalkListBinding).refreshLayout.finishLoadMore()
                (activity.viewBinding as TalkListBinding).refreshLayout.finishRefresh()
                // A null bean or any code other than 2000 counts as a failure. Codes 4001 and 4002
                // take the second branch, which hides navigation and the list, turns off refresh
                // and load-more, and posts campaign_close. Every other failure, including a null
                // bean, whose code is null, only hides the dialog and, on the first page, switches
                // off load-more and updates the no-data view.
                if (bean == null || bean.code != 2000) {
                    val code = bean?.code
                    if (code != 4001 && code != 4002) {
                        activity.hideDialog()
                        if (activity.pageNum == 1) {
                            (activity.viewBinding as TalkListBinding).refreshLayout.setEnableLoadMore(false)
                            activity.baseBinding.noDataView.setState(8)
                        }
                    } else {
                        val b = activity.viewBinding as TalkListBinding
                        ViewUtils.setVisible(
                            b.tvNoData,
                            true
                        )
                        (activity.viewBinding as TalkListBinding).refreshLayout.setEnableLoadMore(false)
                        ViewUtils.setVisible(
                            (activity.viewBinding as TalkListBinding).ivBack,
                            false
                        )
                        ViewUtils.setVisible(
                            (activity.viewBinding as TalkListBinding).ivShare,
                            false
                        )
                        (activity.viewBinding as TalkListBinding).refreshLayout.setEnableRefresh(false)
                        ViewUtils.setVisible(
                            (activity.viewBinding as TalkListBinding).recyclerView,
                            false
                        )
                        LiveEventBus.get("campaign_close", String::class.java).post("")
                    }
                } else {
                    ViewUtils
                        .setVisible((activity.viewBinding as TalkListBinding).ivPublish, true)
                    val data = bean.data
                    activity.shareBean = data.shareModel
                    // Only on the first page is the TalkContView header created. It is created
                    // once, added to the wrapper adapter, and then refilled on every later reload.
                    // The title shows talkName prefixed with '#'.
                    if (activity.pageNum == 1) {
                        val talkContVo = data.talkContVo
                        if (activity.headerView == null) {
                            activity.headerView =
                                TalkContView(activity, null, 0)
                            val adapter = activity.wrapperAdapter
                            adapter?.addHeaderView(activity.headerView)
                        }
                        activity.headerView?.setData(talkContVo)
                        (activity.viewBinding as TalkListBinding)
                            .tvTitle.text = "#" +
                            talkContVo?.talkName
                        val adapter = activity.wrapperAdapter
                        adapter?.notifyDataSetChanged()
                        activity.talkData = data.talkContVo
                    }
                    if (data.fabsContVos.size > 0) {
                        if (activity.baseBinding.noDataView.isShown) {
                            activity.baseBinding.noDataView.hide()
                        }
                        // talkIds persists across pages, so if page 1 held ids A and B and page 2
                        // returns B and C, only C is appended. CallbackDispatcher's refresh
                        // initialiser clears it.
                        val useContVos = data.fabsContVos
                        val tempList = ArrayList<DesignerItemInfo>()
                        var q = 0
                        val count = useContVos.size
                        // Skip items whose ids were already shown
                        while (q < count) {
                            if (!activity.talkIds
                                    .contains(useContVos[q].contId)
                            ) {
                                activity.talkIds.add(useContVos[q].contId)
                                tempList.add(useContVos[q])
                            }
                            q++
                        }
                        if (activity.pageNum == 1) {
                            activity.adapter?.setData(tempList)
                            // The search runs only when contId is set and show is false. j counts
                            // each item's index in dataList. The loop does not stop at a match, so
                            // each match scrolls and posts an ImpressionTask, and the last match
                            // decides the final position. For example, a match at index 3 scrolls
                            // to position 4, offset by 75 dp converted to pixels.
                            if (!TextUtils.isEmpty(activity.contId) && !show) {
                                var j = 0
                                val adapter = activity.adapter
                                val dataList = adapter?.dataList
                                if (dataList != null) {
                                    for (`object` in dataList) {
                                        val k = j + 1
                                        if (TextUtils.equals(activity.contId, `object`.contId)) {
                                            // The header view takes the first position
                                            activity.layoutManager?.scrollToPositionWithOffset(
                                                j + 1,
                                                DensityUtil.dp2px(75f)
                                            )
                                            val textBinding =
                                                (activity.viewBinding as TalkListBinding).recyclerView
                                            textBinding.post(
                                                ImpressionTask(
                                                    activity,
                                                    1
                                                )
                                            )
                                        }
                                        j = k
                                    }
                                }
                            }
                        } else {
                            // Later pages append the filtered items instead of replacing the list.
                            activity.hideDialog()
                            activity.adapter?.addData(tempList)
                        }
                        // When the server marks the page as the last, load-more is disabled and
                        // the empty view is shown, even though items were just added.
                        if (data.isLast) {
                            (activity.viewBinding as TalkListBinding).refreshLayout.setEnableLoadMore(false)
                            activity.showEmptyView()
                        }
                        val adapter = activity.wrapperAdapter
                        adapter?.notifyDataSetChanged()
                        // pageNum advances only after a non-empty page, so an empty page leaves it
                        // unchanged. The refresh initialiser sets it back to 1.
                        activity.pageNum++
                    } else {
                        // For an empty page, the first page only disables load-more, while a later
                        // page also shows the empty view.
                        activity.hideDialog()
                        if (activity.pageNum == 1) {
                            (activity.viewBinding as TalkListBinding).refreshLayout.setEnableLoadMore(false)
                            val adapter = activity.wrapperAdapter
                            adapter?.notifyDataSetChanged()
                        } else {
                            (activity.viewBinding as TalkListBinding).refreshLayout.setEnableLoadMore(false)
                            activity.showEmptyView()
                            val adapter = activity.wrapperAdapter
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
                // This runs after both success and failure. It is posted to the RecyclerView's
                // queue, so the exposure report runs after this callback returns.
                val textBinding =
                    (activity.viewBinding as TalkListBinding).recyclerView
                textBinding.post(Runnable {
                    activity.exposureHelper?.reportTalkExposure()
                })
            }
            else -> {
                val activity = fragment as UserInfoActivity
                val userData = `object` as UserData?
                if (userData == null || userData.code != 2000) {
                    // A null or failed response leaves every field and view unchanged.
                    return
                }
                val userInfo = userData.data
                activity.userInfo = userInfo
                activity.avatarUrl = userInfo.avatar
                activity.originalNickname = userInfo.nickName
                GlideLoader.loadAvatar(
                    activity,
                    (activity.viewBinding as ActivityUserInfoBinding).ivAvatar,
                    userInfo.avatar
                )
                // With show true the edit texts are overwritten from the server. With show false,
                // whatever they already hold stays.
                if (show) {
                    (activity.viewBinding as ActivityUserInfoBinding).etNickName
                        .setText(userInfo.nickName)
                    (activity.viewBinding as ActivityUserInfoBinding).etSignature
                        .setText(userInfo.signature)
                }
                (activity.viewBinding as ActivityUserInfoBinding).nickNameTipView.visibility = View.GONE
                (activity.viewBinding as ActivityUserInfoBinding).signatureTipView.visibility = View.GONE
                // A sex value of zero or below leaves the current selection untouched.
                if (userInfo.sex > 0) {
                    activity.selectSex(userInfo.sex)
                }
                (activity.viewBinding as ActivityUserInfoBinding).tvSize.visibility = View.VISIBLE
                // While any items are unfinished, tvSize shows their count followed by the
                // unfinish_items string, for example 3 followed by that text. Otherwise it shows
                // recommendedSize, with the common_size2 string appended when adviceStatus is 1.
                if (userInfo.unfinishedCount == 0) {
                    if (userInfo.adviceStatus == 1) {
                        (activity.viewBinding as ActivityUserInfoBinding).tvSize.text =
                            userInfo.recommendedSize + activity.getString(R.string.common_size2)
                    } else {
                        (activity.viewBinding as ActivityUserInfoBinding).tvSize.text =
                            userInfo.recommendedSize
                    }
                } else {
                    (activity.viewBinding as ActivityUserInfoBinding).tvSize.text =
                        userInfo.unfinishedCount.toString() + activity.getString(
                            R.string.unfinish_items
                        )
                }
                // styleList is stored before the branch below, so showStyles receives this
                // response's list.
                activity.styleList =
                    userInfo.styleVoList as ArrayList<StyleBean>
                // When dressPreferSwitch is 1, the description replaces the style list, in a fixed
                // color and with the hint cleared.
                if (userInfo.dressPreferSwitch == 1) {
                    (activity.viewBinding as ActivityUserInfoBinding).tvDressTitle.text =
                        activity.getString(R.string.dress_preferences2)
                    (activity.viewBinding as ActivityUserInfoBinding).tvDressPreference.text =
                        userInfo.dressPreferDesc
                    (activity.viewBinding as ActivityUserInfoBinding).tvDressPreference.setTextColor(
                        ResUtils.queryIntConfig(
                            R.color.color_E88C73
                        )
                    )
                    (activity.viewBinding as ActivityUserInfoBinding).tvDressPreference.hint = ""
                } else {
                    activity.showStyles(activity.styleList)
                }
                if (TextUtils.isEmpty(userInfo.birth)) {
                    // No birthday yet: prepare the date picker
                    val currentTime = DateUtil.getCurrentTime()
                    // The selectable range runs from 1900-01-01 00:00:01 up to the current time,
                    // and both ends are parsed with the same pattern.
                    val startDate =
                        PickerDateUtils.parseCalendar("1900-01-01 00:00:01", "yyyy-MM-dd HH:mm:ss")
                    val endDate =
                        PickerDateUtils.parseCalendar(currentTime, "yyyy-MM-dd HH:mm:ss")
                    // Selected dates go to ActionListener2 built with the activity and 9.
                    val listener = ActionListener2(
                        activity,
                        9
                    )
                    val pickerOptions = TimePickerOptions()
                    pickerOptions.context = activity
                    pickerOptions.timeSelectListener = listener
                    pickerOptions.timeSelectChangeListener = PickerChangeListener()
                    pickerOptions.cyclic = false
                    pickerOptions.showAsDialog = false
                    pickerOptions.cancelColor = Color.parseColor("#999999")
                    pickerOptions.submitColor = Color.parseColor("#031C24")
                    pickerOptions.submitCancelTextSize = 14
                    pickerOptions.titleText = activity.getString(R.string.birthday)
                    pickerOptions.titleTextSize = 16
                    pickerOptions.cancelText = activity.getString(R.string.common_cancel)
                    pickerOptions.submitText = activity.getString(R.string.save)
                    pickerOptions.contentTextSize = 14
                    pickerOptions.titleBackgroundColor = Color.WHITE
                    pickerOptions.centerLabel = true
                    pickerOptions.lineSpacingMultiplier = 4f
                    pickerOptions.itemsVisibleCount = 5
                    pickerOptions.startDate = startDate
                    pickerOptions.endDate = endDate
                    // Six flags are set, with only the first three true; the labels for the last
                    // three entries are set empty.
                    pickerOptions.type = booleanArrayOf(true, true, true, false, false, false)
                    pickerOptions.labelYear = activity.getString(R.string.common_year)
                    pickerOptions.labelMonth = activity.getString(R.string.common_month)
                    pickerOptions.labelDay = activity.getString(R.string.common_day)
                    pickerOptions.labelHours = ""
                    pickerOptions.labelMinutes = ""
                    pickerOptions.labelSeconds = ""
                    pickerOptions.showAsDialog = false
                    // The picker is built only when no birthday is set. With a birthday,
                    // timePicker keeps any earlier value, and the ?. calls below do nothing
                    // while it is null.
                    activity.timePicker = TimePickerView(pickerOptions)
                    (activity.viewBinding as ActivityUserInfoBinding).birthValueLayout.visibility = View.GONE
                } else {
                    (activity.viewBinding as ActivityUserInfoBinding)
                        .tvBirth.text = userInfo.birth
                    (activity.viewBinding as ActivityUserInfoBinding)
                        .birthValueLayout.visibility = View.VISIBLE
                }
                (activity.viewBinding as ActivityUserInfoBinding).birthLayout.setOnClickListener(
                    ClickActionListener(
                        activity,
                        21
                    )
                )
                // activity.type here belongs to the activity, not this handler. The picker opens
                // when fromSource is 0 or that type is 1. fromSource then becomes -1, so later
                // updates open it again only while type is 1.
                if (activity.fromSource == 0 || activity.type == 1) {
                    activity.timePicker?.setDate(
                        PickerDateUtils.parseCalendar("", "yyyy年MM月")
                    )
                    activity.timePicker?.show()
                    activity.fromSource = -1
                }
            }
        }
    }
}
