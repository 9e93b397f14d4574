package unnamed;

/**
 * The server choice panel: its list of servers (ServerSelectionListener scrolls it to the chosen
 * server; DeferredEventPoster sends the panel's request to the game server).
 */
public class ServerSelectionPanel {
    final GridList serverList;

    public ServerSelectionPanel(final GridList serverList) {
        this.serverList = serverList;
    }
}
