/*
 * Handles API results for two screens, chosen by type. Type 0 takes a DesignerBean page for
 * AbsFabsListActivity. On code 2000 with items, it replaces the list on page 1, appends on later
 * pages, and advances pageNumber. With no items, it turns paging off. On code 4001 it switches to
 * the tvShelves view and pins the app bar; any other result hides the header on page 1. Any other
 * type turns an AreaBean into parallel province, city and county lists on EditAddressActivity and
 * then sets isAreaLoaded.
 */
package com.peldavio.fabs.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.mall.address.AreaBean
import com.peldavio.common.bean.mall.address.AreaInfo
import com.peldavio.fabs.R
import com.peldavio.mall.address.activity.EditAddressActivity
import com.peldavio.mall.address.bean.AreaCityMsg
import com.peldavio.mall.address.bean.AreaCountyMsg
import com.peldavio.mall.address.bean.AreaProvinceMsg
import com.google.android.material.appbar.AppBarLayout
import fabs.ui.AbsFabsListBinding
import app.record.ContentRecorder
import app.click2.ToastUtils2
import viewutil.ViewUtils

/**
 * silent suppresses the deleted-content toasts in type 0 and gates the area-failure toast in the
 * other type.
 */
class FabsDataObserver(//---------------------------接口处理------------------------------
    val activity: CommonActivity<*>,
    val silent: Boolean,
    val type: Int) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        when (type) {
            0 -> {
                val myActivity = activity as AbsFabsListActivity
                // A result that is not a DesignerBean throws here; refresh and load indicators are
                // then stopped before any branch, whatever the outcome.
                val bean = result as DesignerBean?
                myActivity.finishRefreshAndLoad()

                myActivity.hideDialog()
                // Only code 2000 with a non-null bean takes the data path; code 4001 and every
                // other result are handled further down.
                if (bean != null && bean.code == 2000) {
                    val beanList = bean.data
                    if (beanList != null && beanList.size > 0) {
                        if (myActivity.baseBinding.noDataView.isShown) {
                            myActivity.baseBinding.noDataView.hide()//隐藏状态
                        }
                        // Duplicate removal runs on beanList before the list reaches the adapter.
                        myActivity.removeDuplicateItems(beanList)
                        if (myActivity.pageNumber == 1) {//刷新的话
                            // itemCount is read before setData, so the first contId is recorded
                            // only when the adapter already held items, as on a refresh over
                            // loaded data.
                            if (myActivity.adapter?.let { it.itemCount > 0 } == true) {
                                ContentRecorder.record(myActivity.listType, beanList[0].contId)
                            }
                            if (myActivity.adapter != null) {
                                myActivity.adapter!!.setData(beanList)
                            }
                            // With a page title, a keyword equal to the first item's contId opens
                            // that item; for example, keyword "15" with a first contId of "15"
                            // calls onItemAction. Any mismatch shows the deleted toast unless
                            // silent.
                            if (myActivity.pageTitle.isNotEmpty()) {
                                if (myActivity.keyword == beanList[0].contId) {
                                    myActivity.onItemAction(beanList[0])
                                } else {
                                    if (!silent) {
                                        ToastUtils2.show(myActivity.activity, myActivity.getString(R.string.already_content_delete))
                                    }
                                }
                            } else {
                                // Without a title, the toast appears only when keyword is
                                // non-empty, is not "0", and differs from the first contId.
                                if (!TextUtils.isEmpty(myActivity.keyword) && myActivity.keyword != "0" && myActivity.keyword != beanList[0].contId) {
                                    if (!silent) {
                                        ToastUtils2.show(myActivity.activity, myActivity.getString(R.string.already_content_delete))
                                    }
                                }
                            }
                            myActivity.hideDialog()
                            ViewUtils.setVisible((myActivity.viewBinding as AbsFabsListBinding).frameLayout, false)
                            // A saved currentPage above 0 collapses the app bar without animation
                            // and scrolls there; for example, currentPage 3 leads to
                            // scrollToPosition(3).
                            if (myActivity.currentPage > 0) {
                                (myActivity.viewBinding as AbsFabsListBinding).appBarLayout.setExpanded(false, false)
                                (myActivity.viewBinding as AbsFabsListBinding).recyclerView.scrollToPosition(myActivity.currentPage)
                            }
                        } else {
                            ViewUtils.setVisible((myActivity.viewBinding as AbsFabsListBinding).frameLayout, false)
                            myActivity.hideDialog()
                            myActivity.headerHelper?.onTrackingStop()

                            myActivity.adapter?.addData(beanList)
                        }
                        // pageNumber moves forward only after a non-empty page, so after the first
                        // load the next request asks for page 2.
                        myActivity.pageNumber++
                    } else {
                        //没有数据，第一页要显示默认空
                        ViewUtils.setVisible((myActivity.viewBinding as AbsFabsListBinding).frameLayout, false)
                        myActivity.hideDialog()
                        // An empty first page turns off both refresh and load-more, then hands
                        // over to onInitHook.
                        if (myActivity.pageNumber == 1) { //默认页
                            (myActivity.viewBinding as AbsFabsListBinding).refreshLayout.setEnableLoadMore(false)
                            (myActivity.viewBinding as AbsFabsListBinding).refreshLayout.setEnableRefresh(false)
                            myActivity.onInitHook()
                        } else {
                            // An empty later page ends paging and shows the adapter footer;
                            // notifyDataSetChanged rebinds the list so the footer is drawn.
                            myActivity.headerHelper?.onTrackingStart()
                            (myActivity.viewBinding as AbsFabsListBinding).refreshLayout.setEnableLoadMore(false)
                            myActivity.adapter?.let {
                                it.showFooter = true
                                it.notifyDataSetChanged()
                            }
                        }
                    }
                } else if (bean != null && bean.code == 4001) {
                    ViewUtils.setVisible((myActivity.viewBinding as AbsFabsListBinding).frameLayout, false)
                    myActivity.hideDialog()

                    // The list containers are hidden and tvShelves is shown instead.
                    ViewUtils.setVisible((myActivity.viewBinding as AbsFabsListBinding).clRecyclerview, false)
                    ViewUtils.setVisible((myActivity.viewBinding as AbsFabsListBinding).recyclerView, false)
                    ViewUtils.setVisible((myActivity.viewBinding as AbsFabsListBinding).tvShelves, true)

                    (myActivity.viewBinding as AbsFabsListBinding).refreshLayout.setEnableLoadMore(false)
                    (myActivity.viewBinding as AbsFabsListBinding).refreshLayout.setEnableRefresh(false)

                    // Setting scrollFlags to 0 on the app bar's first child stops that child from
                    // scrolling off with the list.
                    val child = (myActivity.viewBinding as AbsFabsListBinding).appBarLayout.getChildAt(0)
                    val params = child.layoutParams as AppBarLayout.LayoutParams
                    params.scrollFlags = 0
                } else {
                    ViewUtils.setVisible((myActivity.viewBinding as AbsFabsListBinding).frameLayout, false)
                    myActivity.hideDialog()
                    // On later pages only the frame and dialog are hidden, so items already loaded
                    // stay visible.
                    if (myActivity.pageNumber == 1) { //默认页
                        (myActivity.viewBinding as AbsFabsListBinding).refreshLayout.setEnableLoadMore(false)
                        (myActivity.viewBinding as AbsFabsListBinding).refreshLayout.setEnableRefresh(false)
                        myActivity.baseBinding.titleBar.setBarVisibility(View.GONE)
                        (myActivity.viewBinding as AbsFabsListBinding).appBarLayout.setVisibility(View.GONE)
                    }
                }
            }

            else -> {
                val areaActivity = activity as EditAddressActivity
                val areaBean = result as AreaBean?
                areaActivity.hideDialog()
                // A null bean or null data skips the parsing below and calls
                // loadAddressAreas(false); the toast shows only when silent is true.
                if (areaBean == null || areaBean.data == null) {
                    areaActivity.hideDialog()
                    if (silent) {
                        ToastUtils2.show(com.peldavio.mall.R.string.get_area_fail_reconnect)
                    }
                    areaActivity.loadAddressAreas(false)
                } else {
                    areaActivity.areaInfo= areaBean.data
                    val provinceList: List<AreaInfo.ProvinceInfo> = areaActivity.areaInfo.provinceList
                    val cityList: List<AreaInfo.CityMapInfo> = areaActivity.areaInfo.cityMapList
                    val countyList: List<AreaInfo.CountyMapInfo> = areaActivity.areaInfo.countyMapList
                    // Each pass appends one entry to provinces, cities and counties, so entries
                    // added together share an index.
                    for (i in provinceList.indices) {
                        val provinceMsg = AreaProvinceMsg(provinceList[i])
                        areaActivity.provinces.add(provinceMsg)
                        if (areaActivity.provinceId != -1 && provinceMsg.regionId == areaActivity.provinceId) {
                        }
                        val cityMsgList: MutableList<AreaCityMsg?> = ArrayList()
                        val countyMsgList: MutableList<MutableList<AreaCountyMsg?>> = ArrayList()

                        // Cities are matched by provinceid with a full scan of cityList for each
                        // province.
                        for (j in cityList.indices) {
                            if (provinceMsg.regionId != cityList[j].provinceid) continue
                            // A matching group with no cities adds one placeholder
                            // AreaCityMsg(null) and one empty county list, so cityMsgList and
                            // countyMsgList keep the same length.
                            if (cityList[j].citylist == null || cityList[j].citylist.isEmpty()) {
                                val cityMsg = AreaCityMsg(null)
                                cityMsgList.add(cityMsg)
                                val countyList1: MutableList<AreaCountyMsg?> = ArrayList()
                                val countyMsg = AreaCountyMsg(null)
                                countyList1.add(countyMsg)
                                countyMsgList.add(ArrayList())
                                continue
                            }
                            // Each city gets its own county list, appended at the end of its pass,
                            // so countyMsgList[k] belongs to cityMsgList[k].
                            for (k in cityList[j].citylist.indices) {
                                val cityMsg = AreaCityMsg(cityList[j].citylist[k])
                                cityMsgList.add(cityMsg)
                                if (areaActivity.cityId != -1 && cityMsg.regionId == areaActivity.cityId) {
                                }
                                val countyMsgs: MutableList<AreaCountyMsg?> =
                                    ArrayList()
                                for (l in countyList.indices) {
                                    // Null county groups are skipped; a matching group with no
                                    // counties adds a single AreaCountyMsg(null).
                                    if (countyList[l] == null) continue
                                    if (cityMsg.regionId != countyList[l].cityid) continue
                                    if (countyList[l].countylist == null || countyList[l].countylist.isEmpty()) {
                                        val countyMsg = AreaCountyMsg(null)
                                        countyMsgs.add(countyMsg)
                                        continue
                                    }
                                    // Counties are matched to the city by cityid, scanning all of
                                    // countyList for every city.
                                    for (m in countyList[l].countylist.indices) {
                                        val countyMsg = AreaCountyMsg(countyList[l].countylist[m])
                                        countyMsgs.add(countyMsg)
                                        if (areaActivity.countyId != -1 && countyMsg.regionId == areaActivity.countyId) {
                                        }
                                    }
                                }
                                countyMsgList.add(countyMsgs)
                            }
                        }
                        // Both lists were created as ArrayList, so these casts succeed at runtime;
                        // their type arguments are not checked.
                        areaActivity.cities.add(cityMsgList as ArrayList<AreaCityMsg>)
                        areaActivity.counties.add(countyMsgList as ArrayList<ArrayList<AreaCountyMsg>>)
                    }
                    // The loaded flag is set only after every province has been added.
                    EditAddressActivity.isAreaLoaded = true
                }
            }
        }
    }
}
