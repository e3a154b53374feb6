/*
 * Turns an inflated or existing view tree into an instance whose four fields are all non-null.
 * inflate creates the tree from the layout resource and hands it to bind. bind fetches the
 * children one after another and stops at the first absent one. The root is cast to FrameLayout,
 * so a tree with a different root type fails with ClassCastException even after every child is
 * found.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.event.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

/**
 * Holds the views of fragment_invite_friend_list: the paged list of invited friends in its
 * refresh layout, and the no-data text.
 */
public final class FragmentInviteFriendListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvNodata;

    public FragmentInviteFriendListBinding(@NonNull FrameLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
            @NonNull TextView tvNodata) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvNodata = tvNodata;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteFriendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the returned view is the layout root instead of parent. parent only shapes
        // the layout params. addView below attaches the root when asked, which requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_invite_friend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteFriendListBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the missing
        // view.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_nodata;
            TextView tvNodata = ViewFinder.findChildViewById(id, rootView);
            if (tvNodata == null) {
                break missingId;
            }

            return new FragmentInviteFriendListBinding((FrameLayout) rootView, refreshLayout, rv,
                    tvNodata);
        }
        // getResourceName turns the numeric id into its full name. For example, when only the
        // no-data text is absent, the name has the form package:id/tv_nodata, and the exception
        // message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
