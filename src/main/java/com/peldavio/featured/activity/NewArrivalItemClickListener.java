/*
 * When a top tab is tapped, reports a tracking event with that tab's type, subject id and
 * position, then marks the tab selected and moves the pager to the same index.
 */
package com.peldavio.featured.activity;

import app.binding.ActivityNewArrivalBinding;

import com.peldavio.featured.adapter.NewArrivalTopAdapter;

import track.TrackEventBuilder;

// 精品上新顶部标签
public final class NewArrivalItemClickListener implements NewArrivalTopAdapter.OnItemClickListener {

    public final NewArrivalActivity activity;

    public NewArrivalItemClickListener(NewArrivalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        // The tapped position indexes both the adapter's dataList and the ViewPager, so the two
        // must hold the same order.
        TrackEventBuilder trackEvent = android.support.v4.media.TrackHelper.startEvent("120601", "eventId", "120601");
        trackEvent.setType(activity.getTopAdapter().dataList.get(position).getType());
        trackEvent.setSubjectId(activity.getTopAdapter().dataList.get(position).getSubjectId());
        trackEvent.setPosition(position);
        trackEvent.report();

        // The selection is stored before notifyDataSetChanged so that the redraw shows the new
        // tab.
        activity.getTopAdapter().selectedPosition = position;
        activity.getTopAdapter().notifyDataSetChanged();
        activity.viewBinding.viewPager.setCurrentItem(position);
    }
}
