package app.listeners;

public interface IndexCallback {
    /**
     * Called with the index of the option the user picked.
     */
    void onSelected(int index);
}
