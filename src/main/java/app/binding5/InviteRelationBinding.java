/*
 * Gives typed access to the fragment_invite_relation layout. It holds a top LinearLayout, title
 * texts, the cl_invitor container with avatar, name and time texts, title and number texts for
 * friends, registrations, orders and completed orders, and a TabLayout plus a ViewPager2. inflate
 * creates the tree and passes it to bind. bind resolves all seventeen children in order and builds
 * the binding only when every lookup returns non-null. The first null lookup ends the search and
 * becomes a NullPointerException carrying that view's resource name, so a partial binding is never
 * returned.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.peldavio.event.R;
import views.ViewFinder;

/** Binds fragment_invite_relation. */
public final class InviteRelationBinding implements ViewBinding {
    /**
     * bind casts the given root to this type, so the layout's root element must be a LinearLayout.
     */
    public final LinearLayout rootView;

    public final LinearLayout llTop;

    public final TextView tvTitle;

    public final ConstraintLayout clInvitor;

    public final ImageView ivAvatar;

    public final TextView tvName;

    public final TextView tvTime;

    public final TextView tvTitle2;

    public final TextView tvFriendTitle;

    public final TextView tvFriendNum;

    public final TextView tvRegistTitle;

    public final TextView tvRegisterNum;

    public final TextView tvOrderTitle;

    public final TextView tvOrderNum;

    public final TextView tvCompleteOrderTitle;

    public final TextView tvCompleteOrderNum;

    /**
     * tab and vp2 are only held here. This class does not connect them, so any link between tabs
     * and pages is made by the caller.
     */
    public final TabLayout tab;

    public final ViewPager2 vp2;

    /**
     * Eighteen parameters: the root, then the seventeen children in exactly the order bind looks
     * them up, so bind's final call and this signature line up one to one.
     */
    public InviteRelationBinding(LinearLayout rootView, LinearLayout llTop, TextView tvTitle, ConstraintLayout clInvitor, ImageView ivAvatar, TextView tvName, TextView tvTime, TextView tvTitle2, TextView tvFriendTitle, TextView tvFriendNum, TextView tvRegistTitle, TextView tvRegisterNum, TextView tvOrderTitle, TextView tvOrderNum, TextView tvCompleteOrderTitle, TextView tvCompleteOrderNum, TabLayout tab, ViewPager2 vp2) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.tvTitle = tvTitle;
        this.clInvitor = clInvitor;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle2 = tvTitle2;
        this.tvFriendTitle = tvFriendTitle;
        this.tvFriendNum = tvFriendNum;
        this.tvRegistTitle = tvRegistTitle;
        this.tvRegisterNum = tvRegisterNum;
        this.tvOrderTitle = tvOrderTitle;
        this.tvOrderNum = tvOrderNum;
        this.tvCompleteOrderTitle = tvCompleteOrderTitle;
        this.tvCompleteOrderNum = tvCompleteOrderNum;
        this.tab = tab;
        this.vp2 = vp2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InviteRelationBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static InviteRelationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root, which bind casts to LinearLayout. parent
        // only informs the layout params. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_invite_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteRelationBinding bind(View rootView) {
        // id tracks the lookup in progress. Its starting 0 is overwritten before any break, so the
        // message always names a real view id.
        int id = 0;
        missingId: {
            id = R.id.ll_top;
            LinearLayout llTop = ViewFinder.findChildViewById(id, rootView);
            if (llTop == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.cl_invitor;
            ConstraintLayout clInvitor = ViewFinder.findChildViewById(id, rootView);
            if (clInvitor == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewFinder.findChildViewById(id, rootView);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewFinder.findChildViewById(id, rootView);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewFinder.findChildViewById(id, rootView);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_title2;
            TextView tvTitle2 = ViewFinder.findChildViewById(id, rootView);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tv_friend_title;
            TextView tvFriendTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvFriendTitle == null) {
                break missingId;
            }
            id = R.id.tv_friend_num;
            TextView tvFriendNum = ViewFinder.findChildViewById(id, rootView);
            if (tvFriendNum == null) {
                break missingId;
            }
            id = R.id.tv_regist_title;
            TextView tvRegistTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvRegistTitle == null) {
                break missingId;
            }
            id = R.id.tv_register_num;
            TextView tvRegisterNum = ViewFinder.findChildViewById(id, rootView);
            if (tvRegisterNum == null) {
                break missingId;
            }
            id = R.id.tv_order_title;
            TextView tvOrderTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvOrderTitle == null) {
                break missingId;
            }
            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewFinder.findChildViewById(id, rootView);
            if (tvOrderNum == null) {
                break missingId;
            }
            id = R.id.tv_complete_order_title;
            TextView tvCompleteOrderTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvCompleteOrderTitle == null) {
                break missingId;
            }
            id = R.id.tv_complete_order_num;
            TextView tvCompleteOrderNum = ViewFinder.findChildViewById(id, rootView);
            if (tvCompleteOrderNum == null) {
                break missingId;
            }
            // Example: if the layout lacks the tab view, the fifteen earlier lookups succeed and
            // id is set here. The null result then breaks out, and the message ends with the full
            // resource name of the tab id, in the form package:id/tab.
            id = R.id.tab;
            TabLayout tab = ViewFinder.findChildViewById(id, rootView);
            if (tab == null) {
                break missingId;
            }
            id = R.id.vp2;
            ViewPager2 vp2 = ViewFinder.findChildViewById(id, rootView);
            if (vp2 == null) {
                break missingId;
            }
            return new InviteRelationBinding((LinearLayout) rootView, llTop, tvTitle, clInvitor, ivAvatar, tvName, tvTime, tvTitle2, tvFriendTitle, tvFriendNum, tvRegistTitle, tvRegisterNum, tvOrderTitle, tvOrderNum, tvCompleteOrderTitle, tvCompleteOrderNum, tab, vp2);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
