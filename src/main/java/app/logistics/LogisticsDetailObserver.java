/*
 * Receives a logistics detail response for the activity and rebuilds its list. It first clears the
 * loading state: it hides the dialog, ends pull-to-refresh when this observer was made for a
 * refresh, and hides the no-data view. When data is present it stores it on the activity. It fills
 * the adapter's items with one header row, one timeline row per tracking detail and one contact
 * row, then redraws and sets the title bar to the latest state name. The activity's detailInfo and
 * the adapter's items and logisticsDetailInfo are the shared state written here.
 */
package app.logistics;

import androidx.lifecycle.Observer;

import com.peldavio.common.bean.logistics.LogisticsDetailTrans4Info;
import com.peldavio.common.bean.logistics.LogisticsDetailsBean;
import com.peldavio.mall.logistics.activity.LogisticsDetailActivity;

import app.logistics2.LogisticsDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import ui.binding.LogisticsDetailBinding;

public final class LogisticsDetailObserver implements Observer {

    public final LogisticsDetailActivity activity;

    /**
     * True only for a pull-to-refresh load, in which case the refresh indicator has to be
     * finished.
     */
    public final boolean isRefresh;

    public LogisticsDetailObserver(LogisticsDetailActivity logisticsDetailActivity, boolean isRefresh) {
        this.activity = logisticsDetailActivity;
        this.isRefresh = isRefresh;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ArrayList arrayList;
        LogisticsDetailsBean logisticsDetailsBean = (LogisticsDetailsBean) obj;
        int sourceFrom = LogisticsDetailActivity.DEFAULT_SOURCE_FROM;
        LogisticsDetailActivity activity = this.activity;
        activity.hideDialog();
        if (this.isRefresh) {
            ((LogisticsDetailBinding) activity.viewBinding).refreshLayout.finishRefresh();
        }
        if (activity.baseBinding.noDataView.isShown()) {
            activity.baseBinding.noDataView.hide();
        }
        // Returning here, after the loading UI is reset, leaves the previous list and title
        // untouched for a null response or null data.
        if (logisticsDetailsBean == null || logisticsDetailsBean.getData() == null) {
            return;
        }
        activity.detailInfo = logisticsDetailsBean.getData();
        LogisticsDetailsBean.LogisticsDetailInfo logisticsDetailInfo = activity.detailInfo;
        // The cache size covers every row, the details plus the header and contact rows, so 5
        // details give 7.
        if (logisticsDetailInfo != null && logisticsDetailInfo.getDetails() != null && activity.detailInfo.getDetails().size() > 0) {
            ((LogisticsDetailBinding) activity.viewBinding).recyclerView.setItemViewCacheSize(logisticsDetailsBean.getData().getDetails().size() + 2);
        }
        LogisticsDetailAdapter logisticsDetailAdapter = activity.adapter;
        LogisticsDetailsBean.LogisticsDetailInfo detailInfo = activity.detailInfo;
        logisticsDetailAdapter.logisticsDetailInfo = detailInfo;
        ArrayList list = logisticsDetailAdapter.items;
        // Cleared before rebuilding so a refresh replaces rows instead of appending to them.
        list.clear();
        ArrayList arrayList2 = new ArrayList();
        if (detailInfo != null) {
            arrayList = arrayList2;
            LogisticsDetailTrans4Info headerInfo = new LogisticsDetailTrans4Info();
            // Row types used here are 100 for the header, 101 for each timeline entry and 102 for
            // the contact row.
            headerInfo.setType(100);
            LogisticsDetailTrans4Info.HeaderItem headerItemData = headerInfo.new HeaderItem();
            headerItemData.setStateName(detailInfo.getLastStateName());
            headerItemData.setCompany(detailInfo.getLogisticCom());
            headerItemData.setNum(detailInfo.getLogisticNu());
            headerInfo.setHeaderItem(headerItemData);
            arrayList.add(headerInfo);
            List<LogisticsDetailsBean.LogisticsDetail> details = detailInfo.getDetails();
            if (details != null && details.size() > 0) {
                for (int i = 0; i < details.size(); i++) {
                    LogisticsDetailTrans4Info timeLineInfo = new LogisticsDetailTrans4Info();
                    timeLineInfo.setType(101);
                    LogisticsDetailTrans4Info.TimeLineItem timeLineItem = headerInfo.new TimeLineItem();
                    // With three details, index 0 is marked first and index 2 last; a single
                    // detail is marked first, last and only at once.
                    if (i == 0) {
                        timeLineItem.setFirst(true);
                    }
                    if (i == details.size() - 1) {
                        timeLineItem.setLast(true);
                    }
                    if (details.size() == 1) {
                        timeLineItem.setOnly(true);
                    }
                    timeLineItem.setItem(details.get(i));
                    timeLineInfo.setTimeLineItem(timeLineItem);
                    arrayList.add(timeLineInfo);
                }
            }
            LogisticsDetailTrans4Info contactInfo = new LogisticsDetailTrans4Info();
            contactInfo.setType(102);
            LogisticsDetailTrans4Info.ContactItem contactItem = contactInfo.new ContactItem();
            contactItem.setOrderId(detailInfo.getOrderId());
            contactItem.setOrderStatus(detailInfo.getOrderStatus());
            contactItem.setOrderItems(detailInfo.getOrderItems());
            contactItem.setTotalNum(detailInfo.getTotalNum());
            contactInfo.setContactItem(contactItem);
            arrayList.add(contactInfo);
        } else {
            arrayList = arrayList2;
        }
        list.addAll(arrayList);
        // A full redraw, since the whole list was replaced.
        logisticsDetailAdapter.notifyDataSetChanged();
        // activity.detailInfo is non-null here because the earlier check returned on null data.
        activity.baseBinding.titleBar.setTitle(activity.detailInfo.getLastStateName());
    }
}
