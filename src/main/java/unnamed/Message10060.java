package unnamed;

/**
 * Server message 10060.
 */
public final class Message10060 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10060;
    }
}
