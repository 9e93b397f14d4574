/*
 * Queues downloads of remote data files. Each URL is mapped to a local destination file and
 * wrapped in a download task. The task is labelled with registry text keyed by that file's name
 * and placed on one queue shared through the singleton INSTANCE, with the caller's handler wrapped
 * in a DownloadCallback. A malformed URL is only logged as a warning, and nothing is queued for
 * it.
 */
package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;

public class AlmanachDataDownloader {
    
	private static final Logger LOG = Logger.getLogger(AlmanachDataDownloader.class);
    
	public static final AlmanachDataDownloader INSTANCE = new AlmanachDataDownloader();
	
	private final DownloadQueue downloadQueue = new DownloadQueue(-1);

	public void download(final String url, final DownloadHandler handler) {
		
		try {
			final File destination = LocalFiles.fileFor(url);
			final DownloadInfo downloadInfo = new DownloadInfo(TextRegistry.DEFAULT.get(destination.getName()));
			final DownloadTask dataTask = new DownloadTask(new URL(url), destination, true, true);
			dataTask.setInfo(downloadInfo);
			
			downloadQueue.enqueue(dataTask, new DownloadCallback(handler));
			
		} catch (MalformedURLException e) {
			LOG.warn(e.getMessage());
		}
	}
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("AlmanachDataDownloader");
		sb.append('}');
		return sb.toString();
	}
}
