/*
 * Removes the popup's content container from the decor container and clears both flags, so the
 * popup can be shown again.
 */
package app.picker;

public final class DismissRunnable
implements Runnable {
    public final BasePickerPopup picker;

    public DismissRunnable(BasePickerPopup basePickerPopup) {
        this.picker = basePickerPopup;
    }

    @Override
    public final void run() {
        BasePickerPopup popup = this.picker;
        popup.config.decorContainer.removeView(popup.contentContainer);
        popup.isAttached = false;
        popup.isDismissing = false;
    }
}
