/*
 * Binds the buyer show card row of goods detail the same way: the root itself is the
 * GoodDetailFabsView, and inflate hands the inflated view to bind, which null-checks and casts it.
 */
package commonbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.peldavio.mall.R;
import com.peldavio.mall.detail.view.GoodDetailFabsView;

/** Binds item_goods_fabs_view: the goods detail buyer show card row. */
public final class ItemGoodsFabsViewBinding implements ViewBinding {
    @NonNull
    public final GoodDetailFabsView rootView;

    public ItemGoodsFabsViewBinding(@NonNull GoodDetailFabsView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public GoodDetailFabsView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsFabsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsFabsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; with attachToParent true, a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.item_goods_fabs_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsFabsViewBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException naming rootView before any cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of another class throws ClassCastException here.
        return new ItemGoodsFabsViewBinding((GoodDetailFabsView) rootView);
    }
}
