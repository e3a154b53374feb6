/*
 * Binds a screen made of a tab strip over a ViewPager2 inside a LinearLayout root. inflate builds
 * the hierarchy from the layout resource and passes it to bind. bind finds tab and then vp2, and
 * throws naming the first one absent. The binding itself does not link the tabs to the pager's
 * pages.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.peldavio.event.R;
import views.ViewFinder;

/** Binds activity_invite_achieve. */
public final class ActivityInviteAchieveBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TabLayout tab;

    public final ViewPager2 vp2;

    public ActivityInviteAchieveBinding(LinearLayout rootView, TabLayout tab, ViewPager2 vp2) {
        this.rootView = rootView;
        this.tab = tab;
        this.vp2 = vp2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityInviteAchieveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInviteAchieveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root; a parent, if given,
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_invite_achieve, parent, false);
        if (attachToParent) {
            // Attaches explicitly when requested; a null parent with attachToParent true throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInviteAchieveBinding bind(View rootView) {
        // Updated before each lookup, so at the throw it names the view that was not found.
        int id = 0;
        missingId: {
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
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityInviteAchieveBinding((LinearLayout) rootView, tab, vp2);
        }
        // Example: if tab is found but vp2 is not, id holds R.id.vp2, and the message ends with
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
