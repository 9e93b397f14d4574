package unnamed;

/**
 * The connection dialog's state of a connection screen, added by its ShowDialogState once the
 * connection is up: the screen goes on with what it connected for, the normal connection (the
 * login) or the reconnection.
 */
public class ConnectionDialogState {
    private final ConnectionScreen parent;

    public ConnectionDialogState(final ConnectionScreen parent) {
        this.parent = parent;
    }

    public void activate() {
        // Both are called, normal connection first, then reconnection; each call goes to the
        // parent screen.
        this.parent.resumeNormalConnection();
        this.parent.resumeReconnection();
    }
}
