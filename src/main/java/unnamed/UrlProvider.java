package unnamed;

import java.net.URL;

/**
 * Supplies a URL on request; nothing here fixes whether it may be null.
 */
public interface UrlProvider {

    URL getURL();

}
