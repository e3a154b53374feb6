/*
 * Configures ItemTouchHelper for drag-only reordering: long-press drag and swipe are off, so a
 * drag must be started through the helper's startDrag. onMove passes moves between rows of the
 * same view type to an adapter that implements ItemMoveListener, and chooseDropTarget picks the
 * target by drag direction. Holders implementing ItemTouchViewHolder get onItemSelected when they
 * enter a non-idle action state and onItemClear when the helper releases them.
 */
package app.widget.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * page： recyclerView drag swipe callback
 */
public class DragSwipeCallback extends ItemTouchHelper.Callback {

    @Override
    public void clearView(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ItemTouchViewHolder) {
            ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * Empty because swiping is turned off above.
     */
    @Override
    public final void onSwiped(@NotNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public final boolean onMove(@NotNull RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rows of different view types never swap, so the dragged row keeps its place.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // If the adapter does not implement ItemMoveListener the data is left alone but true is
        // still returned.
        if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ItemMoveListener listener = (ItemMoveListener) recyclerView.getAdapter();
            listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public final int getMovementFlags(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        // 上下左右均可拖拽，不可侧滑
        return 983055;
    }

    @Override
    public final RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder viewHolder, List<RecyclerView.ViewHolder> swapTargets, int curX, int curY) {
        // curX and curY are the dragged view's current left and top, so right and bottom are its
        // current far edges, and diffLeft and diffTop give the drag direction relative to its
        // laid-out position.
        int right = curX + viewHolder.itemView.getWidth();
        int bottom = curY + viewHolder.itemView.getHeight();
        RecyclerView.ViewHolder target = null;
        int distancePixels = -1;

        int diffLeft = curX - viewHolder.itemView.getLeft();
        int diffTop = curY - viewHolder.itemView.getTop();

        // One score is shared across all four directions, so the candidate the dragged edge has
        // passed by the most wins; with no drag offset or no passed candidate the result is null
        // and nothing swaps.
        int size = swapTargets.size();
        // 按拖动方向选取距离最大的可交换目标
        for (int i = 0; i < size; i++) {
            RecyclerView.ViewHolder itemHolder = swapTargets.get(i);
            // Example for a rightward drag: the view laid out with right edge 100 is at curX 150
            // with width 100, so right is 250; candidates with right edges 200 and 220 score 50
            // and 30, so the first wins, while one at 300 has not been passed and is skipped.
            if (diffLeft > 0) {
                int diff = itemHolder.itemView.getRight() - right;
                if (diff < 0 && itemHolder.itemView.getRight() > viewHolder.itemView.getRight()) {
                    final int absDistance = Math.abs(diff);
                    if (absDistance > distancePixels) {
                        distancePixels = absDistance;
                        target = itemHolder;
                    }
                }
            }
            if (diffLeft < 0) {
                final int diff = itemHolder.itemView.getLeft() - curX;
                if (diff > 0 && itemHolder.itemView.getLeft() < viewHolder.itemView.getLeft()) {
                    final int absDistance = Math.abs(diff);
                    if (absDistance > distancePixels) {
                        distancePixels = absDistance;
                        target = itemHolder;
                    }
                }
            }

            if (diffTop < 0) {
                final int diff = itemHolder.itemView.getTop() - curY;
                if (diff > 0 && itemHolder.itemView.getTop() < viewHolder.itemView.getTop()) {
                    final int absDistance = Math.abs(diff);
                    if (absDistance > distancePixels) {
                        distancePixels = absDistance;
                        target = itemHolder;
                    }
                }
            }

            if (diffTop > 0) {
                final int diff = itemHolder.itemView.getBottom() - bottom;
                if (diff < 0 && itemHolder.itemView.getBottom() > viewHolder.itemView.getBottom()) {
                    final int absDistance = Math.abs(diff);
                    if (absDistance > distancePixels) {
                        distancePixels = absDistance;
                        target = itemHolder;
                    }
                }
            }
        }
        return target;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a non-idle state reaches the holder; the end of a drag is reported through
        // clearView.
        if (actionState != 0) {
            if (viewHolder instanceof ItemTouchViewHolder) {
                ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }
    }

    public final void c() {

    }
}
