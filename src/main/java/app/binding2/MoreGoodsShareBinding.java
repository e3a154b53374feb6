/*
 * inflate builds the view tree and hands it to bind, which finds seven views by id and throws at
 * the first one that is absent. It then stores them with the root cast to ConstraintLayout. Unlike
 * the other bindings here, its fields carry no nullability annotations and getRoot is typed as
 * plain View, though bind always stores a ConstraintLayout there.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.comment.R;

/**
 * Binding for activity_more_goods_share_layout.
 */
public final class MoreGoodsShareBinding implements ViewBinding {
    /**
     * Not annotated, but bind always fills it with the root it was given, cast to
     * ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView tvEnter;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvUserName;
    public final androidx.appcompat.widget.AppCompatTextView tvShareNum;
    public final androidx.appcompat.widget.AppCompatImageView ivWechat;
    /** The scrolling share content, captured whole when the share is saved as a picture. */
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Arguments follow field declaration order except scrollView, which comes last. The order of
     * assignments inside does not matter since each field is written once.
     */
    public MoreGoodsShareBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView tvEnter, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvUserName, androidx.appcompat.widget.AppCompatTextView tvShareNum, androidx.appcompat.widget.AppCompatImageView ivWechat, androidx.core.widget.NestedScrollView scrollView) {
        this.root = root;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.tvEnter = tvEnter;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvShareNum = tvShareNum;
        this.ivWechat = ivWechat;
    }

    public static MoreGoodsShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only lends layout params, then adds the view when
     * asked; a null parent is fine only when attachToParent is false.
     */
    public static MoreGoodsShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_more_goods_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses View.findViewById, which also checks the root itself, so an id placed on the root would
     * satisfy a lookup here. Each failure throws on the spot instead of breaking out of a labelled
     * block, with the same message format as the other bindings.
     */
    public static MoreGoodsShareBinding bind(View rootView) {
        int id;
        id = R.id.recycler_view;
        androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_enter;
        androidx.appcompat.widget.AppCompatTextView tvEnter = rootView.findViewById(id);
        if (tvEnter == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_title;
        androidx.appcompat.widget.AppCompatTextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_user_name;
        androidx.appcompat.widget.AppCompatTextView tvUserName = rootView.findViewById(id);
        if (tvUserName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_share_num;
        androidx.appcompat.widget.AppCompatTextView tvShareNum = rootView.findViewById(id);
        if (tvShareNum == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_wechat;
        androidx.appcompat.widget.AppCompatImageView ivWechat = rootView.findViewById(id);
        if (ivWechat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // scrollView is checked last, so when several views are missing the message names an
        // earlier one. The order of these checks decides which id is reported.
        id = R.id.scroll_view;
        androidx.core.widget.NestedScrollView scrollView = rootView.findViewById(id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new MoreGoodsShareBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView, tvEnter, tvTitle, tvUserName, tvShareNum, ivWechat, scrollView);
    }

    /**
     * Returns the same ConstraintLayout as the root field, widened to View, so callers needing
     * ConstraintLayout methods must cast.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
