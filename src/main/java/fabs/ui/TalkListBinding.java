/*
 * Holds typed references to the talk list screen: a header with a background frame and title, back
 * and share icons in two versions each, a publish icon, a refreshable list, a transparent overlay
 * frame and a no-data text. Only the constructor fills it, one argument per field in declaration
 * order, with no checks; getRoot returns the ConstraintLayout root.
 */
package fabs.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.fabs.R;

/**
 * Binding for activity_talk_list_layout.
 */
public final class TalkListBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.FrameLayout flHeadBg;
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    /**
     * Back and share each come as two views, plain and Black; the binding keeps both and leaves
     * the choice of which one shows to its caller.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final androidx.appcompat.widget.AppCompatImageView ivBackBlack;
    public final androidx.appcompat.widget.AppCompatImageView ivPublish;
    public final androidx.appcompat.widget.AppCompatImageView ivShare;
    public final androidx.appcompat.widget.AppCompatImageView ivShareBlack;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Unlike AllTopicBinding, the refresh layout here is a child field, and the root is a
     * ConstraintLayout.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.FrameLayout transparentLayout;
    public final androidx.appcompat.widget.AppCompatTextView tvNoData;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Thirteen parameters, five of them AppCompatImageView and two each of FrameLayout,
     * ConstraintLayout and AppCompatTextView, so an argument out of order among them still
     * compiles.
     */
    public TalkListBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.FrameLayout flHeadBg, androidx.constraintlayout.widget.ConstraintLayout header, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivBackBlack, androidx.appcompat.widget.AppCompatImageView ivPublish, androidx.appcompat.widget.AppCompatImageView ivShare, androidx.appcompat.widget.AppCompatImageView ivShareBlack, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.FrameLayout transparentLayout, androidx.appcompat.widget.AppCompatTextView tvNoData, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        this.root = root;
        this.flHeadBg = flHeadBg;
        this.header = header;
        this.ivBack = ivBack;
        this.ivBackBlack = ivBackBlack;
        this.ivPublish = ivPublish;
        this.ivShare = ivShare;
        this.ivShareBlack = ivShareBlack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.transparentLayout = transparentLayout;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        // Returns root, the ConstraintLayout passed first.
        return root;
    }
}
