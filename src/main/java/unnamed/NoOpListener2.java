package unnamed;

/**
 * Declares no members, so all of its behavior comes from ChannelListener itself.
 */
public class NoOpListener2 implements ChannelListener {
}
