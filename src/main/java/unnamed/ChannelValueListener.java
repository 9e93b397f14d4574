package unnamed;

/**
 * Told when a colour channel of a panel changes (index of the channel, new value in 0..1). The
 * listener answers whether the change is accepted; by default every change is.
 */
public interface ChannelValueListener {
    default boolean onChannelChanged(int index, float value) {
        // Accepting by default means a listener that only watches never refuses a change.
        return true;
    }
}
