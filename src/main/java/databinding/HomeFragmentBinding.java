/*
 * Turns an inflated fragment_mine layout into typed references. inflate inflates the layout
 * without attaching it, adds it to the parent only on request, then hands the root to bind. bind
 * resolves 70 ids in one fixed array, stops at the first id it cannot find, and passes the results
 * by index into the constructor along with the root. Four lists must stay aligned position by
 * position: the ids array, the cast list in bind, the constructor parameters and the field
 * assignments. The binding keeps no state other than its final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.common.view.AvatarImageView;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import views.ViewFinder;

/**
 * Holds the 71 views of fragment_mine passed positionally; getRoot returns the first one. inflate
 * and bind look them up by id.
 */
public final class HomeFragmentBinding implements ViewBinding {
    /**
     * Not looked up by id: bind supplies the root it was given, cast to ConstraintLayout, so the
     * layout's top-level element must be a ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Filled from banner_indicator (views[0]); banner below comes from banner_view (views[1]).
     */
    public final DrawableIndicator indicator;
    public final Banner banner;
    /**
     * menuLayout1 to menuLayout13 come from views[2] to views[14], whose ids in order are
     * cl_banner, cl_bg_login, cl_coupon, cl_gift, cl_member_point, cl_mine_cart, cl_mine_foot,
     * cl_mine_friend, cl_mine_wash, cl_un_coupon, cl_un_gift, cl_un_login and cl_un_member_point.
     */
    public final ConstraintLayout menuLayout1;
    public final ConstraintLayout menuLayout2;
    public final ConstraintLayout menuLayout3;
    public final ConstraintLayout menuLayout4;
    public final ConstraintLayout menuLayout5;
    public final ConstraintLayout menuLayout6;
    public final ConstraintLayout menuLayout7;
    public final ConstraintLayout menuLayout8;
    public final ConstraintLayout menuLayout9;
    public final ConstraintLayout menuLayout10;
    public final ConstraintLayout menuLayout11;
    public final ConstraintLayout menuLayout12;
    public final ConstraintLayout menuLayout13;
    /**
     * adFrame1 holds fl_indicator (views[15]) and adFrame2 holds fl_top (views[16]).
     */
    public final FrameLayout adFrame1;
    public final FrameLayout adFrame2;
    /**
     * iconImage1 to iconImage5 hold iv_bg, iv_bg_cover, iv_level_icon, iv_login_card and
     * iv_member_code, which are views[17] to views[21].
     */
    public final AppCompatImageView iconImage1;
    public final AppCompatImageView iconImage2;
    public final AppCompatImageView iconImage3;
    public final AppCompatImageView iconImage4;
    public final AppCompatImageView iconImage5;
    /**
     * Holds the view with id iv_member_code_click (views[22]), cast to FrameLayout, so that id
     * must name a FrameLayout in the layout or bind throws ClassCastException.
     */
    public final FrameLayout adFrame3;
    /**
     * From views[23] on, icons and text views alternate: iconImage6 iv_mine_cart, labelText1
     * iv_mine_cart_num, iconImage7 iv_mine_foot, labelText2 iv_mine_foot_num, iconImage8
     * iv_mine_friend, labelText3 iv_mine_friend_num, iconImage9 iv_mine_wash, labelText4
     * iv_mine_wash_num, and iconImage10 iv_un_login_card (views[31]). The *_num ids are text
     * views.
     */
    public final AppCompatImageView iconImage6;
    public final AppCompatTextView labelText1;
    public final AppCompatImageView iconImage7;
    public final AppCompatTextView labelText2;
    public final AppCompatImageView iconImage8;
    public final AppCompatTextView labelText3;
    public final AppCompatImageView iconImage9;
    public final AppCompatTextView labelText4;
    public final AppCompatImageView iconImage10;
    /**
     * labelText5 is mine_login_btn (views[32]) and labelText6 is mine_un_login_title (views[33]),
     * both held as text views.
     */
    public final AppCompatTextView labelText5;
    public final AppCompatTextView labelText6;
    /**
     * avatarImage is mine_user_avatar_img. The next two are mine_user_msg_layout as headerLayout
     * and mine_user_name_text as titleText, covering views[34] to views[36].
     */
    public final AvatarImageView avatarImage;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView titleText;
    /**
     * scrollView and noDataView come from nested_scroll_view and no_data_view, views[37] and
     * views[38].
     */
    public final NestedScrollView scrollView;
    public final CustomNoDataView noDataView;
    /**
     * The lists are interleaved in bind's order: recyclerView1 is recycler_interests and
     * recyclerView2 is recycler_view. Then refresh_layout fills refreshLayout, and recyclerView3
     * is rv_account_setting and recyclerView4 is rv_order, covering views[39] to views[43].
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    /**
     * banner2 is text_banner (views[44]), a second Banner separate from banner_view.
     */
    public final Banner banner2;
    /**
     * infoText1 to infoText10 are views[45] to views[54]: tv_card_name, tv_coupon_num,
     * tv_coupon_text, tv_fabs_title, tv_gift_num, tv_gift_text, tv_member_hint, tv_member_hint2,
     * tv_member_upgrade and tv_member_register.
     */
    public final AppCompatTextView infoText1;
    public final AppCompatTextView infoText2;
    public final AppCompatTextView infoText3;
    public final AppCompatTextView infoText4;
    public final AppCompatTextView infoText5;
    public final AppCompatTextView infoText6;
    public final AppCompatTextView infoText7;
    public final AppCompatTextView infoText8;
    public final AppCompatTextView infoText9;
    public final AppCompatTextView infoText10;
    /**
     * Filled from rl_member_prompt (views[55]), the only RelativeLayout in the list.
     */
    public final RelativeLayout footerLayout;
    /**
     * footerText1 to footerText13 are views[56] to views[68]: tv_mine_cart, tv_mine_foot,
     * tv_mine_friend, tv_mine_wash, tv_order_more, tv_order_title, tv_point_num, tv_point_text,
     * tv_equity_count, tv_see_my_member_home_page, tv_social_b, tv_social_a and tv_social_c. Note
     * that footerText11 is tv_social_b and footerText12 is tv_social_a.
     */
    public final AppCompatTextView footerText1;
    public final AppCompatTextView footerText2;
    public final AppCompatTextView footerText3;
    public final AppCompatTextView footerText4;
    public final AppCompatTextView footerText5;
    public final AppCompatTextView footerText6;
    public final AppCompatTextView footerText7;
    public final AppCompatTextView footerText8;
    public final AppCompatTextView footerText9;
    public final AppCompatTextView footerText10;
    public final AppCompatTextView footerText11;
    public final AppCompatTextView footerText12;
    public final AppCompatTextView footerText13;
    /**
     * Filled from tv_member_prompt, views[69], the last id in bind's array.
     */
    public final AppCompatTextView tvMemberPrompt;

