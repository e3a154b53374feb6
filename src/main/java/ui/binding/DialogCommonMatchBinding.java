/*
 * Binds the seven child views of dialog_common_match to typed fields under a ConstraintLayout
 * root. Each lookup goes through ViewFinder rather than ViewBindings, with the id passed before
 * the root. inflate creates the tree and hands its root to bind. bind takes the views in a fixed
 * order and either builds the binding or stops at the first null lookup and throws
 * NullPointerException carrying that view's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.mall.R;
import views.ViewFinder;

/**
 * Holds the views of dialog_common_match, the match sheet: a dimmed content area with the title, subtitle, the matched goods list, the detail link, the empty text and the close button.
 */
public final class DialogCommonMatchBinding implements ViewBinding {
  /**
   * Public, so the root can be read from this field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvGoDetail;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Takes the views as given and checks nothing; bind verifies that each one is non-null before it
   * calls this.
   */
  public DialogCommonMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSubTitle, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvGoDetail, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.recyclerView = recyclerView;
    this.tvGoDetail = tvGoDetail;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards only when asked, so bind works on
    // the layout's own root; with attachToParent set to true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_common_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonMatchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null from ViewFinder breaks out of this block, which skips the return at its end and
    // leaves id at the lookup that failed.
    missingId: {
      id = R.id.cl_content;
      // The arguments are id first, then root, the reverse of ViewBindings.findChildViewById in
      // the other bindings; the result is assigned to the declared type, so a view of another
      // class under this id throws ClassCastException.
      ConstraintLayout clContent = ViewFinder.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The id here is recycler_view, the same R.id constant other layouts may use; the lookup is
      // scoped to this root, so only a view inside this dialog's tree can match.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_go_detail;
      AppCompatTextView tvGoDetail = ViewFinder.findChildViewById(id, rootView);
      if (tvGoDetail == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewFinder.findChildViewById(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a dialog layout with a different root type passes
      // every lookup and then fails here with ClassCastException.
      return new DialogCommonMatchBinding((ConstraintLayout) rootView, clContent, ivClose, tvTitle, tvSubTitle, recyclerView, tvGoDetail, tvEmpty);
    }
    // Reached only on a break; for example, a layout lacking tv_empty gives a message ending in
    // id/tv_empty, while an id these resources do not know throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
