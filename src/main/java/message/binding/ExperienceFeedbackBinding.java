/*
 * Groups the feedback screen's views as final fields so callers reach them without repeated
 * lookups. It has no inflate or bind of its own, so whoever builds it must pass views that were
 * already found.
 */
package message.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of activity_experience_feedback: the content area, the text field, the photo
 * row and the submit button. ExperienceFeedbackActivity looks the views up and builds it.
 */
public final class ExperienceFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final AppCompatEditText etExperience;

    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final TextView tvSure;

    public ExperienceFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
                                     @NonNull AppCompatEditText etExperience, @NonNull RecyclerView imageRecycler,
                                     @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.etExperience = etExperience;
        this.imageRecycler = imageRecycler;
        this.tvSure = tvSure;
    }

    /**
     * Satisfies ViewBinding by returning the outermost view the binding was built with.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
