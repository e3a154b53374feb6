/*
 * View binding for a member interaction item that holds a ConstraintLayout root, a title and a
 * list. inflate finds the list and then the title under the new root, and throws naming the first
 * id that is missing. It then builds the binding through the three-view constructor, which fixes
 * kind at 2. getRoot and getRootLayout both return the same root for every kind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.user.R;

import views.ViewFinder;

public final class ItemMemberInteractionBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Set to 2 by inflate; getRoot gives the same result for every value.
     */
    public final int kind;
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View recyclerView;
    @NonNull
    public final View title;



    @Override
    @NonNull
    public View getRoot() {
        // Every branch returns the same root, so the value of kind does not change the result.
        switch (this.kind) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
             default:
                 return this.root;
        }

    }

    /**
     * Takes the title first and reorders the arguments into the four-argument form, fixing kind at
     * 2.
     */
    public ItemMemberInteractionBinding(@NonNull AppCompatTextView title, @NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
        this(root, title, recyclerView, 2);
    }

    public ItemMemberInteractionBinding(@NonNull ConstraintLayout root, @NonNull View title, @NonNull View recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemMemberInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent only supplies layout params; the view is not attached to it.
        View root = inflater.inflate(R.layout.item_member_interaction_layout, parent, false);
        // id is updated before each lookup so the throw below can name the view that was not
        // found.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, root);
        if (recyclerView != null) {
            id = R.id.tv_title;
            AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (title != null) {
                return new ItemMemberInteractionBinding(title, (ConstraintLayout) root, recyclerView);
            }
        }
        // Worked case: if tv_title is absent, id is R.id.tv_title at this point, so the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // Same object as getRoot, but typed as ConstraintLayout.
        return this.root;
    }
}
