/*
 * Turns an inflated activity_user_page layout into typed references. inflate inflates without
 * attaching, adds the root to the parent only when asked, then calls bind. bind resolves 37 ids in
 * a fixed array, throws on the first it cannot find, and casts each result by index into the
 * constructor after the root. The ids array, the cast list, the constructor parameters and the
 * field assignments are aligned by position and must change together. Nothing is held beyond the
 * final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.common.view.AvatarImageView;
import com.peldavio.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldavio.view.fabs.MyFabsTitleView;
import com.peldavio.view.follow.FollowButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qiyukf.unicorn.widget.flowlayout.TagFlowLayout;

import views.ViewFinder;

/**
 * Holds the 38 views of activity_user_page, passed positionally in declared order; inflate and
 * bind look them up by id.
 */
public final class UserProfileBinding implements ViewBinding {
    /**
     * Not found by id: it is the view handed to bind, which must be a RelativeLayout or the cast
     * in bind throws.
     */
    public final RelativeLayout rootLayout;
    public final TextView actionText;
    public final AppBarLayout appBarLayout;
    /**
     * btnBack, btnBackBlack, btnMore and btnMoreBlack are ImageButtons from btn_back,
     * btn_back_black, btn_more and btn_more_black. btnFollow (btn_follow), a FollowButton, sits
     * between the two pairs in argument order.
     */
    public final ImageButton btnBack;
    public final ImageButton btnBackBlack;
    public final FollowButton btnFollow;
    public final ImageButton btnMore;
    public final ImageButton btnMoreBlack;
    public final AppCompatTextView fabsDaysText;
    /**
     * fabsTitle and fabsTitleShadow are both MyFabsTitleView, from fabs_title and
     * fabs_title_shadow; since they share a type, swapping their arguments would compile.
     */
    public final MyFabsTitleView fabsTitle;
    public final MyFabsTitleView fabsTitleShadow;
    public final AppCompatTextView fansNum;
    public final FrameLayout flHeadBg;
    public final AppCompatTextView followNum;
    public final AppCompatImageView ivGoMoreUser;
    public final AppCompatImageView ivPublish;
    public final AppCompatImageView ivUserBg;
    public final LinearLayout llEdit;
    public final LinearLayout llFansView;
    public final LinearLayout llFindUser;
    public final LinearLayout llFollowView;
    public final LinearLayout llPublishView;
    public final TextView otherFabsTitle;
    /**
     * Names are offset from ids and parameters. recyclerUpload is recycler_upload (views[22]) from
     * parameter recyclerView, the field recyclerView is recycler_view (views[23]) from parameter
     * recyclerView2, and the field recyclerView2 is recycler_view2 (views[24]) from parameter
     * recyclerView3.
     */
    public final RecyclerView recyclerUpload;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;
    /**
     * Looked up by the camel-case id refreshLayout, unlike the snake-case ids around it.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvFindUser;
    /**
     * tgLabel is a TagFlowLayout from tg_label (views[27]).
     */
    public final TagFlowLayout tgLabel;
    /**
     * Comes from the id toolbarLayout (views[28]), not from an id named after the field.
     */
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatTextView tvFindUserTitle;
    public final TextView tvPublish;
    public final TextView tvUserTitle;
    public final AvatarImageView userAvatarImg;
    public final AppCompatTextView userDescText;
    /**
     * From user_header (views[34]).
     */
    public final RelativeLayout headerLayout;
    public final AppCompatTextView userNameText;
    public final AppCompatTextView zanNum;

