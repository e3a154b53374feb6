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
    public final android.widget.RelativeLayout rlTop;
    public final androidx.recyclerview.widget.RecyclerView rv;
    public final android.widget.FrameLayout tvAward;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public ItemAllTopicBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.RelativeLayout rlTop, androidx.recyclerview.widget.RecyclerView rv, android.widget.FrameLayout tvAward, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        this.root = root;
        this.rlTop = rlTop;
        this.rv = rv;
        this.tvAward = tvAward;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
