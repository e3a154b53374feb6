/*
 * Binds the goods detail screen layout, exposing twenty-seven child views as typed final fields
 * and keeping the FrameLayout root private behind getRoot. inflate inflates the layout without
 * attaching it, adds it to a parent when asked, and hands the root to bind; bind can also wrap a
 * tree inflated elsewhere. bind looks up every child by ID in declaration order inside a labeled
 * block and constructs the binding only when all are present. The first absent ID aborts with an
 * exception naming it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.peldavio.mall.R;
import com.peldavio.mall.detail.view.GoodsDetailBottomView;
import com.peldavio.view.common.NotificationFloatWindowView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds activity_goods_detail. */
public final class GoodsDetailBinding implements ViewBinding {
    /**
     * Unlike the child fields, the root is private, so callers reach it only through getRoot. bind
     * requires it to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * header and hdFabs are typed as plain View, so callers get no subtype methods without a cast.
     * bind only checks that views with these IDs exist.
     */
    @NonNull
    public final View header;

    @NonNull
    public final FrameLayout flHeadBg;

    @NonNull
    public final View hdFabs;

    /**
     * The back, search, mark and share buttons each have a second, Black-suffixed ImageView with
     * its own ID. bind requires all eight, so removing either member of a pair from the layout
     * makes bind throw.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnBackBlack;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final ImageView btnSearchBlack;

    @NonNull
    public final ImageView btnMark;

    @NonNull
    public final ImageView btnMarkBlack;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final ImageView btnShareBlack;

    @NonNull
    public final TabLayout indicatorDesigner;

    @NonNull
    public final GoodsDetailBottomView bottomView;

    @NonNull
    public final NotificationFloatWindowView notificationWindow;

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final ImageView ivLeftBack;

    @NonNull
    public final FrameLayout flClick;

    /**
     * These are a second SmartRefreshLayout and RecyclerView, separate from refreshLayout and
     * recycleView, and bind requires both pairs.
     */
    @NonNull
    public final SmartRefreshLayout refreshLikeLayout;

    @NonNull
    public final RecyclerView rvLikeView;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final ConstraintLayout clScreenShot;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final FrameLayout videoFullContainer;

    @NonNull
    public final View guideView;

    /**
     * Assigns each argument straight to its field without checks; bind is the path that confirms
     * the views exist. The parameter order must match the call at the end of bind: many adjacent
     * parameters share a type, such as btnBack and btnBackBlack, so a swap would compile and
     * silently bind the wrong view.
     */
    public GoodsDetailBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycleView, @NonNull View header, @NonNull FrameLayout flHeadBg, @NonNull View hdFabs, @NonNull ImageView btnBack, @NonNull ImageView btnBackBlack, @NonNull ImageView btnSearch, @NonNull ImageView btnSearchBlack, @NonNull ImageView btnMark, @NonNull ImageView btnMarkBlack, @NonNull ImageView btnShare, @NonNull ImageView btnShareBlack, @NonNull TabLayout indicatorDesigner, @NonNull GoodsDetailBottomView bottomView, @NonNull NotificationFloatWindowView notificationWindow, @NonNull ConstraintLayout clBg, @NonNull ImageView ivLeftBack, @NonNull FrameLayout flClick, @NonNull SmartRefreshLayout refreshLikeLayout, @NonNull RecyclerView rvLikeView, @NonNull TextView tvEmpty, @NonNull RelativeLayout rlEmpty, @NonNull ConstraintLayout clScreenShot, @NonNull TextView tvSave, @NonNull FrameLayout videoFullContainer, @NonNull View guideView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recycleView = recycleView;
        this.header = header;
        this.flHeadBg = flHeadBg;
        this.hdFabs = hdFabs;
        this.btnBack = btnBack;
        this.btnBackBlack = btnBackBlack;
        this.btnSearch = btnSearch;
        this.btnSearchBlack = btnSearchBlack;
        this.btnMark = btnMark;
        this.btnMarkBlack = btnMarkBlack;
        this.btnShare = btnShare;
        this.btnShareBlack = btnShareBlack;
        this.indicatorDesigner = indicatorDesigner;
        this.bottomView = bottomView;
        this.notificationWindow = notificationWindow;
        this.clBg = clBg;
        this.ivLeftBack = ivLeftBack;
        this.flClick = flClick;
        this.refreshLikeLayout = refreshLikeLayout;
        this.rvLikeView = rvLikeView;
        this.tvEmpty = tvEmpty;
        this.rlEmpty = rlEmpty;
        this.clScreenShot = clScreenShot;
        this.tvSave = tvSave;
        this.videoFullContainer = videoFullContainer;
        this.guideView = guideView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, so root layout attributes that
        // need a parent are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the result is always the root itself. The parent, if
        // any, supplies layout params only.
        View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a child is absent the root has already been
            // added to parent when the exception is thrown. A null parent here throws instead.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the failure path after the labeled block can name
        // it.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            // ViewBindings.findChildViewById searches below rootView, not rootView itself, and
            // returns null when nothing matches. Each null breaks out at once, so later IDs are
            // never looked up.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.fl_head_bg;
            FrameLayout flHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (flHeadBg == null) {
                break missingId;
            }

