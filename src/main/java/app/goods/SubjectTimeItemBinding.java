/*
 * Binds the single tv_time text view and the ConstraintLayout root of item_subject_time_layout.
 * inflate does not attach the root to parent. A missing tv_time yields a NullPointerException
 * carrying that id's resource name, and a wrong root type fails at the ConstraintLayout cast.
 */
package app.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.view.R;

import views.ViewFinder;

/**
 * ViewBinding for {@code item_subject_time_layout.xml} layout file.
 */
public final class SubjectTimeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  public SubjectTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_subject_time_layout, parent, false);
    int id;
    missingId: {
      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when tv_time was found. The root stays unattached, and getRoot gives back
      // this same object.
      return new SubjectTimeItemBinding((ConstraintLayout) root, tvTime);
    }
    // Reached only by the break, with id still set to tv_time.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
