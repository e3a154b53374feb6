/*
 * Holds typed references to the eleven views of activity_comment_layout: a ConstraintLayout root
 * and ten children, among them an AppCompatEditText, a SmartRefreshLayout, a RecyclerView and
 * several text and image views. The inflate overloads create the tree and pass it to bind. bind
 * looks up the ten children by id one at a time and throws a NullPointerException naming the first
 * absent one; otherwise it calls the constructor. getRoot returns the root that bind was given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.comment.R;

/**
 * Binding for activity_comment_layout.
 */
public final class CommentActivityBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.constraintlayout.widget.ConstraintLayout clComment;
    public final androidx.appcompat.widget.AppCompatEditText etInput;
    public final android.widget.FrameLayout flKeyBg;
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    public final android.widget.LinearLayout llInputLogin;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView rvComments;
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
    public final androidx.appcompat.widget.AppCompatTextView tvSend;
    public final androidx.appcompat.widget.AppCompatTextView tvCommentCount;

    /**
     * Parameter order is the order in which bind checks the children, after the root; the
     * constructor itself checks nothing.
     */
    public CommentActivityBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.constraintlayout.widget.ConstraintLayout clComment, androidx.appcompat.widget.AppCompatEditText etInput, android.widget.FrameLayout flKeyBg, androidx.appcompat.widget.AppCompatImageView ivClose, android.widget.LinearLayout llInputLogin, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvComments, androidx.appcompat.widget.AppCompatTextView tvEmpty, androidx.appcompat.widget.AppCompatTextView tvSend, androidx.appcompat.widget.AppCompatTextView tvCommentCount) {
        this.root = root;
        this.clComment = clComment;
        this.etInput = etInput;
        this.flKeyBg = flKeyBg;
        this.ivClose = ivClose;
        this.llInputLogin = llInputLogin;
        this.refreshLayout = refreshLayout;
        this.rvComments = rvComments;
        this.tvEmpty = tvEmpty;
        this.tvSend = tvSend;
        this.tvCommentCount = tvCommentCount;
    }

    public static CommentActivityBinding inflate(LayoutInflater inflater) {
        // Shortcut with no parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    public static CommentActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, the inflater would return parent rather
        // than the layout, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_comment_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must be non-null then, or this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommentActivityBinding bind(View rootView) {
        // Assigned before each lookup, so the exception message names the view that was just
        // searched for.
        int id;
        // First of ten checks. Because checking stops at the first failure, a layout missing
        // several views reports only the earliest in this order.
        id = R.id.cl_comment;
        androidx.constraintlayout.widget.ConstraintLayout clComment = rootView.findViewById(id);
        if (clComment == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.et_input;
        androidx.appcompat.widget.AppCompatEditText etInput = rootView.findViewById(id);
        if (etInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.fl_key_bg;
        android.widget.FrameLayout flKeyBg = rootView.findViewById(id);
        if (flKeyBg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_close;
        androidx.appcompat.widget.AppCompatImageView ivClose = rootView.findViewById(id);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ll_input_login;
        android.widget.LinearLayout llInputLogin = rootView.findViewById(id);
        if (llInputLogin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.refresh_layout;
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Example: if cl_comment through refresh_layout are found but rv_comments is not, the
        // method throws here with the rv_comments name and never checks tv_empty, tv_send or
        // tv_comment_count.
        id = R.id.rv_comments;
        androidx.recyclerview.widget.RecyclerView rvComments = rootView.findViewById(id);
        if (rvComments == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_empty;
        androidx.appcompat.widget.AppCompatTextView tvEmpty = rootView.findViewById(id);
        if (tvEmpty == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_send;
        androidx.appcompat.widget.AppCompatTextView tvSend = rootView.findViewById(id);
        if (tvSend == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Last check; reaching the return below means all ten children were found under the root.
        id = R.id.tv_comment_count;
        androidx.appcompat.widget.AppCompatTextView tvCommentCount = rootView.findViewById(id);
        if (tvCommentCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A root that is not a ConstraintLayout throws ClassCastException here, after all the
        // lookups have passed.
        return new CommentActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clComment, etInput, flKeyBg, ivClose, llInputLogin, refreshLayout, rvComments, tvEmpty, tvSend, tvCommentCount);
    }

    /**
     * Returns the root typed as View, the return type ViewBinding declares; the field keeps the
     * ConstraintLayout type.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
