/*
 * Handles page selections in UserFansFollowActivity's ViewPager2. For pages 0 and 1 it reports
 * event "172700" with the activity's uid and the page as tab. Every position is logged under
 * "pagelog".
 */
package com.peldavio.user.page.ui;

import androidx.viewpager2.widget.ViewPager2;

import log.Logger;
import track.TrackEventBuilder;

public final class UserFansPageListener extends ViewPager2.OnPageChangeCallback {
    public final UserFansFollowActivity activity;

    public UserFansPageListener(UserFansFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        UserFansFollowActivity userFansFollowActivity = this.activity;
        // Only positions 0 and 1 are reported, with tab equal to the position; any other position
        // skips tracking.
        if (position == 0) {
            TrackEventBuilder b5 = android.support.v4.media.TrackHelper.startEvent("172700", "eventId", "172700");
            b5.setUid(userFansFollowActivity.getUid());
            b5.setTab(0);
            b5.report();
        } else if (position == 1) {
            TrackEventBuilder b5 = android.support.v4.media.TrackHelper.startEvent("172700", "eventId", "172700");
            b5.setUid(userFansFollowActivity.getUid());
            b5.setTab(1);
            b5.report();
        }
        // Runs for every position, for example logging "position 2 selected" even though page 2 is
        // not reported.
        Logger.d("pagelog", "position " + position + " selected");
    }
}
