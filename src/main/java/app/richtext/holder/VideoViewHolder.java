package app.richtext.holder;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows the image pager of a DesignerItemViewHolder: when a swipe settles, the dot of the page
 * now shown gets the selected drawable and every other dot the unselected one.
 */
public final class VideoViewHolder extends RecyclerView.OnScrollListener {
    public final DesignerItemViewHolder adapter;

    public VideoViewHolder(DesignerItemViewHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || adapter.getImageViews() == null) {
            return;
        }
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        for (int i = 0; i < adapter.getImageViews().size(); i++) {
            ImageView dot = adapter.getImageViews().get(i);
            dot.setImageResource(i == position ? adapter.getSelectedDrawable() : adapter.getUnselectedDrawable());
        }
    }
}
