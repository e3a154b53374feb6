/*
 * Wraps the views of a campaign goods page in typed fields, built either by inflating the layout
 * or by binding an already inflated root. inflate creates the view tree and passes it to bind.
 * bind looks up each child by id and throws at the first one that is absent rather than returning
 * a partly filled binding. The constructor just stores the views, and getRoot returns the root
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.MyHorizontalScrollView;
import com.peldavio.featured.R;
import views.ViewFinder;

/** Binds fragment_campaign_channel, one horizontally scrolled goods page of a campaign. */
public final class CampaignChannelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatImageView imgBg;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final MyHorizontalScrollView scroll;

    @NonNull
    public final LinearLayout hScrollRoot;

    @NonNull
    public final LinearLayout llMore;

    public CampaignChannelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgBg, @NonNull AppCompatTextView tvTitle, @NonNull MyHorizontalScrollView scroll, @NonNull LinearLayout hScrollRoot, @NonNull LinearLayout llMore) {
        this.rootView = rootView;
        this.img = img;
        this.imgBg = imgBg;
        this.tvTitle = tvTitle;
        this.scroll = scroll;
        this.hScrollRoot = hScrollRoot;
        this.llMore = llMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root's layout attributes have no container to build params
     * from, and nothing is attached.
     */
    @NonNull
    public static CampaignChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampaignChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with attachToRoot false, so the inflater can still make layout params from
        // it while returning the inflated root itself, which is what bind needs. Attaching is then
        // done by hand only when asked, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_campaign_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static CampaignChannelBinding bind(@NonNull View rootView) {
        // Starts at 0, but every path to the throw first sets id to the lookup that failed, so the
        // message always names a real view. For example, if img is found and img_bg is not, id is
        // R.id.img_bg when the break runs.
        int id = 0;
        missing: {
            id = R.id.img;
            AppCompatImageView img = ViewFinder.findChildViewById(id, rootView);
            if (img == null) {
                break missing;
            }
            id = R.id.img_bg;
            AppCompatImageView imgBg = ViewFinder.findChildViewById(id, rootView);
            if (imgBg == null) {
                break missing;
            }
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missing;
            }
            id = R.id.scroll;
            MyHorizontalScrollView scroll = ViewFinder.findChildViewById(id, rootView);
            if (scroll == null) {
                break missing;
            }
            id = R.id.h_scroll_root;
            LinearLayout hScrollRoot = ViewFinder.findChildViewById(id, rootView);
            if (hScrollRoot == null) {
                break missing;
            }
            id = R.id.ll_more;
            LinearLayout llMore = ViewFinder.findChildViewById(id, rootView);
            if (llMore == null) {
                break missing;
            }
            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // throws ClassCastException here even when all six children are found.
            return new CampaignChannelBinding((ConstraintLayout) rootView, img, imgBg, tvTitle, scroll, hScrollRoot, llMore);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
