package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * Singleton that queues file downloads on one task queue.
 */
public class WebShopDataDownloader {
    //~ Static fields/initializers -------------------------------------------------------------------------------------

   /**
    * <p>Constant <code>log</code>
    * </p>
    */
   private final static Logger log = Logger.getLogger(WebShopDataDownloader.class);
   public static final WebShopDataDownloader INSTANCE = new WebShopDataDownloader();
   //~ Instance fields ------------------------------------------------------------------------------------------------

   private final DownloadQueue taskQueue = new DownloadQueue(-1);
   /**
    * A malformed address is logged as a warning and dropped, so the callback is never invoked for
    * it.
    */
   public void download(String url, DownloadHandler downloadCallback) {


       try {
           // The local file is derived from the address, and the text shown for it is looked up
           // by that file's bare name, so two addresses ending in the same name share one file.
           File downloadedFile = LocalFiles.fileFor(url);
           DownloadInfo dataSource = new DownloadInfo(TextRegistry.DEFAULT.get(downloadedFile.getName()));
           DownloadTask loadable = new DownloadTask(new URL(url), downloadedFile, true, true);
           loadable.setInfo(dataSource);
           DownloadCallback fileAdapter = new DownloadCallback(downloadCallback);
           // Work is queued; the callback runs later through the adapter, not inside this call.
           taskQueue.enqueue(loadable, fileAdapter);
       }
       catch (MalformedURLException e) {
           log.warn(e.getMessage());
       }
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
       StringBuilder stringBuilder = new StringBuilder();
       // Output is always the same fixed text with a lone closing brace.
       stringBuilder.append("WebShopDataDownloader").append('}');
       return stringBuilder.toString();
   }
}