            id = R.id.hd_fabs;
            View hdFabs = ViewBindings.findChildViewById(rootView, id);
            if (hdFabs == null) {
                break missingId;
            }

            id = R.id.btn_back;
            // The plain and Black variants are looked up under separate IDs: btn_back, then
            // btn_back_black, and likewise for search, mark and share.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_back_black;
            ImageView btnBackBlack = ViewBindings.findChildViewById(rootView, id);
            if (btnBackBlack == null) {
                break missingId;
            }

            id = R.id.btn_search;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_search_black;
            ImageView btnSearchBlack = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchBlack == null) {
                break missingId;
            }

            id = R.id.btn_mark;
            ImageView btnMark = ViewBindings.findChildViewById(rootView, id);
            if (btnMark == null) {
                break missingId;
            }

            id = R.id.btn_mark_black;
            ImageView btnMarkBlack = ViewBindings.findChildViewById(rootView, id);
            if (btnMarkBlack == null) {
                break missingId;
            }

            id = R.id.btn_share;
            ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btn_share_black;
            ImageView btnShareBlack = ViewBindings.findChildViewById(rootView, id);
            if (btnShareBlack == null) {
                break missingId;
            }

            id = R.id.indicator_designer;
            TabLayout indicatorDesigner = ViewBindings.findChildViewById(rootView, id);
            if (indicatorDesigner == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            GoodsDetailBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.notification_window;
            NotificationFloatWindowView notificationWindow = ViewBindings.findChildViewById(rootView, id);
            if (notificationWindow == null) {
                break missingId;
            }

            id = R.id.cl_bg;
            ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            id = R.id.iv_left_back;
            ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftBack == null) {
                break missingId;
            }

            id = R.id.fl_click;
            FrameLayout flClick = ViewBindings.findChildViewById(rootView, id);
            if (flClick == null) {
                break missingId;
            }

            id = R.id.refresh_like_layout;
            SmartRefreshLayout refreshLikeLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLikeLayout == null) {
                break missingId;
            }

            id = R.id.rv_like_view;
            RecyclerView rvLikeView = ViewBindings.findChildViewById(rootView, id);
            if (rvLikeView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.cl_screen_shot;
            ConstraintLayout clScreenShot = ViewBindings.findChildViewById(rootView, id);
            if (clScreenShot == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.video_full_container;
            FrameLayout videoFullContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoFullContainer == null) {
                break missingId;
            }

            id = R.id.guide_view;
            View guideView = ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }

            // Reached only after all twenty-seven lookups succeeded. The FrameLayout cast throws
            // ClassCastException if the layout root is another type, and that can only happen
            // after the full scan.
            return new GoodsDetailBinding((FrameLayout) rootView, refreshLayout, recycleView, header, flHeadBg, hdFabs, btnBack, btnBackBlack, btnSearch, btnSearchBlack, btnMark, btnMarkBlack, btnShare, btnShareBlack, indicatorDesigner, bottomView, notificationWindow, clBg, ivLeftBack, flClick, refreshLikeLayout, rvLikeView, tvEmpty, rlEmpty, clScreenShot, tvSave, videoFullContainer, guideView);
        }
        // id is still set to the failed lookup; for example, guide_view when only that view is
        // absent. getResourceName yields its full resource name, which becomes the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
