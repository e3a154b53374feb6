/*
 * Gives typed access to the instant lottery layout: a title bar, a refresh layout around a list, a
 * bottom row with a lottery button, two no-data views and a notification window. The inflate
 * overloads inflate the layout unattached, add it to the parent if asked, and pass it to bind.
 * bind looks up its eight children in a fixed order and throws a NullPointerException naming the
 * first one missing. Because of this, a binding built by bind has every field non-null, including
 * both no-data views and the notification window, whether or not they are shown.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.view.common.NotificationFloatWindowView;
import com.peldavio.common.view.CommonTitleBar;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.event.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/** Binds activity_instant_lottery. */
public final class ActivityInstantLotteryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CommonTitleBar titleBar;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerview;

    public final LinearLayout llBottom;

    public final TextView btnLottery;

    /**
     * This is looked up as a FrameLayout, separately from commonNoDataView. Both must exist in the
     * layout or bind fails.
     */
    public final FrameLayout noDataView;

    public final CustomNoDataView commonNoDataView;

    public final NotificationFloatWindowView notificationWindow;

    /**
     * Arguments match by position, and three parameters share ViewGroup-based types with others
     * nearby. Keep this order in step with the call in bind.
     */
    public ActivityInstantLotteryBinding(ConstraintLayout rootView, CommonTitleBar titleBar, SmartRefreshLayout refreshLayout, RecyclerView recyclerview, LinearLayout llBottom, TextView btnLottery, FrameLayout noDataView, CustomNoDataView commonNoDataView, NotificationFloatWindowView notificationWindow) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.recyclerview = recyclerview;
        this.llBottom = llBottom;
        this.btnLottery = btnLottery;
        this.noDataView = noDataView;
        this.commonNoDataView = commonNoDataView;
        this.notificationWindow = notificationWindow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityInstantLotteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInstantLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout parameters, and attachToRoot
        // stays false so that attaching is decided below.
        View root = inflater.inflate(R.layout.activity_instant_lottery, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInstantLotteryBinding bind(View rootView) {
        int id = 0;
        // Each null lookup breaks out of this labelled block, so the throw below sees id set to
        // the first missing view.
        missingId: {
            id = R.id.title_bar;
            CommonTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
            if (refreshLayout == null) {
                break missingId;
            }
            // The id is recyclerview with no underscore, unlike the snake_case ids around it, and
            // must match the layout exactly.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewFinder.findChildViewById(id, rootView);
            if (recyclerview == null) {
                break missingId;
            }
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewFinder.findChildViewById(id, rootView);
            if (llBottom == null) {
                break missingId;
            }
            id = R.id.btn_lottery;
            TextView btnLottery = ViewFinder.findChildViewById(id, rootView);
            if (btnLottery == null) {
                break missingId;
            }
            id = R.id.no_data_view;
            FrameLayout noDataView = ViewFinder.findChildViewById(id, rootView);
            if (noDataView == null) {
                break missingId;
            }
            id = R.id.common_no_data_view;
            CustomNoDataView commonNoDataView = ViewFinder.findChildViewById(id, rootView);
            if (commonNoDataView == null) {
                break missingId;
            }
            id = R.id.notification_window;
            NotificationFloatWindowView notificationWindow = ViewFinder.findChildViewById(id, rootView);
            if (notificationWindow == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so the layout's root must be a
            // ConstraintLayout or this throws ClassCastException.
            return new ActivityInstantLotteryBinding((ConstraintLayout) rootView, titleBar, refreshLayout, recyclerview, llBottom, btnLottery, noDataView, commonNoDataView, notificationWindow);
        }
        // For example, if everything up to btn_lottery is found but no_data_view is missing, the
        // message ends with no_data_view's full resource name, and the last two views are not
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
