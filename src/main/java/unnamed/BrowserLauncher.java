package unnamed;

import java.awt.Desktop;
import java.net.URI;

import org.apache.log4j.Logger;

/**
 * Opens a web page in the system's browser.
 */
public final class BrowserLauncher {
    private static final Logger logger = Logger.getLogger(BrowserLauncher.class);

    private BrowserLauncher() {
    }

    /**
     * @return false when there is no browser or the page could not be opened
     */
    public static boolean openUrl(final String url) {
        try {
            // A null url, no desktop or no browse action answers false without an exception; a
            // malformed address or a failing browse is logged and also answers false.
            if (url != null && Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
                return true;
            }
        } catch (Exception e) {
            logger.warn("Page impossible à ouvrir : " + url, e);
        }
        return false;
    }
}
