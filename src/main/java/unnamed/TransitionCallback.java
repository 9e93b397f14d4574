package unnamed;


/**
 * Told as a transition starts, goes on, is cancelled or completes.
 */
public interface TransitionCallback {
    /**
     * TransitionManager holds each callback once, by equals.
     */
    void onStart();

    void onProgress();

    void onCancel();

    void onComplete();
}
