package progress;

/**
 * Follows a sticky header: onLoadingProgress gives the offset that the header is pushed up by
 * (0 when it stands fully), onLoadingHidden tells that no header is to be shown.
 */
public interface ProgressListener {
    void onLoadingProgress(int progress);

    void onLoadingHidden();
}
