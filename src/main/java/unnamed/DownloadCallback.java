package unnamed;

import org.apache.log4j.Logger;

/**
 * Hands a finished download on to its handler; a failed one is only logged.
 */
public class DownloadCallback {
    private static final Logger LOG = Logger.getLogger(DownloadCallback.class);
    private final DownloadHandler handler;

    public DownloadCallback(final DownloadHandler handler) {
        this.handler = handler;
    }

    public void onComplete(final DownloadTask task) {
        // Only the destination reaches the handler; the task's info is not passed on.
        this.handler.onDownloaded(task.getDestination());
    }

    public void onFailure(final DownloadTask task, final Exception e) {
        // Only the message is logged; the stack trace is dropped.
        LOG.warn("Téléchargement impossible de " + task.getUrl() + " : " + e.getMessage());
    }
}
