package unnamed;

/**
 * Declares no members, so all of its behavior comes from ChannelValueListener itself.
 */
public class NoOpListener2 implements ChannelValueListener {
}