    /**
     * Copies each argument into its field with no checks, so callers other than bind must pass
     * non-null views in this exact order.
     */
    public UserProfileBinding(RelativeLayout relativeLayout, TextView textView,
            AppBarLayout appBarLayout, ImageButton imageButton, ImageButton imageButton2,
            FollowButton followButton, ImageButton imageButton3, ImageButton imageButton4,
            AppCompatTextView appCompatTextView, MyFabsTitleView myFabsTitleView,
            MyFabsTitleView myFabsTitleView2, AppCompatTextView appCompatTextView2,
            FrameLayout frameLayout, AppCompatTextView appCompatTextView3,
            AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
            AppCompatImageView appCompatImageView3, LinearLayout linearLayout,
            LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
            LinearLayout linearLayout5, TextView textView2, RecyclerView recyclerView,
            RecyclerView recyclerView2, RecyclerView recyclerView3,
            SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView4,
            TagFlowLayout tagFlowLayout, CollapsingToolbarLayout collapsingToolbarLayout,
            AppCompatTextView appCompatTextView4, TextView textView3, TextView textView4,
            AvatarImageView avatarImageView, AppCompatTextView appCompatTextView5,
            RelativeLayout relativeLayout2, AppCompatTextView appCompatTextView6,
            AppCompatTextView appCompatTextView7) {
        // The first RelativeLayout is the root returned by getRoot; the second, relativeLayout2,
        // becomes headerLayout, and swapping them changes the root.
        this.rootLayout = relativeLayout;
        this.actionText = textView;
        this.appBarLayout = appBarLayout;
        this.btnBack = imageButton;
        this.btnBackBlack = imageButton2;
        this.btnFollow = followButton;
        this.btnMore = imageButton3;
        this.btnMoreBlack = imageButton4;
        this.fabsDaysText = appCompatTextView;
        this.fabsTitle = myFabsTitleView;
        this.fabsTitleShadow = myFabsTitleView2;
        this.fansNum = appCompatTextView2;
        this.flHeadBg = frameLayout;
        this.followNum = appCompatTextView3;
        this.ivGoMoreUser = appCompatImageView;
        this.ivPublish = appCompatImageView2;
        this.ivUserBg = appCompatImageView3;
        // linearLayout through linearLayout5 map in order to the edit, fans, find-user, follow and
        // publish layouts.
        this.llEdit = linearLayout;
        this.llFansView = linearLayout2;
        this.llFindUser = linearLayout3;
        this.llFollowView = linearLayout4;
        this.llPublishView = linearLayout5;
        this.otherFabsTitle = textView2;
        this.recyclerUpload = recyclerView;
        this.recyclerView = recyclerView2;
        this.recyclerView2 = recyclerView3;
        this.refreshLayout = smartRefreshLayout;
        // recyclerView4 comes after the SmartRefreshLayout and becomes rvFindUser.
        this.rvFindUser = recyclerView4;
        this.tgLabel = tagFlowLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.tvFindUserTitle = appCompatTextView4;
        this.tvPublish = textView3;
        this.tvUserTitle = textView4;
        this.userAvatarImg = avatarImageView;
        this.userDescText = appCompatTextView5;
        this.headerLayout = relativeLayout2;
        this.userNameText = appCompatTextView6;
        this.zanNum = appCompatTextView7;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static UserProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. The root is attached by
        // hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserProfileBinding bind(View rootView) {
        // Index i here becomes views[i] and the (i + 2)-th constructor argument. An id inserted
        // mid-array shifts every later index in the cast list; for example, inserting one before
        // zan_num moves it from views[36] to views[37].
        int[] ids = {R.id.action_text, R.id.appBarLayout, R.id.btn_back, R.id.btn_back_black,
                R.id.btn_follow, R.id.btn_more, R.id.btn_more_black, R.id.fabs_days_text,
                R.id.fabs_title, R.id.fabs_title_shadow, R.id.fans_num, R.id.fl_head_bg,
                R.id.follow_num, R.id.iv_go_more_user, R.id.iv_publish, R.id.iv_user_bg, R.id.ll_edit,
                R.id.ll_fans_view, R.id.ll_find_user, R.id.ll_follow_view, R.id.ll_publish_view,
                R.id.other_fabs_title, R.id.recycler_upload, R.id.recycler_view, R.id.recycler_view2,
                R.id.refreshLayout, R.id.rv_find_user, R.id.tg_label, R.id.toolbarLayout,
                R.id.tv_find_user_title, R.id.tv_publish, R.id.tv_user_title, R.id.user_avatar_img,
                R.id.user_desc_text, R.id.user_header, R.id.user_name_text, R.id.zan_num};
        View[] views = new View[ids.length];
        // Fails fast: if fl_head_bg (index 11) is missing, the loop throws at i = 11 and the
        // remaining 25 ids are never looked up.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                // getResourceName gives the package:type/entry name of the missing id for the
                // message.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Casts run only after every id has resolved. A view whose class differs from its cast, or
        // a root that is not a RelativeLayout, throws ClassCastException here.
        return new UserProfileBinding((RelativeLayout) rootView, (TextView) views[0],
                (AppBarLayout) views[1], (ImageButton) views[2], (ImageButton) views[3],
                (FollowButton) views[4], (ImageButton) views[5], (ImageButton) views[6],
                (AppCompatTextView) views[7], (MyFabsTitleView) views[8], (MyFabsTitleView) views[9],
                (AppCompatTextView) views[10], (FrameLayout) views[11], (AppCompatTextView) views[12],
                (AppCompatImageView) views[13], (AppCompatImageView) views[14],
                (AppCompatImageView) views[15], (LinearLayout) views[16], (LinearLayout) views[17],
                (LinearLayout) views[18], (LinearLayout) views[19], (LinearLayout) views[20],
                (TextView) views[21], (RecyclerView) views[22], (RecyclerView) views[23],
                (RecyclerView) views[24], (SmartRefreshLayout) views[25], (RecyclerView) views[26],
                (TagFlowLayout) views[27], (CollapsingToolbarLayout) views[28],
                (AppCompatTextView) views[29], (TextView) views[30], (TextView) views[31],
                (AvatarImageView) views[32], (AppCompatTextView) views[33], (RelativeLayout) views[34],
                (AppCompatTextView) views[35], (AppCompatTextView) views[36]);
    }
}
