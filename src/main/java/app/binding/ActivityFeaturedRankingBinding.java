/*
 * Builds the ranking screen's binding by inflating its layout and finding its two required
 * children by id. Each lookup must succeed before the next runs. Any missing child ends in a
 * NullPointerException that names the resource id that was being sought.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.peldavio.featured.R;
import views.ViewFinder;

/** Binds activity_featured_ranking: the chart tabs above the pager of charts. */
public final class ActivityFeaturedRankingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager2 vp2;

    public ActivityFeaturedRankingBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager2 vp2) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.vp2 = vp2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout into parent without attaching it. */
    public static ActivityFeaturedRankingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.activity_featured_ranking, parent, false);
        // id is held in a variable so that the exception below names whichever view was being
        // looked up when a lookup failed.
        int id = R.id.tab_layout;
        TabLayout tabLayout = ViewFinder.findChildViewById(id, root);
        if (tabLayout != null) {
            // Reassigned before the second lookup: with tab_layout present and vp2 absent, the
            // error names vp2, not tab_layout.
            id = R.id.vp2;
            ViewPager2 vp2 = ViewFinder.findChildViewById(id, root);
            if (vp2 != null) {
                // The cast holds only while the layout's root element is a ConstraintLayout.
                return new ActivityFeaturedRankingBinding((ConstraintLayout) root, tabLayout, vp2);
            }
        }
        // Reached only when a lookup gave null, and getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
