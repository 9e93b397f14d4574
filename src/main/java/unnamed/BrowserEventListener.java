package unnamed;

/**
 * Told of what happens in a browser panel's page.
 */
public interface BrowserEventListener {
   /**
    * Called with the browser's current address once its page has finished loading.
    */
   void onPageLoaded(String url);
}
