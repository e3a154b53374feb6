package app.ui.tracking;

/**
 * Told by MainIndicator which tab became selected: 0 home, 1 helper, 2 message, 3 user. A tap on
 * the tab that is already selected is not reported.
 */
public interface TabSelectionCallback {
    void onTabSelected(int index);
}
