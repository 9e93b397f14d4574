package unnamed;

/**
 * Decides which ids a channel lets through.
 */
public interface ChannelPolicy {
    /**
     * Whether the policy is in force.
     */
    boolean isActive();

    /**
     * Whether the given id may pass the channel.
     */
    boolean isAllowed(long id);
}
