/*
 * Inflates the image and video preview layout into a LinearLayout parent and holds its views as
 * final, non-null typed fields. inflate attaches the inflated root to the parent before any
 * lookup, then checks the ids one after another, each nested inside the previous null check. The
 * first missing view becomes a NullPointerException carrying that id's resource name, and getRoot
 * returns the FrameLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.peldavio.mall.R;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * Typed access to the views of R.layout.purchase_activity_image_video_preview. inflate builds one only when
 * all seven child ids resolve.
 */
@SuppressWarnings("CanBeFinal")
public final class ActivityImageVideoPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final ConstraintLayout clScreenShot;

    @NonNull
    public final AppCompatImageView ivScreenShot;

    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final AppCompatTextView tvShare;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the views as given, with no null check; inflate is the path that guarantees each one
     * is present.
     */
    public ActivityImageVideoPreviewBinding(@NonNull FrameLayout rootView,
            @NonNull ImageButton btnClose, @NonNull ConstraintLayout clBg,
            @NonNull ConstraintLayout clScreenShot, @NonNull AppCompatImageView ivScreenShot,
            @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvShare,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.clBg = clBg;
        this.clScreenShot = clScreenShot;
        this.ivScreenShot = ivScreenShot;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull LinearLayout parent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // LinearLayout, while the attach itself is left to the next line.
        View root = inflater.inflate(R.layout.purchase_activity_image_video_preview, parent, false);
        // Attaching happens before any lookup, so when an id is missing the inflated view is
        // already inside parent at the moment the exception is thrown.
        parent.addView(root);
        // Each lookup assigns id first, so after a failed null check id names exactly the view
        // that returned null.
        int id;
        id = R.id.btn_close; ImageButton btnClose = (ImageButton) ViewFinder.findChildViewById(id, root);
        if (btnClose != null) {
            id = R.id.cl_bg; ConstraintLayout clBg = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (clBg != null) {
                id = R.id.cl_screen_shot; ConstraintLayout clScreenShot = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
                if (clScreenShot != null) {
                    id = R.id.iv_screen_shot; AppCompatImageView ivScreenShot = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
                    if (ivScreenShot != null) {
                        id = R.id.tv_save; AppCompatTextView tvSave = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                        if (tvSave != null) {
                            id = R.id.tv_share; AppCompatTextView tvShare = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                            if (tvShare != null) {
                                id = R.id.view_pager; ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(id, root);
                                if (viewPager != null) {
                                    // The cast requires the layout's top element to be a
                                    // FrameLayout; any other root class fails here with
                                    // ClassCastException.
                                    return new ActivityImageVideoPreviewBinding((FrameLayout) root, btnClose,
                                            clBg, clScreenShot, ivScreenShot, tvSave,
                                            tvShare, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form. For example, if tv_save is absent,
        // the walk stops there with id equal to R.id.tv_save, and the message ends with the entry
        // tv_save.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
