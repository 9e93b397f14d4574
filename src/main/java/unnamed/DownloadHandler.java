package unnamed;

import java.io.File;

/**
 * Told when a file queued on a download queue is on disk (AlmanachDataDownloader,
 * WebShopDataDownloader).
 */
public interface DownloadHandler {
    /**
     * Called on the queue's own thread when the download goes through DownloadQueue.
     */
    void onDownloaded(File file);
}
