/*
 * Keeps the sign-in calendar grid in step with the swiped page. The page position plus the
 * activity's count of leading empty days gives the grid index to select. Each page change clears
 * any old selection, marks that one item, and notifies the adapter for each changed index. It then
 * passes the selected item to updateSignButton, or a new empty CalendarItemInfo when that item
 * cannot be found.
 */
package com.peldavio.account.sign;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.peldavio.common.bean.sign.CalendarItemInfo;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import sign.adapter.SignCalendarAdapter;

public final class SignCalendarPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final SignCalendarActivityNew activity;

    public SignCalendarPageChangeCallback(SignCalendarActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        SignCalendarActivityNew signCalendarActivityNew = activity;
        signCalendarActivityNew.setSelectedPosition(position);
        Iterable arrayList;
        SignCalendarAdapter signCalendarAdapter = signCalendarActivityNew.getCalendarAdapter();
        if (signCalendarAdapter != null && (arrayList = signCalendarAdapter.getItems()) != null) {
            Iterator it = arrayList.iterator();
            int index = 0;
            while (it.hasNext()) {
                int nextIndex = index + 1;
                // index becomes negative only if it overflowed past Integer.MAX_VALUE, and
                // throwIndexOverflow reports that case.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                CalendarItemInfo calendarItemInfo = (CalendarItemInfo) it.next();
                // Any selected item, the target included, is cleared and redrawn first, so only
                // the target ends up selected.
                if (calendarItemInfo.getSelected()) {
                    calendarItemInfo.setSelected(false);
                    RecyclerView.Adapter deselectAdapter = signCalendarActivityNew.getCalendarAdapter();
                    if (deselectAdapter != null) {
                        deselectAdapter.notifyItemChanged(index);
                    }
                }
                // For example, with 3 empty days and page 2, only index 5 is set selected and
                // notified again.
                calendarItemInfo.setSelected(index == signCalendarActivityNew.getEmptyDayCount() + position);
                if (index == signCalendarActivityNew.getEmptyDayCount() + position) {
                    RecyclerView.Adapter selectAdapter = signCalendarActivityNew.getCalendarAdapter();
                    if (selectAdapter != null) {
                        selectAdapter.notifyItemChanged(index);
                    }
                }
                index = nextIndex;
            }
        }
        SignCalendarAdapter currentAdapter = signCalendarActivityNew.getCalendarAdapter();
        ArrayList<CalendarItemInfo> itemList;
        CalendarItemInfo selectedInfo;
        // position plus emptyDayCount must be a valid index into the items. When the adapter, the
        // list and the item all exist, the found item stays in selectedInfo; otherwise a new
        // CalendarItemInfo is used instead.
        if (currentAdapter != null && (itemList = currentAdapter.getItems()) != null && (selectedInfo = itemList.get(position + signCalendarActivityNew.getEmptyDayCount())) != null) {
        } else {
            selectedInfo = new CalendarItemInfo();
        }
        signCalendarActivityNew.updateSignButton(selectedInfo);
    }
}
