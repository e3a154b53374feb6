/*
 * Builds typed access to the cooperating-designers screen, an IndexableLayout plus one text view
 * inside a ConstraintLayout root. The inflate overloads create the hierarchy and hand its root to
 * bind. bind checks the two required children in order and throws with the first missing ID. The
 * constructor runs only after both children are found.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.designer.R;
import com.peldavio.indexablerv.IndexableLayout;
import views.ViewFinder;

/** Binds activity_designer_cooperation, the indexed list of cooperating designers. */
public final class DesignerCooperationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final IndexableLayout designerLayout;

    @NonNull
    public final AppCompatTextView tvShelves;

    public DesignerCooperationBinding(@NonNull ConstraintLayout rootView, @NonNull IndexableLayout designerLayout, @NonNull AppCompatTextView tvShelves) {
        this.rootView = rootView;
        this.designerLayout = designerLayout;
        this.tvShelves = tvShelves;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignerCooperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignerCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is the layout root; when attachment is
        // requested, addView below does it and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_designer_cooperation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static DesignerCooperationBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the throw after the labeled block can report which one
        // failed.
        int id = 0;
        missing: {
            id = R.id.designer_layout;
            IndexableLayout designerLayout = ViewFinder.findChildViewById(id, rootView);
            if (designerLayout == null) {
                break missing;
            }
            id = R.id.tv_shelves;
            AppCompatTextView tvShelves = ViewFinder.findChildViewById(id, rootView);
            if (tvShelves == null) {
                break missing;
            }
            // The root passed in must be a ConstraintLayout, or this cast fails.
            return new DesignerCooperationBinding((ConstraintLayout) rootView, designerLayout, tvShelves);
        }
        // Example: with designer_layout found but tv_shelves absent, id is R.id.tv_shelves here,
        // and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
