/*
 * Click handler for a follow entry. After guards for a null bean, no network and fast repeat taps,
 * it sends a click tracking event and opens either the designer page or the user page for that
 * uid.
 */
package app.feed.adapter;

import android.view.View;

import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.common.bean.user.FollowBean;
import com.peldavio.user.R;

import databinding.FollowBindingBase;
import network.NetworkUtils2;
import app.route.DesignerRouter;
import app.route.UserRouter;
import app.click2.ToastUtils2;
import app.util2.FastClickUtil;
import track.TrackEventBuilder;

import org.jetbrains.annotations.Nullable;

public final class FollowClickListener implements View.OnClickListener {
    public final FollowBean followBean;
    public final FollowBindingBase holder;

    public FollowClickListener(FollowBean followBean, FollowBindingBase holder) {
        this.followBean = followBean;
        this.holder = holder;
    }

    @Override
    public void onClick(@Nullable View v) {
        if (this.followBean == null) {
            return;
        }
        if (!NetworkUtils2.isConnected()) {
            // Offline taps show the common network message and do nothing else, before the
            // fast-click check runs.
            ToastUtils2.show(
                    holder.container.getContext(),
                    holder.container.getContext().getString(R.string.common_network));
            return;
        }
        if (FastClickUtil.isFastClick(v)) return;
        TrackEventBuilder trackEvent = android.support.v4.media.TrackHelper.startEvent("172701", "eventId", "172701");
        // The current login uid is sent as the designer id, and the followed entry's uid as the
        // target.
        trackEvent.setDesignerId(LoginInfo.getInstance().getUid());
        trackEvent.setTargetUid(this.followBean.getUid());
        trackEvent.setSourceType(0);
        trackEvent.sendClick();
        // Only an isDesigner value of 1 opens the designer page; any other value opens the user
        // page.
        if (followBean.isDesigner() == 1) {
            DesignerRouter.openDesigner(0, followBean.getUid());
        } else {
            UserRouter.openUserPage(followBean.getUid(), 0);
        }
    }
}
