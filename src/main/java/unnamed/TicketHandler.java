package unnamed;

/**
 * Keeps the ticket the server gave the account at login, which later requests are sealed with.
 */
public final class TicketHandler {
    public static final TicketHandler INSTANCE = new TicketHandler();

    private byte[] ticket;

    private TicketHandler() {
    }

    public synchronized void handle(final byte[] ticket) {
        // Copied on the way in and out so no caller can change the kept ticket; null clears it.
        this.ticket = ticket == null ? null : ticket.clone();
    }

    public synchronized byte[] getTicket() {
        return this.ticket == null ? null : this.ticket.clone();
    }
}
