/*
 * Holds the views of one item_all_topic row: a container and name for the talk, an award frame and
 * a nested list of contents. It has only a constructor and getRoot, so the caller finds the views
 * and passes them in.
 */
package fabs.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.fabs.R;

/**
 * Binding for item_all_topic.
 */
public final class ItemAllTopicBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.RelativeLayout rlTalk;
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    public final android.widget.FrameLayout tvAward;
    public final androidx.appcompat.widget.AppCompatTextView tvTalkName;

    /**
     * Stores each argument as given, in field order, with no null checks.
     */
    public ItemAllTopicBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.RelativeLayout rlTalk, androidx.recyclerview.widget.RecyclerView rvContent, android.widget.FrameLayout tvAward, androidx.appcompat.widget.AppCompatTextView tvTalkName) {
        this.root = root;
        this.rlTalk = rlTalk;
        this.rvContent = rvContent;
        this.tvAward = tvAward;
        this.tvTalkName = tvTalkName;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root.
        return root;
    }
}
