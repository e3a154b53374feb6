package app.widget.drag;

/**
 * Recyclerview item 拖拽状态监听：a holder that changes its look while DragSwipeCallback drags it.
 */
public interface ItemTouchViewHolder {
    /**
     * Called when the drag starts on this holder.
     */
    void onItemSelected();

    /**
     * Called when the drag of this holder ends.
     */
    void onItemClear();
}