    /**
     * Assigns each argument to the field at the same position without checks, so callers other
     * than bind must supply non-null views in exactly this order. Two neighbouring arguments of
     * the same type, if swapped, compile and end up in each other's fields.
     */
    public HomeFragmentBinding(ConstraintLayout constraintLayout, DrawableIndicator drawableIndicator,
            Banner newBanner, ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
            ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
            ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10,
            ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12,
            ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout14,
            FrameLayout frameLayout, FrameLayout frameLayout2,
            AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
            AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4,
            AppCompatImageView appCompatImageView5, FrameLayout frameLayout3,
            AppCompatImageView appCompatImageView6, AppCompatTextView appCompatTextView,
            AppCompatImageView appCompatImageView7, AppCompatTextView appCompatTextView2,
            AppCompatImageView appCompatImageView8, AppCompatTextView appCompatTextView3,
            AppCompatImageView appCompatImageView9, AppCompatTextView appCompatTextView4,
            AppCompatImageView appCompatImageView10, AppCompatTextView appCompatTextView5,
            AppCompatTextView appCompatTextView6, AvatarImageView avatarImageView,
            ConstraintLayout constraintLayout15, AppCompatTextView appCompatTextView7,
            NestedScrollView nestedScrollView, CustomNoDataView customNoDataView,
            RecyclerView recyclerView, RecyclerView recyclerView2,
            SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView3,
            RecyclerView recyclerView4, Banner newBanner2, AppCompatTextView appCompatTextView8,
            AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10,
            AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12,
            AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14,
            AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16,
            AppCompatTextView appCompatTextView17, RelativeLayout relativeLayout,
            AppCompatTextView appCompatTextView18, AppCompatTextView appCompatTextView19,
            AppCompatTextView appCompatTextView20, AppCompatTextView appCompatTextView21,
            AppCompatTextView appCompatTextView22, AppCompatTextView appCompatTextView23,
            AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView25,
            AppCompatTextView appCompatTextView26, AppCompatTextView appCompatTextView27,
            AppCompatTextView appCompatTextView28, AppCompatTextView appCompatTextView29,
            AppCompatTextView appCompatTextView30, AppCompatTextView tvMemberPrompt) {
        this.rootLayout = constraintLayout;
        this.indicator = drawableIndicator;
        this.banner = newBanner;
        this.menuLayout1 = constraintLayout2;
        this.menuLayout2 = constraintLayout3;
        this.menuLayout3 = constraintLayout4;
        this.menuLayout4 = constraintLayout5;
        this.menuLayout5 = constraintLayout6;
        this.menuLayout6 = constraintLayout7;
        this.menuLayout7 = constraintLayout8;
        this.menuLayout8 = constraintLayout9;
        this.menuLayout9 = constraintLayout10;
        this.menuLayout10 = constraintLayout11;
        this.menuLayout11 = constraintLayout12;
        this.menuLayout12 = constraintLayout13;
        this.menuLayout13 = constraintLayout14;
        this.adFrame1 = frameLayout;
        this.adFrame2 = frameLayout2;
        this.iconImage1 = appCompatImageView;
        this.iconImage2 = appCompatImageView2;
        this.iconImage3 = appCompatImageView3;
        this.iconImage4 = appCompatImageView4;
        this.iconImage5 = appCompatImageView5;
        this.adFrame3 = frameLayout3;
        this.iconImage6 = appCompatImageView6;
        this.labelText1 = appCompatTextView;
        this.iconImage7 = appCompatImageView7;
        this.labelText2 = appCompatTextView2;
        this.iconImage8 = appCompatImageView8;
        this.labelText3 = appCompatTextView3;
        this.iconImage9 = appCompatImageView9;
        this.labelText4 = appCompatTextView4;
        this.iconImage10 = appCompatImageView10;
        this.labelText5 = appCompatTextView5;
        this.labelText6 = appCompatTextView6;
        this.avatarImage = avatarImageView;
        this.headerLayout = constraintLayout15;
        this.titleText = appCompatTextView7;
        this.scrollView = nestedScrollView;
        this.noDataView = customNoDataView;
        this.recyclerView1 = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.banner2 = newBanner2;
        this.infoText1 = appCompatTextView8;
        this.infoText2 = appCompatTextView9;
        this.infoText3 = appCompatTextView10;
        this.infoText4 = appCompatTextView11;
        this.infoText5 = appCompatTextView12;
        this.infoText6 = appCompatTextView13;
        this.infoText7 = appCompatTextView14;
        this.infoText8 = appCompatTextView15;
        this.infoText9 = appCompatTextView16;
        this.infoText10 = appCompatTextView17;
        this.footerLayout = relativeLayout;
        this.footerText1 = appCompatTextView18;
        this.footerText2 = appCompatTextView19;
        this.footerText3 = appCompatTextView20;
        this.footerText4 = appCompatTextView21;
        this.footerText5 = appCompatTextView22;
        this.footerText6 = appCompatTextView23;
        this.footerText7 = appCompatTextView24;
        this.footerText8 = appCompatTextView25;
        this.footerText9 = appCompatTextView26;
        this.footerText10 = appCompatTextView27;
        this.footerText11 = appCompatTextView28;
        this.footerText12 = appCompatTextView29;
        this.footerText13 = appCompatTextView30;
        // tvMemberPrompt, the prompt beside the member text banner, comes last.
        this.tvMemberPrompt = tvMemberPrompt;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent, so the root is neither attached nor given layout params from a parent.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only uses parent to build the root's
        // layout params. Attaching is done by hand below, which requires a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up by id in the order of the constructor's parameters after the root. */
    public static HomeFragmentBinding bind(View rootView) {
        // Index i of this array feeds views[i] and thus the (i + 2)-th constructor argument, since
        // the root comes first. Inserting an id anywhere but the end shifts every later index in
        // the cast list; for example, a new id at index 0 would move banner_view to views[2].
        int[] ids = {R.id.banner_indicator, R.id.banner_view, R.id.cl_banner, R.id.cl_bg_login, R.id.cl_coupon, R.id.cl_gift, R.id.cl_member_point, R.id.cl_mine_cart, R.id.cl_mine_foot, R.id.cl_mine_friend, R.id.cl_mine_wash, R.id.cl_un_coupon, R.id.cl_un_gift, R.id.cl_un_login, R.id.cl_un_member_point, R.id.fl_indicator, R.id.fl_top, R.id.iv_bg, R.id.iv_bg_cover, R.id.iv_level_icon, R.id.iv_login_card, R.id.iv_member_code, R.id.iv_member_code_click, R.id.iv_mine_cart, R.id.iv_mine_cart_num, R.id.iv_mine_foot, R.id.iv_mine_foot_num, R.id.iv_mine_friend, R.id.iv_mine_friend_num, R.id.iv_mine_wash, R.id.iv_mine_wash_num, R.id.iv_un_login_card, R.id.mine_login_btn, R.id.mine_un_login_title, R.id.mine_user_avatar_img, R.id.mine_user_msg_layout, R.id.mine_user_name_text, R.id.nested_scroll_view, R.id.no_data_view, R.id.recycler_interests, R.id.recycler_view, R.id.refresh_layout, R.id.rv_account_setting, R.id.rv_order, R.id.text_banner, R.id.tv_card_name, R.id.tv_coupon_num, R.id.tv_coupon_text, R.id.tv_fabs_title, R.id.tv_gift_num, R.id.tv_gift_text, R.id.tv_member_hint, R.id.tv_member_hint2, R.id.tv_member_upgrade, R.id.tv_member_register, R.id.rl_member_prompt, R.id.tv_mine_cart, R.id.tv_mine_foot, R.id.tv_mine_friend, R.id.tv_mine_wash, R.id.tv_order_more, R.id.tv_order_title, R.id.tv_point_num, R.id.tv_point_text, R.id.tv_equity_count, R.id.tv_see_my_member_home_page, R.id.tv_social_b, R.id.tv_social_a, R.id.tv_social_c, R.id.tv_member_prompt};
        View[] views = new View[ids.length];
        // Fails fast: if tv_coupon_num (index 46) is missing, the loop throws at i = 46 and ids
        // after it are never looked up.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                // getResourceName yields the full package:type/entry name, so the message
                // identifies which id was not found.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each cast must match the real view class, and a mismatch throws ClassCastException only
        // here, after every id has been found. rootView is cast here too, so a root that is not a
        // ConstraintLayout also fails only after the lookup loop succeeds.
        return new HomeFragmentBinding((ConstraintLayout) rootView, (DrawableIndicator) views[0], (Banner) views[1], (ConstraintLayout) views[2], (ConstraintLayout) views[3], (ConstraintLayout) views[4], (ConstraintLayout) views[5], (ConstraintLayout) views[6], (ConstraintLayout) views[7], (ConstraintLayout) views[8], (ConstraintLayout) views[9], (ConstraintLayout) views[10], (ConstraintLayout) views[11], (ConstraintLayout) views[12], (ConstraintLayout) views[13], (ConstraintLayout) views[14], (FrameLayout) views[15], (FrameLayout) views[16], (AppCompatImageView) views[17], (AppCompatImageView) views[18], (AppCompatImageView) views[19], (AppCompatImageView) views[20], (AppCompatImageView) views[21], (FrameLayout) views[22], (AppCompatImageView) views[23], (AppCompatTextView) views[24], (AppCompatImageView) views[25], (AppCompatTextView) views[26], (AppCompatImageView) views[27], (AppCompatTextView) views[28], (AppCompatImageView) views[29], (AppCompatTextView) views[30], (AppCompatImageView) views[31], (AppCompatTextView) views[32], (AppCompatTextView) views[33], (AvatarImageView) views[34], (ConstraintLayout) views[35], (AppCompatTextView) views[36], (NestedScrollView) views[37], (CustomNoDataView) views[38], (RecyclerView) views[39], (RecyclerView) views[40], (SmartRefreshLayout) views[41], (RecyclerView) views[42], (RecyclerView) views[43], (Banner) views[44], (AppCompatTextView) views[45], (AppCompatTextView) views[46], (AppCompatTextView) views[47], (AppCompatTextView) views[48], (AppCompatTextView) views[49], (AppCompatTextView) views[50], (AppCompatTextView) views[51], (AppCompatTextView) views[52], (AppCompatTextView) views[53], (AppCompatTextView) views[54], (RelativeLayout) views[55], (AppCompatTextView) views[56], (AppCompatTextView) views[57], (AppCompatTextView) views[58], (AppCompatTextView) views[59], (AppCompatTextView) views[60], (AppCompatTextView) views[61], (AppCompatTextView) views[62], (AppCompatTextView) views[63], (AppCompatTextView) views[64], (AppCompatTextView) views[65], (AppCompatTextView) views[66], (AppCompatTextView) views[67], (AppCompatTextView) views[68], (AppCompatTextView) views[69]);
    }
}
