/*
 * Inflates item_select_size_item, whose root must itself be a RecyclerView, and wraps that one
 * view: inflate builds the view without attaching it, and bindView casts the root and stores it in
 * both fields with layoutType 0.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.mall.R;

import androidx.viewbinding.ViewBinding;
@SuppressWarnings("unused")
public final class ItemSelectSizeBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final RecyclerView sizeList;


    public ItemSelectSizeBinding(final RecyclerView recyclerView,
                            final RecyclerView recyclerview,
                            final int layoutType) {
        this.layoutType=layoutType;
        this.recyclerView = recyclerView;
        this.sizeList = recyclerview;
    }
    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
            default: {
                return recyclerView;
            }
        }
    }
    public final int layoutType;
    public static ItemSelectSizeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
                View rootView = inflater.inflate(R.layout.item_select_size_item, parent, false);
                return bindView(rootView);
    }
    private static ItemSelectSizeBinding bindView(View rootView) {
                // A null root fails here with a NullPointerException whose message is rootView,
                // before the cast below.
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                // Throws ClassCastException if the layout's root is not a RecyclerView;
                // recyclerView and sizeList then refer to the same object.
                RecyclerView recyclerView = (RecyclerView) rootView;
                return new ItemSelectSizeBinding(recyclerView,
                        recyclerView,
                        0
                        );
    }
    
}
