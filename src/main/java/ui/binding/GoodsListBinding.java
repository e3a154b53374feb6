/*
 * Gives final, typed references to the root and six required views of the goods-list layout, so
 * callers do not repeat id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each view by id in a fixed order and builds the holder only when all six are
 * found. The first view it cannot find ends the lookup with a NullPointerException that names its
 * id, and the views after it are never checked.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.common.view.GoodsSortTitleView;
import com.peldavio.mall.R;
import com.peldavio.view.common.NotificationFloatWindowView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds activity_goods_list. */
public final class GoodsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView tvMarkNum;

    @NonNull
    public final GoodsSortTitleView sortView;

    @NonNull
    public final NotificationFloatWindowView notificationWindow;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Stores the views exactly as given and checks nothing; only bind guarantees that each one was
     * found under the same root.
     */
    public GoodsListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull TextView tvMarkNum, @NonNull GoodsSortTitleView sortView, @NonNull NotificationFloatWindowView notificationWindow, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.tvMarkNum = tvMarkNum;
        this.sortView = sortView;
        this.notificationWindow = notificationWindow;
        this.refreshLayout = refreshLayout;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent; a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
        // Passing true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the error path below, so only a
        // pass that finds all six views reaches the return.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.tv_mark_num;
            TextView tvMarkNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkNum == null) {
                break missingId;
            }

            id = R.id.sort_view;
            GoodsSortTitleView sortView = ViewBindings.findChildViewById(rootView, id);
            if (sortView == null) {
                break missingId;
            }

            id = R.id.notification_window;
            NotificationFloatWindowView notificationWindow = ViewBindings.findChildViewById(rootView, id);
            if (notificationWindow == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException here even when all six views exist.
            return new GoodsListBinding((LinearLayout) rootView, appBarLayout, tvMarkNum, sortView, notificationWindow, refreshLayout, recyclerview);
        }
        // Example: if app_bar_layout is found but tv_mark_num is not, id still holds
        // R.id.tv_mark_num, so the message carries that full resource name and refresh_layout and
        // the ids after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
