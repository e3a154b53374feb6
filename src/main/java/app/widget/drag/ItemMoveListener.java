package app.widget.drag;

/**
 * Recyclerview item 移动监听
 * */
public interface ItemMoveListener {
    /**
     * DragSwipeCallback passes the two holders' adapter positions, source first.
     */
    void onItemMove(int fromPosition, int toPosition);
}
