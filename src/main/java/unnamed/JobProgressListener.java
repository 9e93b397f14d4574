package unnamed;

/**
 * Receives progress messages, titles and values from a long-running job.
 */
public interface JobProgressListener {
    /**
     * The message and its progress value arrive together in one call.
     */
    void onMessage(String message, int value);

    void done();

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setProgress(int progress);

    int getProgress();
}
