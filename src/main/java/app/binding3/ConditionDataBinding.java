/*
 * Abstract data-binding base that keeps the three views of the condition layout in public final
 * fields; subclasses such as ConditionBindingImpl find the views and pass them in.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ConditionDataBinding extends ViewDataBinding {
    @NonNull public final ImageView ivConditionStat;

    @NonNull public final LinearLayout llConnectStat;

    @NonNull public final TextView tvCondition;

    public ConditionDataBinding(@Nullable final Object component, @NonNull final View root,
            @NonNull final ImageView ivConditionStat,
            @NonNull final LinearLayout llConnectStat, @NonNull final TextView tvCondition) {
        // The 0 is the number of observable local fields, so none are tracked.
        super(component, root, 0);
        this.ivConditionStat = ivConditionStat;
        this.llConnectStat = llConnectStat;
        this.tvCondition = tvCondition;
    }
}
