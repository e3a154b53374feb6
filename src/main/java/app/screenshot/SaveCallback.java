package app.screenshot;

/**
 * Told by ScrollScreenshotTask whether saving the screenshot to the gallery worked.
 */
public interface SaveCallback {
    void onSaveSuccess();

    void onSaveFailure();
}
