package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * The server choice panel: its list of servers (ServerSelectionListener scrolls it to the chosen
 * server; DeferredEventPoster sends the panel's request for the worlds to the game server).
 */
public class ServerSelectionPanel {
    private static final Logger logger = Logger.getLogger(ServerSelectionPanel.class);

    final GridList serverList;

    public ServerSelectionPanel(final GridList serverList) {
        this.serverList = serverList;
    }

    /**
     * Asks the game server for the worlds.
     */
    public void requestServers() {
        // A new poster on each call, run at once on the caller's thread.
        new DeferredEventPoster(this).run();
    }

    /**
     * Shows the worlds of the server's answer; once the list has taken them, it scrolls to the
     * world chosen before, if any.
     */
    public void setServers(final ArrayList<ServerReference> servers) {
        logger.info("Mondes proposés : " + servers);
        if (this.serverList != null) {
            // The listener is added before the bus property is set, so it is in place when the
            // list takes the worlds.
            this.serverList.addListener(new ServerSelectionListener(this));
        }
        // The worlds reach the list through this bus property, whether or not there is a list.
        PropertyBus.getInstance().setProperty("serverChoice.serverReferencesList", servers);
    }

    /**
     * Scrolls the list one line back (a negative step) or on.
     */
    public void scroll(final int step) {
        if (this.serverList != null) {
            // With no list, scrolling does nothing.
            this.serverList.setListOffset(this.serverList.getListOffset() + step);
        }
    }
}
