/*
 * Creates view holders per view type and binds untyped data by position.
 */
package adapter;

import android.view.ViewGroup;

public interface ViewHolderCallback<T, VH> {
    VH createViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(int position, Object holder, Object data);
}
