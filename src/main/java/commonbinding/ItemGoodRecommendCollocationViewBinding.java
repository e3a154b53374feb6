/*
 * Gives the goods detail collocation card row a typed handle on its root, which is itself a
 * GoodRecommendCollocationView; no child views are bound. inflate builds the view and passes it to
 * bind, which null-checks it and casts it.
 */
package commonbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.peldavio.mall.R;
import com.peldavio.mall.detail.view.GoodRecommendCollocationView;

/** Binds item_good_recommend_collocation_view: the goods detail collocation card row. */
public final class ItemGoodRecommendCollocationViewBinding implements ViewBinding {
    @NonNull
    public final GoodRecommendCollocationView rootView;

    public ItemGoodRecommendCollocationViewBinding(@NonNull GoodRecommendCollocationView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public GoodRecommendCollocationView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodRecommendCollocationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodRecommendCollocationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_good_recommend_collocation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodRecommendCollocationViewBinding bind(@NonNull View rootView) {
        // The null check is explicit despite the annotation, so a null root fails here with the
        // message rootView rather than later in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not this view class.
        return new ItemGoodRecommendCollocationViewBinding((GoodRecommendCollocationView) rootView);
    }
}
