/*
 * Reacts to page changes in MyGiftCardActivity's ViewPager2. Each selection builds a tracker
 * record with the position as tab and reports event "174103" when collection is switched on. It
 * then refreshes the fragment that belongs to the new page and expands the app bar. The activity
 * supplies the fragments and the view binding, so it must have created them for the refresh to
 * happen.
 */
package com.peldavio.user.gift.activity;

import androidx.appcompat.widget.TrackValueHelper;
import androidx.compose.foundation.layout.EventCollectSwitch;
import androidx.viewpager2.widget.ViewPager2;

import app.tracker.TrackerEvent;
import com.peldavio.account.dispatch.RouteUtils;
import com.peldavio.data.bean.FBTrackerData;
import com.peldavio.data.manager.TrackerDataManager;
import com.peldavio.user.gift.fragment.GiftCardFragment;

import databinding.MyGiftCardBinding;

public final class GiftCardPageListener extends ViewPager2.OnPageChangeCallback {
    public final MyGiftCardActivity activity;

    public GiftCardPageListener(MyGiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // The selected position is passed as the tab value; when checkedValue returns null, the
        // tracker data is sent without a tab.
        Integer tabType = TrackValueHelper.checkedValue("174103", "eventId", "174103", "eventId", position);
        FBTrackerData instance = TrackerDataManager.createTrackerData();
        if (tabType != null) {
            instance.setTab(tabType);
        }
        // The event is reported only when EventCollectSwitch.state is 1. The refresh below runs either way.
        if (EventCollectSwitch.state == 1) {
            TrackerEvent event = RouteUtils.createEvent("174103", "eventId", "174103");
            event.trackerData = instance;
            event.report(2);
        }
        MyGiftCardActivity myGiftCardActivity = this.activity;
        // Positions 0, 1 and 2 refresh the usable, pending and unusable fragment respectively; any
        // other position refreshes nothing.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    GiftCardFragment giftCardFragment = myGiftCardActivity.getUnusableFragment();
                    // The fragment getters may return null, and a null fragment is skipped rather
                    // than refreshed.
                    if (giftCardFragment != null) {
                        giftCardFragment.refreshData();
                    }
                }
            } else {
                GiftCardFragment giftCardFragment2 = myGiftCardActivity.getPendingFragment();
                if (giftCardFragment2 != null) {
                    giftCardFragment2.refreshData();
                }
            }
        } else {
            GiftCardFragment giftCardFragment3 = myGiftCardActivity.getUsableFragment();
            if (giftCardFragment3 != null) {
                giftCardFragment3.refreshData();
            }
        }
        // Runs for every position, including ones with no fragment, and animates the app bar open.
        myGiftCardActivity.viewBinding.appBarLayout.setExpanded(true, true);
    }
}
